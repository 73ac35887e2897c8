/*
 * Declares a flat table of named int constants and nothing else: no method reads or changes them,
 * so the class only supplies fixed numbers for other code to look up by name. Each field is
 * public, static and final and is set from an int literal, which makes it a constant variable in
 * the Java sense. Other classes that name a field hold the literal itself instead of reading this
 * class at run time, and the private constructor leaves the class usable only as a place to hold
 * names. No call order or shared state matters here, because nothing is ever assigned after the
 * literals.
 */
package org.ixribex.newpay.android;

/**
 * Marked final and given only a private constructor, so the class can be neither subclassed from
 * outside nor instantiated, and every member is reached through the class name. The dollar sign is
 * a legal Java identifier character, so the name must be written exactly as it stands wherever the
 * class is imported or referenced.
 */
public final class R$id {
  /**
   * The only constructor is private and empty, so no code outside this class can create an
   * instance. Without it Java would add a public no-argument constructor, and callers could build
   * pointless objects of a class that has no instance state at all.
   */
  private R$id() {}
  
  /**
   * Filter holds the first value, 2131296265, and its name starts with an uppercase letter.
   * Uppercase letters have lower character codes than lowercase ones ('F' is 70, 'a' is 97), which
   * is why the two capitalised names come before the lowercase ones. As a constant variable, this
   * literal is copied into each class that names Filter, so a changed value here only reaches a
   * class once that class is compiled again.
   */
  public static final int Filter = 2131296265;
  
  /**
   * RemarkLayout sits two above Filter, 2131296267 against 2131296265, so 2131296266 matches no
   * name in this class. Code must never derive one constant from another by adding or subtracting
   * a step, because the spacing between neighbours is not fixed.
   */
  public static final int RemarkLayout = 2131296267;
  
  /**
   * aboutImageView, 2131296272, is five above RemarkLayout's 2131296267, so the four values
   * 2131296268 to 2131296271 have no name here. A caller that assumed consecutive numbering would
   * land on one of those unnamed values.
   */
  public static final int aboutImageView = 2131296272;
  
  public static final int aboutLayout = 2131296273;
  
  /**
   * accessedImageView, 2131296274, is followed by accountBalanceTextView at 2131296308, a step of
   * 34 that leaves 33 values, 2131296275 through 2131296307, with no name. This is the widest
   * single step among the opening fields, which shows how uneven the spacing can be.
   */
  public static final int accessedImageView = 2131296274;
  
  public static final int accountBalanceTextView = 2131296308;
  
  public static final int accountTextView = 2131296309;
  
  /**
   * actionApply, 2131296311, comes two after accountTextView's 2131296309. Each name here is a
   * separate constant, so code comparing an int against one of them has to use the name and never
   * a remembered literal, which could go stale if the table is rebuilt with different numbers.
   */
  public static final int actionApply = 2131296311;
  
  public static final int actionButton = 2131296312;
  
  public static final int actionEditText = 2131296313;
  
  public static final int actionLimitTip = 2131296314;
  
  public static final int actionNodeTextView = 2131296315;
  
  public static final int actionTextView = 2131296316;
  
  public static final int actionVoteTextView = 2131296317;
  
  /**
   * action_add, 2131296318, follows actionVoteTextView at 2131296317. The underscore has character
   * code 95, above 'V' at 86, so "action_" sorts after "actionV" when names are ordered by
   * character code, and the values rise in that same order here.
   */
  public static final int action_add = 2131296318;
  
  /**
   * action_changelly, 2131296326, is eight above action_add's 2131296318, leaving seven unnamed
   * values. Both are usable as case labels in a switch on an int, because constant variables count
   * as constant expressions; a switch that needs this must name the fields, not compute them.
   */
  public static final int action_changelly = 2131296326;
  
  public static final int action_coinbase = 2131296327;
  
  public static final int action_create = 2131296330;
  
  public static final int action_deposit = 2131296331;
  
  public static final int action_edit = 2131296333;
  
  public static final int action_export_address = 2131296334;
  
  public static final int action_home = 2131296335;
  
  public static final int action_import = 2131296337;
  
  public static final int action_import_address = 2131296338;
  
  public static final int action_info = 2131296339;
  
  public static final int action_me = 2131296340;
  
  public static final int action_menu_edit = 2131296342;
  
  public static final int action_menu_filter = 2131296343;
  
  public static final int action_menu_more = 2131296344;
  
  /**
   * action_menu_quit, 2131296346, sits two above action_menu_more's 2131296344, so 2131296345 has
   * no name. action_my_address then follows at 2131296350, four further on. The unnamed values in
   * between must not be treated as belonging to either neighbour.
   */
  public static final int action_menu_quit = 2131296346;
  
  public static final int action_my_address = 2131296350;
  
  public static final int action_read_all = 2131296351;
  
  public static final int action_recover = 2131296352;
  
  public static final int action_red_pocket_records = 2131296353;
  
  public static final int action_red_pocket_send = 2131296354;
  
  public static final int action_save = 2131296355;
  
  public static final int action_send = 2131296356;
  
  public static final int action_settings = 2131296357;
  
  public static final int action_shapeshift = 2131296358;
  
  public static final int action_share = 2131296359;
  
  public static final int action_skip = 2131296360;
  
  /**
   * ad_view_pager, 2131296365, is five above action_skip at 2131296360. The prefix "ad_" sorts
   * after every "action" name because its second character 'd' (100) is above 'c' (99), and the
   * values follow that order.
   */
  public static final int ad_view_pager = 2131296365;
  
  public static final int addAddressBt = 2131296367;
  
  public static final int addBookMark = 2131296368;
  
  public static final int addExplainTextView = 2131296369;
  
  public static final int addLockedTextView = 2131296370;
  
  public static final int addTextView = 2131296371;
  
  public static final int addlinearLayout = 2131296372;
  
  public static final int address = 2131296373;
  
  public static final int addressEdittext = 2131296374;
  
  public static final int addressInside = 2131296375;
  
  public static final int addressTextView = 2131296376;
  
  public static final int address_input_layout = 2131296377;
  
  public static final int agreeButton = 2131296380;
  
  public static final int agreeTextView = 2131296381;
  
  public static final int agree_terms_checkbox = 2131296382;
  
  public static final int allTokenLayout = 2131296385;
  
  /**
   * amountEditText, 2131296387, and amountEdittext, 2131296388, differ only in the case of one
   * letter. Java identifiers are case-sensitive, so these are two separate constants with
   * different values. Swapping one for the other compiles without complaint but yields a different
   * number.
   */
  public static final int amountEditText = 2131296387;
  
  /**
   * Renaming this field to amountEditText would clash with the field two lines above and stop the
   * class from compiling, because a class cannot declare two fields with the same name. Any merge
   * of the pair has to change every caller of the removed name as well.
   */
  public static final int amountEdittext = 2131296388;
  
  public static final int amountLayout = 2131296389;
  
  public static final int amountLimitTextView = 2131296390;
  
  public static final int amountTextView = 2131296391;
  
  public static final int amount_input_layout = 2131296392;
  
  public static final int animationImageView = 2131296393;
  
  public static final int announcementLayout = 2131296394;
  
  public static final int announcementTextView = 2131296395;
  
  public static final int appBarLayout = 2131296396;
  
  public static final int appLogo = 2131296397;
  
  public static final int appName = 2131296398;
  
  public static final int appNameTextView = 2131296399;
  
  public static final int app_bar = 2131296400;
  
  public static final int applyButton = 2131296401;
  
  public static final int applyCandidateFormLayout = 2131296402;
  
  public static final int applyNodeTextView = 2131296403;
  
  public static final int apy = 2131296404;
  
  public static final int apyImageView = 2131296405;
  
  public static final int apyTextView = 2131296406;
  
  /**
   * arraw, 2131296407, and arrow, 2131296408, differ by one letter and by one in value. Both are
   * declared and kept apart, so a reference to either one must keep its exact spelling; correcting
   * the spelling of one would silently point its callers at the other number.
   */
  public static final int arraw = 2131296407;
  
  public static final int arrow = 2131296408;
  
  public static final int assetImageView = 2131296409;
  
  public static final int assetLinearLayout = 2131296410;
  
  public static final int assetTextView = 2131296411;
  
  public static final int authContent = 2131296413;
  
  public static final int authTargetTextView = 2131296414;
  
  public static final int authTitle = 2131296415;
  
  public static final int authorizeButton = 2131296416;
  
  public static final int authorizeLayout = 2131296417;
  
  public static final int ava_amount = 2131296419;
  
  public static final int available = 2131296420;
  
  public static final int availableBalance = 2131296421;
  
  public static final int availableBalanceTextView = 2131296422;
  
  public static final int availableTextView = 2131296423;
  
  public static final int avatarImageView = 2131296424;
  
  public static final int averageBottom = 2131296425;
  
  public static final int averageTextView = 2131296426;
  
  public static final int backImageView = 2131296428;
  
  public static final int backPage = 2131296429;
  
  public static final int backupDivide = 2131296431;
  
  public static final int backupLinearLayout = 2131296432;
  
  public static final int backup_action = 2131296433;
  
  public static final int backup_title = 2131296434;
  
  public static final int backup_warning = 2131296435;
  
  public static final int backuplayout = 2131296436;
  
  public static final int balanceLayout = 2131296437;
  
  public static final int balanceTextView = 2131296438;
  
  public static final int balanceTip = 2131296439;
  
  public static final int balanceView = 2131296440;
  
  public static final int bannerImageView = 2131296441;
  
  public static final int bgImageView = 2131296444;
  
  public static final int bottom = 2131296446;
  
  public static final int bottomLayout = 2131296448;
  
  /**
   * box holds 2131296450. A read of this or any other field here, from another class, does not
   * start this class's initialisation, because the Java rules treat a constant-variable read as a
   * plain literal. Nothing in this class depends on initialisation, so that has no visible effect.
   */
  public static final int box = 2131296450;
  
  public static final int btn_buy = 2131296451;
  
  public static final int btn_collect = 2131296452;
  
  public static final int btn_mint = 2131296453;
  
  public static final int btn_next = 2131296454;
  
  public static final int btn_wallet = 2131296455;
  
  public static final int button_ok = 2131296457;
  
  public static final int cancel = 2131296459;
  
  public static final int cancelButton = 2131296460;
  
  public static final int cancelTextView = 2131296461;
  
  public static final int candidateLayout = 2131296464;
  
  public static final int candidateNameEdittext = 2131296465;
  
  public static final int candidateNameTextView = 2131296466;
  
  public static final int candidateStatusTextView = 2131296467;
  
  public static final int cardImage = 2131296468;
  
  /**
   * cardView, 2131296469, is immediately followed by cardView1 through cardView4 at 2131296470 to
   * 2131296473, five consecutive values. Even in a run like this, callers should name each field
   * rather than add an index to cardView, since no rule in the code keeps such runs unbroken.
   */
  public static final int cardView = 2131296469;
  
  public static final int cardView1 = 2131296470;
  
  public static final int cardView2 = 2131296471;
  
  public static final int cardView3 = 2131296472;
  
  public static final int cardView4 = 2131296473;
  
  public static final int cardViewPager = 2131296474;
  
  /**
   * card_view, 2131296475, is six above cardView's 2131296469 and is a different constant. The two
   * names differ only by the underscore and the case of one letter, so a search for one spelling
   * will not find uses of the other.
   */
  public static final int card_view = 2131296475;
  
  public static final int cashAddressTextView = 2131296476;
  
  public static final int cashAmountTextView = 2131296477;
  
  public static final int cashAmountTitleTextView = 2131296478;
  
  public static final int cashIssuerTextView = 2131296479;
  
  public static final int cashProtectedImageView = 2131296480;
  
  public static final int cashTitleTextView = 2131296481;
  
  public static final int cellphoneEdittext = 2131296482;
  
  public static final int cellphoneLayout = 2131296483;
  
  public static final int cellphoneTextView = 2131296484;
  
  public static final int centerImageView = 2131296487;
  
  public static final int centerTitle = 2131296488;
  
  public static final int checkLayout = 2131296492;
  
  public static final int checkUpdateTextView = 2131296493;
  
  public static final int checkbox = 2131296494;
  
  public static final int chinese = 2131296496;
  
  public static final int chineseTextView = 2131296497;
  
  public static final int circle = 2131296501;
  
  public static final int circulatingTextView = 2131296502;
  
  public static final int circulatingValueTextView = 2131296503;
  
  public static final int cl_grv = 2131296504;
  
  public static final int cleanIcon = 2131296505;
  
  public static final int closeBt = 2131296509;
  
  public static final int closeButton = 2131296510;
  
  public static final int closeImageView = 2131296511;
  
  public static final int codeEditText = 2131296512;
  
  public static final int codeFlagImageView = 2131296513;
  
  public static final int codeLayout = 2131296514;
  
  public static final int codeTextView = 2131296515;
  
  public static final int coinCard = 2131296516;
  
  public static final int collected_layout = 2131296518;
  
  public static final int commentEditText = 2131296520;
  
  public static final int commentLayout = 2131296521;
  
  /**
   * commentTextView, 2131296522, and commentTextview, 2131296523, again differ only in the case of
   * one letter and are separate constants. Sorting by character code puts the uppercase 'V' (86)
   * before the lowercase 'v' (118), which matches their order here.
   */
  public static final int commentTextView = 2131296522;
  
  public static final int commentTextview = 2131296523;
  
  public static final int commonViewPagerTitleView = 2131296524;
  
  public static final int communityApyTextView = 2131296525;
  
  public static final int communityLayout = 2131296526;
  
  public static final int communityNode = 2131296527;
  
  public static final int communityNodeLayout = 2131296528;
  
  public static final int communityNodeLinearLayout = 2131296529;
  
  public static final int communityNodeViewPager = 2131296530;
  
  public static final int completeButton = 2131296531;
  
  public static final int completeTime = 2131296532;
  
  public static final int confirmApplyButton = 2131296533;
  
  public static final int confirmButton = 2131296534;
  
  public static final int confirmCountry = 2131296535;
  
  public static final int confirmLayout = 2131296536;
  
  public static final int confirmLockedNew = 2131296537;
  
  public static final int confirmNewPasswordEdittext = 2131296538;
  
  public static final int confirmNodeId = 2131296539;
  
  public static final int confirmNodeName = 2131296540;
  
  public static final int confirmNodeTypeTextView = 2131296541;
  
  public static final int confirmPartnerNodeLayout = 2131296542;
  
  public static final int confirmPasswordLayout = 2131296543;
  
  public static final int confirmSummary = 2131296544;
  
  public static final int confirmTextView = 2131296545;
  
  public static final int confirmTitleLayout = 2131296546;
  
  public static final int confirmWebsite = 2131296547;
  
  public static final int confirm_button = 2131296548;
  
  public static final int connectBt = 2131296549;
  
  public static final int connectLayout = 2131296550;
  
  public static final int connectTip = 2131296551;
  
  public static final int constraintLayout = 2131296552;
  
  public static final int constraintLayout3 = 2131296553;
  
  public static final int container = 2131296554;
  
  public static final int containerLayout = 2131296555;
  
  /**
   * content, 2131296556, is followed by contentFrameLayout at 2131296557 and contentLayout at
   * 2131296558, while contentTextView sits at 2131296560, so 2131296559 has no name. A short name
   * that is also the prefix of longer ones sorts before them, as content does here.
   */
  public static final int content = 2131296556;
  
  public static final int contentFrameLayout = 2131296557;
  
  public static final int contentLayout = 2131296558;
  
  public static final int contentTextView = 2131296560;
  
  public static final int continueButton = 2131296561;
  
  /**
   * copyAction, 2131296563, and copy_action, 2131296567, four apart, are distinct constants with
   * names that differ only by an underscore and the case of one letter. Callers must keep
   * whichever spelling they mean, because both compile.
   */
  public static final int copyAction = 2131296563;
  
  public static final int copyRightLayout = 2131296564;
  
  public static final int copyRightTextView = 2131296565;
  
  public static final int copyTextView = 2131296566;
  
  public static final int copy_action = 2131296567;
  
  public static final int costLayout_Mnemonic = 2131296568;
  
  public static final int costLayout_password = 2131296569;
  
  public static final int countDownLayout = 2131296570;
  
  public static final int countdownTextView = 2131296571;
  
  public static final int country = 2131296572;
  
  public static final int countryEdittext = 2131296573;
  
  public static final int createNewId = 2131296574;
  
  public static final int createWalletButton = 2131296575;
  
  public static final int createWalletTip = 2131296576;
  
  public static final int create_account_button = 2131296577;
  
  public static final int currentLanguageTextView = 2131296578;
  
  public static final int currentLockedTextView = 2131296579;
  
  public static final int currentMintedTextView = 2131296580;
  
  public static final int currentNetNameTextView = 2131296581;
  
  public static final int currentStatusTextView = 2131296582;
  
  /**
   * dAppRecyclerView, 2131296586, precedes dappIcon at 2131296587 because uppercase 'A' (65) sorts
   * before lowercase 'a' (97). It also sits four above currentStatusTextView at 2131296582,
   * leaving three unnamed values.
   */
  public static final int dAppRecyclerView = 2131296586;
  
  public static final int dappIcon = 2131296587;
  
  public static final int dappIconImageView = 2131296588;
  
  public static final int dappLayout = 2131296589;
  
  public static final int dappLogoImage = 2131296590;
  
  public static final int dappName = 2131296591;
  
  public static final int dappNameTextView = 2131296592;
  
  public static final int dappUrl = 2131296593;
  
  public static final int date_choose_pop = 2131296596;
  
  public static final int dayRecycler = 2131296598;
  
  public static final int decimal_input_layout = 2131296599;
  
  public static final int decimals = 2131296600;
  
  public static final int default_action = 2131296602;
  
  public static final int deleteBookMark = 2131296604;
  
  public static final int deleteTextView = 2131296605;
  
  public static final int deleteWalletTextView = 2131296606;
  
  public static final int delete_action = 2131296607;
  
  public static final int delete_button = 2131296608;
  
  public static final int desc1TextView = 2131296609;
  
  public static final int descTextView = 2131296610;
  
  public static final int descriptionTextView = 2131296612;
  
  public static final int detailTextView = 2131296618;
  
  public static final int developerLayout = 2131296619;
  
  public static final int developerNameTextView = 2131296620;
  
  public static final int discordLayout = 2131296625;
  
  /**
   * divideView, 2131296626, begins an unbroken run through divideView7 at 2131296633: eight names
   * on eight consecutive values, with no divideView0. The names carry the numeric suffixes while
   * the values hold the ordering, so neither can stand in for the other.
   */
  public static final int divideView = 2131296626;
  
  public static final int divideView1 = 2131296627;
  
  public static final int divideView2 = 2131296628;
  
  public static final int divideView3 = 2131296629;
  
  public static final int divideView4 = 2131296630;
  
  public static final int divideView5 = 2131296631;
  
  public static final int divideView6 = 2131296632;
  
  public static final int divideView7 = 2131296633;
  
  public static final int divider = 2131296634;
  
  public static final int divider1 = 2131296635;
  
  public static final int divisionOneView = 2131296636;
  
  public static final int divisionTwoView = 2131296637;
  
  public static final int ecologyTextView = 2131296641;
  
  public static final int editLayout = 2131296642;
  
  public static final int editNodeTextView = 2131296643;
  
  public static final int editText = 2131296644;
  
  public static final int edit_content = 2131296645;
  
  public static final int edit_tv = 2131296647;
  
  /**
   * elected holds 2131296648, while notElected, declared much further down, holds 2131297120.
   * Names that look like opposites are not placed near each other, because their placement follows
   * the spelling of the name and not any link between them.
   */
  public static final int elected = 2131296648;
  
  public static final int electedTextView = 2131296649;
  
  public static final int emptyEcologyLayout = 2131296650;
  
  public static final int emptyImageView = 2131296651;
  
  public static final int emptyLayout = 2131296652;
  
  public static final int emptyMiningLayout = 2131296653;
  
  public static final int emptyRelativeLayout = 2131296654;
  
  public static final int emptyView = 2131296655;
  
  public static final int emptyWalletTextView = 2131296656;
  
  public static final int empty_box = 2131296657;
  
  public static final int endLayout = 2131296659;
  
  public static final int endTextView = 2131296660;
  
  public static final int endTimeTextView = 2131296661;
  
  public static final int endView = 2131296662;
  
  public static final int english = 2131296664;
  
  public static final int englishTextView = 2131296665;
  
  public static final int enterPasswordButton = 2131296668;
  
  public static final int enterTextView = 2131296669;
  
  public static final int envTextView = 2131296670;
  
  public static final int errorTextView = 2131296672;
  
  public static final int error_box = 2131296673;
  
  public static final int estimatedLayout = 2131296675;
  
  public static final int estimatedTextView = 2131296676;
  
  public static final int et_count = 2131296677;
  
  public static final int evt = 2131296678;
  
  public static final int exchangeImageView = 2131296679;
  
  public static final int exchangeLayout = 2131296680;
  
  public static final int exportKeyStoreTextView = 2131296684;
  
  public static final int exportMnemonicTextView = 2131296685;
  
  public static final int exportPrivateKeyTextView = 2131296686;
  
  public static final int export_action = 2131296687;
  
  public static final int facebookLayout = 2131296688;
  
  public static final int faqLayout = 2131296690;
  
  public static final int faviconImage = 2131296691;
  
  public static final int favoriteTitle = 2131296692;
  
  public static final int featureLinearLayout = 2131296693;
  
  public static final int fee = 2131296694;
  
  public static final int feeTextView = 2131296695;
  
  public static final int fiatBalanceTextView = 2131296696;
  
  public static final int filterView = 2131296701;
  
  public static final int fingerImageView = 2131296703;
  
  public static final int fingerTextView = 2131296704;
  
  public static final int flagImageView = 2131296709;
  
  public static final int founderLockedTextView = 2131296711;
  
  public static final int founderManagementRateLockedTextView = 2131296712;
  
  public static final int founderVoteLockedTextView = 2131296713;
  
  public static final int fragment_container = 2131296714;
  
  public static final int frameLayout = 2131296716;
  
  public static final int fraudTipLayout = 2131296717;
  
  public static final int friendLinearLayout = 2131296718;
  
  public static final int friendNameEdittext = 2131296719;
  
  public static final int friendsButton = 2131296720;
  
  public static final int friendsList = 2131296721;
  
  public static final int from = 2131296722;
  
  public static final int fromAddress = 2131296723;
  
  public static final int fromAddressTextView = 2131296724;
  
  public static final int fromTextView = 2131296725;
  
  public static final int fromTip = 2131296726;
  
  public static final int frontPage = 2131296727;
  
  public static final int fullInviteCodeTextView = 2131296728;
  
  public static final int fullInviteLayout = 2131296729;
  
  public static final int gasFeeLayout = 2131296730;
  
  public static final int gasFeeTextView = 2131296731;
  
  public static final int gasLimitLayout = 2131296732;
  
  public static final int gasLimitTextView = 2131296733;
  
  public static final int gasPriceLayout = 2131296734;
  
  public static final int gasPriceTextView = 2131296735;
  
  public static final int gas_limit_info_text = 2131296736;
  
  public static final int gas_limit_slider = 2131296737;
  
  public static final int gas_limit_text = 2131296738;
  
  public static final int gas_price_info_text = 2131296739;
  
  public static final int gas_price_slider = 2131296740;
  
  public static final int gas_price_text = 2131296741;
  
  /**
   * getui_big_bigtext_defaultView, 2131296742, begins the longest run with a shared prefix: 52
   * names from here through getui_title_headsup, on the consecutive values 2131296742 to
   * 2131296793 with no value skipped. Even so, callers should use the names rather than offsets
   * from the first one.
   */
  public static final int getui_big_bigtext_defaultView = 2131296742;
  
  public static final int getui_big_bigview_defaultView = 2131296743;
  
  public static final int getui_big_defaultView = 2131296744;
  
  public static final int getui_big_default_Content = 2131296745;
  
  public static final int getui_big_imageView_headsup = 2131296746;
  
  public static final int getui_big_imageView_headsup2 = 2131296747;
  
  public static final int getui_big_notification = 2131296748;
  
  public static final int getui_big_notification_content = 2131296749;
  
  public static final int getui_big_notification_date = 2131296750;
  
  public static final int getui_big_notification_icon = 2131296751;
  
  public static final int getui_big_notification_icon2 = 2131296752;
  
  public static final int getui_big_notification_title = 2131296753;
  
  public static final int getui_big_notification_title_center = 2131296754;
  
  public static final int getui_big_text_headsup = 2131296755;
  
  public static final int getui_bigview_banner = 2131296756;
  
  public static final int getui_bigview_expanded = 2131296757;
  
  public static final int getui_headsup_banner = 2131296758;
  
  public static final int getui_icon_headsup = 2131296759;
  
  public static final int getui_message_headsup = 2131296760;
  
  public static final int getui_notification_L = 2131296761;
  
  public static final int getui_notification_L_context = 2131296762;
  
  public static final int getui_notification_L_icon = 2131296763;
  
  public static final int getui_notification_L_line1 = 2131296764;
  
  public static final int getui_notification_L_line2 = 2131296765;
  
  public static final int getui_notification_L_line3 = 2131296766;
  
  public static final int getui_notification_L_right_icon = 2131296767;
  
  public static final int getui_notification_L_time = 2131296768;
  
  /**
   * getui_notification__style2_title, 2131296769, has a double underscore and is a separate name
   * from any single-underscore spelling. It sorts after getui_notification_L_time (2131296768)
   * because '_' (95) is above 'L' (76), and before getui_notification_bg (2131296770) because '_'
   * is below 'b' (98).
   */
  public static final int getui_notification__style2_title = 2131296769;
  
  public static final int getui_notification_bg = 2131296770;
  
  public static final int getui_notification_date = 2131296771;
  
  public static final int getui_notification_download_L = 2131296772;
  
  public static final int getui_notification_download_content = 2131296773;
  
  public static final int getui_notification_download_content_L = 2131296774;
  
  public static final int getui_notification_download_info_L = 2131296775;
  
  public static final int getui_notification_download_progressBar_L = 2131296776;
  
  public static final int getui_notification_download_progressbar = 2131296777;
  
  public static final int getui_notification_download_title_L = 2131296778;
  
  public static final int getui_notification_headsup = 2131296779;
  
  public static final int getui_notification_icon = 2131296780;
  
  public static final int getui_notification_icon2 = 2131296781;
  
  public static final int getui_notification_l_layout = 2131296782;
  
  public static final int getui_notification_style1 = 2131296783;
  
  public static final int getui_notification_style1_content = 2131296784;
  
  public static final int getui_notification_style1_title = 2131296785;
  
  public static final int getui_notification_style2 = 2131296786;
  
  public static final int getui_notification_style3 = 2131296787;
  
  public static final int getui_notification_style3_content = 2131296788;
  
  public static final int getui_notification_style4 = 2131296789;
  
  public static final int getui_notification_title_L = 2131296790;
  
  public static final int getui_root_view = 2131296791;
  
  public static final int getui_time_headsup = 2131296792;
  
  /**
   * getui_title_headsup, 2131296793, ends the 52-value run. The next field, globalReleaseTextView
   * at 2131296796, is three above it, so 2131296794 and 2131296795 have no name in this class.
   */
  public static final int getui_title_headsup = 2131296793;
  
  public static final int globalReleaseTextView = 2131296796;
  
  public static final int globalStakingTextView = 2131296797;
  
  public static final int goTextView = 2131296798;
  
  public static final int governanceTextView = 2131296800;
  
  public static final int gravity = 2131296801;
  
  public static final int gravityRateTextView = 2131296802;
  
  public static final int gravityTextView = 2131296803;
  
  public static final int guide1TextView = 2131296805;
  
  public static final int guideLayout = 2131296806;
  
  public static final int guideTextView = 2131296807;
  
  public static final int h = 2131296808;
  
  public static final int headLayout = 2131296809;
  
  public static final int headTxn = 2131296810;
  
  public static final int helpLayout = 2131296811;
  
  public static final int historyTip = 2131296813;
  
  public static final int holderAddressTextView = 2131296814;
  
  public static final int holdersRecyclerView = 2131296815;
  
  public static final int holdersView = 2131296816;
  
  public static final int homeCard = 2131296819;
  
  public static final int homeEcologyLayout = 2131296820;
  
  public static final int homeMiningLayout = 2131296821;
  
  public static final int homeNotificationRecyclerView = 2131296822;
  
  public static final int homepageEdittext = 2131296823;
  
  public static final int hour = 2131296825;
  
  /**
   * icon, 2131296827, is followed by icon1 to icon4 on 2131296828 through 2131296831, five
   * consecutive values. A reader who needs one of the numbered ones has to name it directly;
   * nothing here maps a number like 3 to icon3.
   */
  public static final int icon = 2131296827;
  
  public static final int icon1 = 2131296828;
  
  public static final int icon2 = 2131296829;
  
  public static final int icon3 = 2131296830;
  
  public static final int icon4 = 2131296831;
  
  public static final int iconAlarm = 2131296832;
  
  public static final int iconCloseImageView = 2131296833;
  
  public static final int iconDesc = 2131296834;
  
  public static final int iconFlagImageView = 2131296835;
  
  public static final int iconHot = 2131296836;
  
  public static final int iconImage = 2131296837;
  
  public static final int iconImageView = 2131296838;
  
  public static final int iconLocation = 2131296839;
  
  public static final int iconLock = 2131296840;
  
  public static final int iconManagementRateLock = 2131296841;
  
  public static final int iconNotify = 2131296842;
  
  public static final int iconNotify2 = 2131296843;
  
  public static final int iconUrl = 2131296844;
  
  public static final int iconVoteLock = 2131296845;
  
  public static final int icon_alarm = 2131296846;
  
  public static final int image = 2131296850;
  
  public static final int imageBottom = 2131296851;
  
  public static final int imageTop = 2131296852;
  
  public static final int imageView = 2131296853;
  
  public static final int imageView2 = 2131296854;
  
  public static final int imageView3 = 2131296855;
  
  public static final int img = 2131296856;
  
  public static final int imgNode = 2131296857;
  
  public static final int importEdittext = 2131296861;
  
  public static final int importLayout = 2131296862;
  
  public static final int importLeft = 2131296863;
  
  public static final int importMiddle = 2131296864;
  
  public static final int importRight = 2131296865;
  
  public static final int import_account_action = 2131296866;
  
  public static final int import_action = 2131296867;
  
  public static final int import_form = 2131296868;
  
  public static final int import_mnemonic_form = 2131296869;
  
  public static final int incentives = 2131296870;
  
  public static final int include = 2131296871;
  
  public static final int includeTool = 2131296872;
  
  public static final int includeView = 2131296873;
  
  public static final int indexView = 2131296874;
  
  public static final int indicatorTextView = 2131296875;
  
  public static final int inputAmountLayout = 2131296878;
  
  public static final int inputCommentLayout = 2131296879;
  
  public static final int inputCountLayout = 2131296880;
  
  public static final int inputPasswordLayout = 2131296881;
  
  public static final int intro = 2131296882;
  
  public static final int inviteCodeEdittext = 2131296884;
  
  public static final int inviteCodeLayout = 2131296885;
  
  public static final int inviteCodeTextView = 2131296886;
  
  public static final int issuedOnView = 2131296887;
  
  public static final int itemCardView = 2131296889;
  
  public static final int itemContactsLinearLayout = 2131296890;
  
  public static final int itemLayout = 2131296891;
  
  public static final int itemRootLayout = 2131296892;
  
  public static final int itemTextView = 2131296893;
  
  public static final int ivMark = 2131296895;
  
  public static final int iv_back = 2131296896;
  
  public static final int iv_record = 2131296897;
  
  public static final int japan = 2131296898;
  
  public static final int japanTextView = 2131296899;
  
  public static final int keystore = 2131296900;
  
  public static final int keystorePasswordLayout = 2131296901;
  
  public static final int label = 2131296902;
  
  public static final int label_from = 2131296903;
  
  public static final int label_gas_limit = 2131296904;
  
  public static final int label_gas_price = 2131296905;
  
  public static final int label_network_fee = 2131296906;
  
  public static final int label_to = 2131296907;
  
  public static final int languageLayout = 2131296909;
  
  public static final int languageTextView = 2131296910;
  
  public static final int latestDappLayout = 2131296912;
  
  public static final int latestRecycler = 2131296913;
  
  public static final int layout1 = 2131296914;
  
  public static final int layout2 = 2131296915;
  
  public static final int layout3 = 2131296916;
  
  public static final int leftInfoIcon = 2131296918;
  
  public static final int leftLayout = 2131296919;
  
  public static final int leftTextView = 2131296920;
  
  public static final int leftTopLayout = 2131296921;
  
  public static final int left_btn = 2131296922;
  
  public static final int line = 2131296924;
  
  /**
   * list, 2131296927, and listView, 2131296929, are two apart, so 2131296928 is unnamed.
   * listView_word follows at 2131296930; the underscore sorts after every letter of "listView",
   * which puts it after the shorter name.
   */
  public static final int list = 2131296927;
  
  public static final int listView = 2131296929;
  
  public static final int listView_word = 2131296930;
  
  public static final int ll_banner_tip = 2131296932;
  
  public static final int ll_bottom = 2131296933;
  
  public static final int ll_no_mint = 2131296934;
  
  public static final int ll_parent = 2131296935;
  
  public static final int loadMoreTextView = 2131296936;
  
  public static final int loadingLinearLayout = 2131296941;
  
  public static final int loadingMiningTextView = 2131296942;
  
  public static final int loadingTextView = 2131296943;
  
  public static final int locationTextView = 2131296946;
  
  public static final int lockIcon = 2131296947;
  
  public static final int lockedAmountTextView = 2131296948;
  
  public static final int lockedBalance = 2131296949;
  
  public static final int lockedBalanceTextView = 2131296950;
  
  public static final int lockedCashContainer = 2131296951;
  
  public static final int lockedEdittext = 2131296952;
  
  public static final int lockedHistoryRecyclerView = 2131296953;
  
  public static final int lockedLayout = 2131296954;
  
  public static final int lockedNew = 2131296955;
  
  public static final int lockedTextView = 2131296956;
  
  public static final int lockedTip = 2131296957;
  
  public static final int login_form = 2131296958;
  
  public static final int logo = 2131296959;
  
  public static final int logo1 = 2131296960;
  
  public static final int logo2 = 2131296961;
  
  public static final int logoImageView = 2131296962;
  
  public static final int longDescriptionTextView = 2131296963;
  
  public static final int luckyImageView = 2131296964;
  
  public static final int m = 2131296965;
  
  public static final int mainViewPager = 2131296967;
  
  public static final int management = 2131296968;
  
  public static final int managementEditText = 2131296969;
  
  public static final int managementRateLayout = 2131296970;
  
  public static final int managementSeekBar = 2131296971;
  
  public static final int markerMiningTextView = 2131296972;
  
  public static final int marketBalanceTextView = 2131296973;
  
  public static final int maxLockedTextView = 2131296975;
  
  public static final int maximumManagementText = 2131296976;
  
  public static final int meImageView = 2131296977;
  
  public static final int meLinearLayout = 2131296978;
  
  public static final int meMoreIv = 2131296979;
  
  public static final int meTextView = 2131296980;
  
  public static final int meTitleLayout = 2131296981;
  
  public static final int mediumLayout = 2131296983;
  
  public static final int membershipIcon = 2131296984;
  
  /**
   * message, 2131296985, and messageTextView, 2131296986, are separate constants even though one
   * name is a prefix of the other. Only the exact name picks the value: no partial or prefix match
   * applies.
   */
  public static final int message = 2131296985;
  
  public static final int messageTextView = 2131296986;
  
  public static final int middleTextView = 2131296988;
  
  public static final int minLockedTextView = 2131296989;
  
  public static final int minimumActionTextView = 2131296991;
  
  public static final int minimumManagementText = 2131296992;
  
  public static final int minimumRequiredTextView = 2131296993;
  
  public static final int mining = 2131296994;
  
  public static final int miningGuide = 2131296995;
  
  public static final int miningHistoryLineChart = 2131296996;
  
  public static final int miningLayout = 2131296997;
  
  public static final int miningLinearLayout = 2131296998;
  
  public static final int mintingLockedLayout = 2131296999;
  
  public static final int mintingLockedTextView = 2131297000;
  
  /**
   * minute, 2131297001, mnemonicEditText, 2131297002, and then month, 2131297005, are neighbours
   * only because their spellings sort together. Values like these carry no sense of time; they are
   * labels that must be compared by equality only.
   */
  public static final int minute = 2131297001;
  
  public static final int mnemonicEditText = 2131297002;
  
  public static final int mobileLayout = 2131297003;
  
  public static final int mobileTitle = 2131297004;
  
  public static final int month = 2131297005;
  
  public static final int monthRecycler = 2131297006;
  
  public static final int moreCardImageView = 2131297013;
  
  public static final int moreDetailButton = 2131297014;
  
  public static final int moreIcon = 2131297015;
  
  public static final int moreImgeView = 2131297016;
  
  /**
   * more_detail, 2131297017, and msg, 2131297018, are followed by myCollections at 2131297040, a
   * step of 22 that leaves 21 values with no name. Code that loops from one field to another by
   * incrementing would pass through all those unnamed numbers.
   */
  public static final int more_detail = 2131297017;
  
  public static final int msg = 2131297018;
  
  public static final int myCollections = 2131297040;
  
  public static final int myTokens = 2131297041;
  
  public static final int my_coin = 2131297042;
  
  public static final int name = 2131297043;
  
  public static final int nameEdittext = 2131297044;
  
  public static final int nameEdittextLayout = 2131297045;
  
  public static final int nameText = 2131297046;
  
  public static final int nameTextView = 2131297047;
  
  public static final int nameTip = 2131297048;
  
  /**
   * nepTextView, 2131297050, and nepTextView2, 2131297051, sit on consecutive values. The suffix 2
   * belongs only to the spelling and does not relate to the value, which is one more than its
   * neighbour's, not two.
   */
  public static final int nepTextView = 2131297050;
  
  public static final int nepTextView2 = 2131297051;
  
  public static final int netErrorImageView = 2131297052;
  
  public static final int networkErrorLayout1 = 2131297053;
  
  public static final int networkErrorLayout2 = 2131297054;
  
  public static final int networkErrorLayout3 = 2131297055;
  
  public static final int networkErrorView = 2131297056;
  
  public static final int networkLayout = 2131297057;
  
  public static final int networkNameLayout = 2131297058;
  
  public static final int networkNameTextView = 2131297059;
  
  public static final int networkRecycleView = 2131297060;
  
  public static final int networkRpcServerLayout = 2131297061;
  
  public static final int newCashProtectedTextView = 2131297063;
  
  public static final int newIdTextView = 2131297064;
  
  public static final int newLayout = 2131297065;
  
  public static final int newNodeNameTextView = 2131297066;
  
  public static final int newNodeTypeTextView = 2131297067;
  
  public static final int newPasswordEdittext = 2131297068;
  
  public static final int newTextView = 2131297069;
  
  public static final int new_account_action = 2131297070;
  
  public static final int newforcItemLayout = 2131297071;
  
  public static final int newforceRecyclerView = 2131297072;
  
  public static final int newforceTextView = 2131297073;
  
  public static final int newforceTipTextView = 2131297074;
  
  public static final int newid = 2131297075;
  
  public static final int newidContentTextView = 2131297076;
  
  public static final int newidTipTextView = 2131297077;
  
  public static final int newtonImageView = 2131297078;
  
  public static final int nextButton = 2131297080;
  
  public static final int nextImageView = 2131297081;
  
  public static final int nickNameEdittext = 2131297082;
  
  public static final int nickTextView = 2131297083;
  
  public static final int noCashInfoContainer = 2131297084;
  
  public static final int noWalletContainer = 2131297086;
  
  public static final int node = 2131297087;
  
  public static final int nodeConfirmLayout = 2131297088;
  
  public static final int nodeDetailTextView = 2131297089;
  
  public static final int nodeFillInLayout = 2131297090;
  
  public static final int nodeId = 2131297091;
  
  public static final int nodeIdLayout = 2131297092;
  
  public static final int nodeIdTextView = 2131297093;
  
  public static final int nodeIdTitle = 2131297094;
  
  public static final int nodeImageView = 2131297095;
  
  public static final int nodeInfoTextView = 2131297096;
  
  public static final int nodeIntro = 2131297097;
  
  public static final int nodeIntroEdittext = 2131297098;
  
  public static final int nodeIntroLayout = 2131297099;
  
  public static final int nodeLabelTextView = 2131297100;
  
  public static final int nodeLayout = 2131297101;
  
  public static final int nodeLinearLayout = 2131297102;
  
  public static final int nodeLockedLayout = 2131297103;
  
  public static final int nodeLockedTextView = 2131297104;
  
  public static final int nodeMarkerTextView = 2131297105;
  
  public static final int nodeNameLayout = 2131297106;
  
  public static final int nodeNameTextView = 2131297107;
  
  public static final int nodeStakingArrow = 2131297108;
  
  public static final int nodeStakingRecycler = 2131297109;
  
  public static final int nodeStatusTextView = 2131297110;
  
  public static final int nodeTitle = 2131297111;
  
  public static final int nodeType = 2131297112;
  
  public static final int nodeTypeIcon = 2131297113;
  
  public static final int nodeTypeNameTextView = 2131297114;
  
  public static final int nodeTypeRecyclerView = 2131297115;
  
  public static final int nodeTypeTextView = 2131297116;
  
  public static final int nodeTypeTitle = 2131297117;
  
  /**
   * notElected, 2131297120, comes before notElectedTextView at 2131297121 and note at 2131297122.
   * The names sort by character code: "notE" precedes "note" because 'E' (69) is below 'e' (101).
   */
  public static final int notElected = 2131297120;
  
  public static final int notElectedTextView = 2131297121;
  
  public static final int note = 2131297122;
  
  public static final int noteDetailTextView = 2131297123;
  
  public static final int noteTextView = 2131297124;
  
  public static final int notificationImageView = 2131297125;
  
  public static final int notificationLayout = 2131297126;
  
  public static final int notification_list = 2131297128;
  
  public static final int notifyItem = 2131297131;
  
  public static final int number = 2131297132;
  
  /**
   * numberDecimal holds 2131297133. Like every field here it is a plain int with no attached type,
   * so the compiler will not stop it being passed where another constant from this table was
   * meant; only review of each caller guards against that.
   */
  public static final int numberDecimal = 2131297133;
  
  public static final int numberTextView = 2131297134;
  
  public static final int numberUserTextView = 2131297135;
  
  public static final int oldLayout = 2131297137;
  
  public static final int oldNodeNameTextView = 2131297138;
  
  public static final int oldNodeTypeTextView = 2131297139;
  
  public static final int oldPasswordEdittext = 2131297140;
  
  public static final int openExternalBrowserTextView = 2131297144;
  
  public static final int openPocketImageView = 2131297145;
  
  public static final int openTextView = 2131297146;
  
  public static final int orderDetailTextView = 2131297147;
  
  public static final int orderNameTextView = 2131297148;
  
  public static final int orderNumberTextView = 2131297149;
  
  public static final int orderRecyclerView = 2131297150;
  
  public static final int organizerLogo = 2131297151;
  
  public static final int ownerLayout = 2131297153;
  
  public static final int ownerLogoFlag = 2131297154;
  
  public static final int ownerStakingApy = 2131297155;
  
  public static final int ownerStakingTextView = 2131297156;
  
  public static final int packetLayout = 2131297158;
  
  public static final int pageIndicatorView = 2131297159;
  
  public static final int partnerLimitTextView = 2131297164;
  
  public static final int partnerNodeNameTextView = 2131297165;
  
  public static final int partnerNumTextView = 2131297166;
  
  public static final int partnerStakingApy = 2131297167;
  
  public static final int partnerStakingTextView = 2131297168;
  
  public static final int partnership = 2131297169;
  
  public static final int partnershipIcon = 2131297170;
  
  public static final int partnershipLayout = 2131297171;
  
  public static final int password = 2131297172;
  
  public static final int passwordEditText = 2131297173;
  
  public static final int passwordLayout = 2131297174;
  
  public static final int passwordTipLayout = 2131297175;
  
  public static final int patchLayout = 2131297177;
  
  public static final int pauseTextView = 2131297178;
  
  public static final int pb_gravity = 2131297179;
  
  public static final int pendingAmount = 2131297181;
  
  public static final int pendingAmountLayout = 2131297182;
  
  public static final int pendingAmountTextView = 2131297183;
  
  public static final int pendingLockedLayout = 2131297184;
  
  public static final int pendingLockedTextView = 2131297185;
  
  public static final int photo = 2131297187;
  
  public static final int pinEdittext = 2131297189;
  
  public static final int platformLayout = 2131297190;
  
  public static final int platformTextView = 2131297191;
  
  public static final int pocketBgImg = 2131297192;
  
  public static final int pocketPasswordEditText = 2131297193;
  
  public static final int pocketReceiveTypeTextView = 2131297194;
  
  public static final int popRootView = 2131297195;
  
  public static final int prepareButton = 2131297196;
  
  public static final int preview = 2131297197;
  
  public static final int priceTextView = 2131297198;
  
  public static final int private_key = 2131297199;
  
  public static final int profileLayout = 2131297200;
  
  /**
   * progressBar, 2131297202, and progressbar, 2131297206, four apart, differ only in the case of
   * one letter. progress_layout at 2131297205 sits between them, because '_' (95) sorts after 'B'
   * (66) but before 'b' (98).
   */
  public static final int progress = 2131297201;
  
  public static final int progressBar = 2131297202;
  
  public static final int progress_layout = 2131297205;
  
  public static final int progressbar = 2131297206;
  
  public static final int progressbar_part = 2131297207;
  
  public static final int proofLayout = 2131297208;
  
  /**
   * qrImageView, 2131297209, and qr_image, 2131297210, are adjacent in value, and their names
   * differ in more than case. Both stay separate constants, so each caller must keep the exact
   * spelling it uses.
   */
  public static final int qrImageView = 2131297209;
  
  public static final int qr_image = 2131297210;
  
  public static final int quitButton = 2131297211;
  
  public static final int quitTextView = 2131297212;
  
  public static final int quitTipTextView = 2131297213;
  
  public static final int quitVoteTextView = 2131297214;
  
  public static final int radio = 2131297215;
  
  public static final int randomBottom = 2131297216;
  
  public static final int randomTextView = 2131297217;
  
  public static final int rank = 2131297218;
  
  public static final int rankHistoryLineChart = 2131297219;
  
  public static final int rankImageView = 2131297220;
  
  public static final int rankTextView = 2131297221;
  
  public static final int reApplyNodeTextView = 2131297222;
  
  public static final int receive = 2131297223;
  
  public static final int receiveBottom = 2131297224;
  
  /**
   * receiveLayout, 2131297225, and receive_layout, 2131297229, four apart, are distinct constants.
   * The underscore form sorts after receiveTextView at 2131297228 because '_' (95) is above 'T'
   * (84).
   */
  public static final int receiveLayout = 2131297225;
  
  public static final int receiveLinearLayout = 2131297226;
  
  public static final int receiveRelativeLayout = 2131297227;
  
  public static final int receiveTextView = 2131297228;
  
  public static final int receive_layout = 2131297229;
  
  public static final int receivedNewRecyclerView = 2131297230;
  
  public static final int receivedNewTextView = 2131297231;
  
  public static final int receivedTextView = 2131297232;
  
  public static final int recommendImageView = 2131297233;
  
  public static final int recommendViewPager = 2131297234;
  
  public static final int recoverNewId = 2131297235;
  
  public static final int recyclerView = 2131297236;
  
  public static final int redPackageCountEditText = 2131297237;
  
  public static final int redeemAmountTextView = 2131297239;
  
  public static final int redeemedTextView = 2131297240;
  
  public static final int reduceExplainTextView = 2131297241;
  
  public static final int reduceLinearLayout = 2131297242;
  
  public static final int reduceLockedTextView = 2131297243;
  
  public static final int reduceTextView = 2131297244;
  
  public static final int refreshImageView = 2131297245;
  
  /**
   * refreshLayout, 2131297246, and refresh_layout, 2131297248, are two apart, with refreshTextView
   * at 2131297247 between them. Swapping one spelling for the other gives a different number
   * without any compile error.
   */
  public static final int refreshLayout = 2131297246;
  
  public static final int refreshTextView = 2131297247;
  
  public static final int refresh_layout = 2131297248;
  
  public static final int registerTextView = 2131297249;
  
  public static final int relativeTitle = 2131297250;
  
  public static final int relayout_keystore = 2131297251;
  
  public static final int relayout_mnemonic = 2131297252;
  
  public static final int relayout_private_key = 2131297253;
  
  public static final int repassword = 2131297254;
  
  public static final int reportLinearLayout = 2131297255;
  
  public static final int resentCodeTextView = 2131297256;
  
  public static final int resentVoiceCodeTextView = 2131297257;
  
  public static final int retryView = 2131297258;
  
  public static final int returnTextView = 2131297259;
  
  public static final int rewardRecycler = 2131297260;
  
  public static final int rewardTextView = 2131297261;
  
  public static final int rewardTip = 2131297262;
  
  public static final int rightBottomTextView = 2131297264;
  
  public static final int rightIcon = 2131297265;
  
  public static final int rightImageView = 2131297266;
  
  public static final int rightInfoIcon = 2131297267;
  
  public static final int rightLayout = 2131297268;
  
  public static final int rightLogo = 2131297269;
  
  public static final int rightTextView = 2131297270;
  
  public static final int rightTopLayout = 2131297271;
  
  public static final int right_btn = 2131297272;
  
  public static final int rl_collected = 2131297275;
  
  public static final int rl_no_collect = 2131297276;
  
  public static final int rl_parent = 2131297277;
  
  /**
   * root, 2131297278, rootImageView, 2131297279, and rootView, 2131297280, are consecutive. A name
   * that is a prefix of longer names sorts first, as root does here, but the values do not encode
   * that prefix link.
   */
  public static final int root = 2131297278;
  
  public static final int rootImageView = 2131297279;
  
  public static final int rootView = 2131297280;
  
  public static final int round = 2131297281;
  
  public static final int roundInfoTextView = 2131297282;
  
  public static final int roundTextView = 2131297283;
  
  public static final int ruleTextView = 2131297285;
  
  public static final int rv_gravity = 2131297286;
  
  public static final int s = 2131297287;
  
  public static final int save = 2131297288;
  
  public static final int scan = 2131297293;
  
  public static final int scanImageButton = 2131297294;
  
  public static final int scanLinearLayout = 2131297295;
  
  public static final int scrollView = 2131297300;
  
  public static final int searchButton = 2131297302;
  
  public static final int searchEditText = 2131297303;
  
  public static final int searchIcon = 2131297304;
  
  public static final int searchLayout = 2131297305;
  
  public static final int searchRecyclerView = 2131297306;
  
  public static final int searchTextView = 2131297307;
  
  public static final int searchView = 2131297308;
  
  /**
   * second, 2131297319, is eleven above searchView's 2131297308, so ten values between them have
   * no name. The words are close in spelling only; the size of the step has no meaning a caller
   * can rely on.
   */
  public static final int second = 2131297319;
  
  public static final int secondTitleTextView = 2131297320;
  
  public static final int selectImg = 2131297321;
  
  public static final int select_from_album = 2131297323;
  
  public static final int send = 2131297325;
  
  public static final int sendAllTextView = 2131297326;
  
  public static final int sendBottom = 2131297327;
  
  public static final int sendCoinCard = 2131297328;
  
  public static final int sendContinueTextView = 2131297329;
  
  public static final int sendLayout = 2131297330;
  
  public static final int sendLinearLayout = 2131297331;
  
  public static final int sendTextView = 2131297332;
  
  public static final int sendTitleLayout = 2131297333;
  
  public static final int sendToBnb = 2131297334;
  
  public static final int sendToken = 2131297335;
  
  public static final int send_amount = 2131297336;
  
  public static final int send_amount_textview = 2131297337;
  
  public static final int send_button = 2131297338;
  
  public static final int send_to_address = 2131297339;
  
  public static final int send_to_address_layout = 2131297340;
  
  public static final int sentToLayout = 2131297341;
  
  public static final int serviceFeeLayout = 2131297342;
  
  public static final int serviceFeeTextView = 2131297343;
  
  public static final int setAmountButton = 2131297344;
  
  public static final int settingImageView = 2131297345;
  
  public static final int settingLayout = 2131297346;
  
  public static final int shareButton = 2131297347;
  
  public static final int shareDAppCardView = 2131297348;
  
  public static final int shareLinearLayout = 2131297349;
  
  public static final int shareTextView = 2131297350;
  
  public static final int shareTipTextView = 2131297351;
  
  public static final int shortDescTextView = 2131297352;
  
  public static final int shortTextView = 2131297353;
  
  public static final int shortcutInvite = 2131297355;
  
  public static final int shortcutNewMall = 2131297356;
  
  public static final int showTokensNameTextView = 2131297360;
  
  public static final int signLayout = 2131297361;
  
  public static final int sourceTextView = 2131297370;
  
  public static final int splitter1 = 2131297374;
  
  public static final int startTimeTextView = 2131297382;
  
  public static final int start_time = 2131297383;
  
  public static final int stateCodeLayout = 2131297384;
  
  public static final int stateCodeTextView = 2131297385;
  
  public static final int status = 2131297386;
  
  public static final int statusTextView = 2131297387;
  
  public static final int submitButton = 2131297391;
  
  public static final int submitLayout = 2131297392;
  
  public static final int succeedlayout = 2131297394;
  
  public static final int successImageView = 2131297395;
  
  public static final int successTextView = 2131297396;
  
  public static final int summary = 2131297397;
  
  public static final int summaryBalanceCardView = 2131297398;
  
  public static final int summaryMarketBalanceTextView = 2131297399;
  
  public static final int summaryTextView = 2131297400;
  
  public static final int summaryTotalBalanceTextView = 2131297401;
  
  public static final int summaryWalletNameTextView = 2131297402;
  
  public static final int supernodeRecyclerView = 2131297403;
  
  public static final int swipeRefresh = 2131297405;
  
  /**
   * switchCompat, 2131297406, and touchIdSwitchCompat, 2131297546, share a suffix but are far
   * apart in value, because names are ordered by their first characters. Searching the table by
   * suffix therefore does not bring related names together.
   */
  public static final int switchCompat = 2131297406;
  
  public static final int switchLockAppLayout = 2131297407;
  
  public static final int switchPartnership = 2131297408;
  
  public static final int symbol = 2131297409;
  
  public static final int symbolTextView = 2131297410;
  
  public static final int symbol_input_layout = 2131297411;
  
  public static final int system_view = 2131297412;
  
  /**
   * tabLayout, 2131297413, is followed by telegramChineseLayout at 2131297428, a step of 15 that
   * leaves 14 unnamed values. Steps of this size occur throughout, so no fixed stride can be
   * assumed.
   */
  public static final int tabLayout = 2131297413;
  
  public static final int telegramChineseLayout = 2131297428;
  
  public static final int telegramLayout = 2131297429;
  
  public static final int termOfServiceTextView = 2131297430;
  
  public static final int termOfServiceTextView1 = 2131297431;
  
  /**
   * text, 2131297434, text1, 2131297435, and text2, 2131297436, are consecutive. They are still
   * individual constants: code wanting text2 must name it, not write text + 2, even though that
   * happens to give the same number here.
   */
  public static final int text = 2131297434;
  
  public static final int text1 = 2131297435;
  
  public static final int text2 = 2131297436;
  
  public static final int textCapCharacters = 2131297437;
  
  public static final int textGlobalRelease = 2131297439;
  
  public static final int textMultiLine = 2131297440;
  
  public static final int textNotificationTextView = 2131297441;
  
  public static final int textNotificationTimeTextView = 2131297442;
  
  public static final int textPassword = 2131297443;
  
  public static final int textTotalStaking = 2131297447;
  
  public static final int textView = 2131297448;
  
  public static final int textView2 = 2131297449;
  
  public static final int textView4 = 2131297450;
  
  public static final int textView6 = 2131297451;
  
  public static final int text_from = 2131297453;
  
  public static final int text_gas_limit = 2131297454;
  
  public static final int text_gas_price = 2131297455;
  
  public static final int text_network_fee = 2131297458;
  
  public static final int text_new_id_condition_placeholder = 2131297459;
  
  public static final int text_staking = 2131297460;
  
  public static final int text_to = 2131297461;
  
  public static final int text_value = 2131297462;
  
  public static final int time = 2131297467;
  
  public static final int timeNfTextView = 2131297468;
  
  public static final int timeRewardTextView = 2131297469;
  
  public static final int timeTextView = 2131297470;
  
  public static final int timeView = 2131297471;
  
  public static final int tip = 2131297472;
  
  public static final int tip1 = 2131297473;
  
  public static final int tip2 = 2131297474;
  
  public static final int tip2_business = 2131297475;
  
  public static final int tip2_promotion = 2131297476;
  
  public static final int tip2_technology = 2131297477;
  
  public static final int tip3 = 2131297478;
  
  public static final int tip4 = 2131297479;
  
  public static final int tipCommunityTextView = 2131297480;
  
  public static final int tipContentTextView = 2131297481;
  
  public static final int tipLayout = 2131297482;
  
  public static final int tipLinearLayout = 2131297483;
  
  public static final int tipNewCashGuideTextView = 2131297484;
  
  public static final int tipTextView = 2131297485;
  
  public static final int tipVoteTextView = 2131297486;
  
  /**
   * title holds 2131297487, and title1TextView and title2TextView follow on 2131297488 and
   * 2131297489. Each is a compile-time constant, so any of them can serve as a case label, but a
   * switch that lists two labels with the same value would not compile.
   */
  public static final int title = 2131297487;
  
  public static final int title1TextView = 2131297488;
  
  public static final int title2TextView = 2131297489;
  
  public static final int titleIcon = 2131297491;
  
  public static final int titleImg = 2131297492;
  
  public static final int titleLayot = 2131297493;
  
  public static final int titleLayout = 2131297494;
  
  public static final int titleTextView = 2131297495;
  
  public static final int toAddressTextView = 2131297501;
  
  public static final int to_input_layout = 2131297502;
  
  public static final int todayNFLayout = 2131297503;
  
  public static final int todayNFTextView = 2131297504;
  
  public static final int tokenAddress = 2131297505;
  
  public static final int tokenAddressTextView = 2131297506;
  
  public static final int tokenDesc = 2131297507;
  
  public static final int tokenLayout = 2131297508;
  
  public static final int tokenLogo = 2131297509;
  
  public static final int tokenLogoImageView = 2131297510;
  
  public static final int tokenName = 2131297511;
  
  public static final int tokenNameTextView = 2131297512;
  
  public static final int tokenNameView = 2131297513;
  
  public static final int tokenSecondNameView = 2131297514;
  
  public static final int tokenSentToLayout = 2131297515;
  
  public static final int tokenSymbol = 2131297516;
  
  public static final int tokenSymbolTextView = 2131297517;
  
  public static final int tokenViewPager = 2131297518;
  
  public static final int tokensRecycleView = 2131297519;
  
  public static final int tomintLinearLayout = 2131297520;
  
  public static final int toolFrameLayout = 2131297521;
  
  /**
   * toolbar, 2131297522, toolbarFramelayout, 2131297523, toolbarLayout, 2131297524, and
   * toolbar_layout, 2131297525, are four consecutive values. The last two differ only by an
   * underscore and the case of one letter, and the underscore form sorts last because '_' (95) is
   * above 'L' (76).
   */
  public static final int toolbar = 2131297522;
  
  public static final int toolbarFramelayout = 2131297523;
  
  public static final int toolbarLayout = 2131297524;
  
  public static final int toolbar_layout = 2131297525;
  
  public static final int tootle = 2131297526;
  
  public static final int topCardView = 2131297528;
  
  public static final int topLayout = 2131297529;
  
  public static final int top_line = 2131297531;
  
  public static final int total = 2131297532;
  
  public static final int totalAmountLayout = 2131297533;
  
  public static final int totalAmountTextView = 2131297534;
  
  public static final int totalBalanceTextView = 2131297535;
  
  public static final int totalMiningTextView = 2131297536;
  
  public static final int totalMinted = 2131297537;
  
  public static final int totalMintedTextView = 2131297538;
  
  public static final int totalNFTextView = 2131297539;
  
  public static final int totalRewardTextView = 2131297540;
  
  public static final int totalRoundsTextView = 2131297541;
  
  public static final int totalStakingTextView = 2131297542;
  
  public static final int totalSupplyTextView = 2131297543;
  
  public static final int totalSupplyValueTextView = 2131297544;
  
  public static final int touchIdLayout = 2131297545;
  
  public static final int touchIdSwitchCompat = 2131297546;
  
  public static final int transaction = 2131297548;
  
  public static final int transactionDetailTextView = 2131297549;
  
  public static final int transactionFilter = 2131297550;
  
  public static final int transferTipTextView = 2131297551;
  
  public static final int transfersRecyclerView = 2131297552;
  
  public static final int transfersView = 2131297553;
  
  public static final int tryAgainTextView = 2131297559;
  
  public static final int try_again = 2131297560;
  
  public static final int tv = 2131297561;
  
  public static final int tvAdd = 2131297562;
  
  public static final int tvSave = 2131297563;
  
  public static final int tv_added = 2131297564;
  
  public static final int tv_address = 2131297565;
  
  public static final int tv_address_title = 2131297566;
  
  public static final int tv_agree = 2131297567;
  
  public static final int tv_all = 2131297568;
  
  public static final int tv_bonus = 2131297569;
  
  public static final int tv_bottom = 2131297570;
  
  public static final int tv_cancel = 2131297571;
  
  public static final int tv_code = 2131297572;
  
  /**
   * tv_common_dialog_left_btn holds 2131297573, and tv_common_dialog_title and
   * tv_common_dialog_title_2 follow on 2131297574 and 2131297575. The trailing "_2" makes a
   * separate name that sorts after its shorter prefix.
   */
  public static final int tv_common_dialog_left_btn = 2131297573;
  
  public static final int tv_common_dialog_title = 2131297574;
  
  public static final int tv_common_dialog_title_2 = 2131297575;
  
  public static final int tv_common_transaction = 2131297576;
  
  public static final int tv_error_tip = 2131297577;
  
  public static final int tv_gravity_amount = 2131297578;
  
  public static final int tv_gravity_collected = 2131297579;
  
  public static final int tv_gravity_getting = 2131297580;
  
  public static final int tv_gravity_start = 2131297581;
  
  public static final int tv_gravity_state = 2131297582;
  
  public static final int tv_gravity_waiting_get = 2131297583;
  
  public static final int tv_grv_amount = 2131297584;
  
  public static final int tv_grv_collected = 2131297585;
  
  public static final int tv_grv_earns = 2131297586;
  
  public static final int tv_grv_locked_amount = 2131297587;
  
  public static final int tv_grv_locked_time = 2131297588;
  
  public static final int tv_grv_not_collect = 2131297589;
  
  public static final int tv_grv_not_mint = 2131297590;
  
  public static final int tv_grv_use = 2131297591;
  
  public static final int tv_head = 2131297592;
  
  public static final int tv_index = 2131297593;
  
  public static final int tv_inside_transaction = 2131297594;
  
  public static final int tv_last_day = 2131297595;
  
  public static final int tv_lock_amount = 2131297596;
  
  public static final int tv_lock_time = 2131297597;
  
  public static final int tv_locked = 2131297598;
  
  public static final int tv_mint_count = 2131297599;
  
  public static final int tv_new_get = 2131297600;
  
  public static final int tv_new_locked = 2131297601;
  
  public static final int tv_new_unlocked = 2131297602;
  
  public static final int tv_node_name = 2131297603;
  
  public static final int tv_paste_word = 2131297604;
  
  public static final int tv_pay_amount = 2131297605;
  
  public static final int tv_pay_amount_title = 2131297606;
  
  public static final int tv_poll = 2131297607;
  
  public static final int tv_purchase_amount = 2131297609;
  
  public static final int tv_purchase_amount_title = 2131297610;
  
  public static final int tv_ranking = 2131297611;
  
  public static final int tv_reduce = 2131297612;
  
  public static final int tv_second = 2131297613;
  
  public static final int tv_state = 2131297614;
  
  public static final int tv_surplus_day = 2131297615;
  
  public static final int tv_symbol = 2131297616;
  
  public static final int tv_time = 2131297617;
  
  public static final int tv_time_end = 2131297618;
  
  public static final int tv_time_ing = 2131297619;
  
  public static final int tv_time_start = 2131297620;
  
  public static final int tv_title = 2131297621;
  
  public static final int tv_top = 2131297622;
  
  public static final int tv_type_tip = 2131297623;
  
  public static final int tv_type_title = 2131297624;
  
  public static final int tv_word = 2131297625;
  
  public static final int twitterLayout = 2131297626;
  
  public static final int txid = 2131297627;
  
  public static final int txidTextView = 2131297628;
  
  public static final int typeLayout = 2131297629;
  
  public static final int typeTextView = 2131297630;
  
  public static final int type_icon = 2131297631;
  
  public static final int unLockTextView = 2131297632;
  
  public static final int underline = 2131297634;
  
  public static final int unitPocketTextView = 2131297636;
  
  public static final int updateAvatarTextView = 2131297639;
  
  public static final int updateLayout = 2131297640;
  
  public static final int updateNameTextView = 2131297641;
  
  public static final int updatePasswordTextView = 2131297642;
  
  public static final int updateProgressBar = 2131297643;
  
  public static final int update_reason_text = 2131297644;
  
  public static final int url = 2131297645;
  
  public static final int urlEditTextView = 2131297646;
  
  public static final int useCoinTypeTextView = 2131297647;
  
  public static final int userLogo = 2131297649;
  
  public static final int userOfTermsTextView = 2131297650;
  
  public static final int validCodeEdittext = 2131297651;
  
  public static final int validateCodeTextView = 2131297652;
  
  public static final int value = 2131297653;
  
  public static final int verifyCellphoneButton = 2131297654;
  
  public static final int verifyCellphoneLayout = 2131297655;
  
  public static final int verifyCodeEdittext = 2131297656;
  
  public static final int verifyInviteCodeButton = 2131297657;
  
  public static final int verifyInviteCodeLayout = 2131297658;
  
  public static final int verifyNameLayout = 2131297659;
  
  public static final int verifyNewidLayout = 2131297660;
  
  public static final int versionTextView = 2131297661;
  
  public static final int verticalLayout = 2131297663;
  
  /**
   * view, 2131297664, viewLayout, 2131297665, viewOnExplorerButton, 2131297666, and viewPager,
   * 2131297667, are consecutive. view_banner_tip, 2131297668, comes after them because '_' (95) is
   * above each of the uppercase letters 'L', 'O' and 'P' that follow "view" in those names.
   */
  public static final int view = 2131297664;
  
  public static final int viewLayout = 2131297665;
  
  public static final int viewOnExplorerButton = 2131297666;
  
  public static final int viewPager = 2131297667;
  
  public static final int view_banner_tip = 2131297668;
  
  /**
   * visibleContainer, 2131297677, is nine above view_banner_tip's 2131297668, leaving eight values
   * with no name. Those unnamed numbers are not reserved by anything in this class and mean
   * nothing to it.
   */
  public static final int visibleContainer = 2131297677;
  
  public static final int voteApyTextView = 2131297679;
  
  public static final int voteDetailTextView = 2131297680;
  
  public static final int voteLinearLayout = 2131297681;
  
  public static final int voteLockedLayout = 2131297682;
  
  public static final int voteLockedTextView = 2131297683;
  
  public static final int voteNumTextView = 2131297684;
  
  public static final int voteRankTextView = 2131297685;
  
  public static final int voteStakingApy = 2131297686;
  
  public static final int voteStakingArrow = 2131297687;
  
  public static final int voteStakingTextView = 2131297688;
  
  public static final int voteTextView = 2131297689;
  
  public static final int walletAddressTextView = 2131297690;
  
  public static final int walletBalanceTextView = 2131297691;
  
  public static final int walletImageView = 2131297692;
  
  public static final int walletItemLinearLayout = 2131297693;
  
  public static final int walletLinearLayout = 2131297694;
  
  public static final int walletNameEdittext = 2131297695;
  
  public static final int walletNameLayout = 2131297696;
  
  public static final int walletNameTextView = 2131297697;
  
  public static final int walletTextView = 2131297698;
  
  public static final int walletTitle = 2131297699;
  
  public static final int wallet_name = 2131297700;
  
  public static final int walletsRecyclerView = 2131297701;
  
  /**
   * web3view, 2131297702, precedes webView, 2131297703, because the digit '3' (51) sorts before
   * 'V' (86). The digit is part of the name as written and has no relation to the value.
   */
  public static final int web3view = 2131297702;
  
  /**
   * webView, 2131297703, and webview, 2131297708, five apart, differ only in the case of one
   * letter and are separate constants. Between them sit website, websiteEdittext, websiteLayout
   * and websiteTextView, on 2131297704 through 2131297707.
   */
  public static final int webView = 2131297703;
  
  public static final int website = 2131297704;
  
  public static final int websiteEdittext = 2131297705;
  
  public static final int websiteLayout = 2131297706;
  
  public static final int websiteTextView = 2131297707;
  
  public static final int webview = 2131297708;
  
  public static final int whitePaperView = 2131297710;
  
  public static final int withdrawTipTextView = 2131297713;
  
  /**
   * wordRecycle, 2131297714, and word_recycle, 2131297715, are adjacent distinct constants whose
   * names differ only by an underscore and the case of one letter. Renaming either to the other's
   * spelling would be a duplicate field and fail to compile.
   */
  public static final int wordRecycle = 2131297714;
  
  public static final int word_recycle = 2131297715;
  
  public static final int words = 2131297716;
  
  public static final int yearRecycler = 2131297720;
  
  public static final int yesterdayAmountTextView = 2131297721;
  
  /**
   * zxing_barcode_scanner holds 2131297723, the last value in the table and 1458 above Filter's
   * 2131296265, with 1114 fields declared in all. It sits 16185924 below the int maximum of
   * 2147483647, so adding a larger offset to any value here would overflow and wrap to a negative
   * number.
   */
  public static final int zxing_barcode_scanner = 2131297723;
}
