/*
 * Holds 227 named int constants in a final class whose private constructor prevents instances, so
 * callers reach each value through the class name, as in R$mipmap.close. The values rise by
 * exactly one per field in listed order, from 2131623936 for add_black to 2131624162 for
 * yes_black, so every value is distinct. There are no methods and no other state.
 */
package org.ixribex.newpay.android;

/**
 * final forbids subclasses, and with the private constructor below this leaves the class as a
 * holder of static constants only.
 */
public final class R$mipmap {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. Code
     * that reads it gets the number copied in when that code is built, so a change here reaches
     * other classes only after they are rebuilt. Such fields may also serve as case labels in a
     * switch.
     */
    public static final int add_black = 2131623936;
    public static final int apply_node = 2131623937;
    /**
     * The four arraw*_bottom fields take 2131623938 to 2131623941; down_arraw and up_arraw lie far
     * from them. Only the shared spelling groups them, since nothing in the class links one value
     * to another.
     */
    public static final int arraw24_bottom = 2131623938;
    public static final int arraw2_bottom = 2131623939;
    public static final int arraw32_bottom = 2131623940;
    public static final int arraw_bottom = 2131623941;
    public static final int back_arrow = 2131623942;
    public static final int back_black = 2131623943;
    public static final int backup_warning = 2131623944;
    public static final int btn_receive = 2131623945;
    public static final int btn_scan = 2131623946;
    public static final int btn_transfer = 2131623947;
    /**
     * Because the sequence has no gaps, a field's value minus 2131623936 equals its position in
     * the list: close is 2131623948, twelve places after add_black. Nothing in the class ties a
     * name to that offset except this listing.
     */
    public static final int close = 2131623948;
    public static final int dapp_close = 2131623949;
    public static final int dapp_more = 2131623950;
    public static final int discord = 2131623951;
    public static final int down_arraw = 2131623952;
    public static final int fliter_black = 2131623953;
    public static final int friend = 2131623954;
    public static final int google_group = 2131623955;
    /**
     * guide1 to guide3 hold 2131623956 to 2131623958; the digit in each name follows the order of
     * the values but is not part of them.
     */
    public static final int guide1 = 2131623956;
    public static final int guide2 = 2131623957;
    public static final int guide3 = 2131623958;
    public static final int home_receive = 2131623959;
    public static final int home_send = 2131623960;
    public static final int ic_album = 2131623961;
    /**
     * ic_launcher and its forms with _dev, _test, _round, _no_shadow and _foreground suffixes are
     * separate constants, 2131623962 to 2131623969. Nothing here selects among them; any choice
     * happens in the code that reads them.
     */
    public static final int ic_launcher = 2131623962;
    public static final int ic_launcher_dev = 2131623963;
    public static final int ic_launcher_foreground = 2131623964;
    public static final int ic_launcher_no_shadow = 2131623965;
    public static final int ic_launcher_round = 2131623966;
    public static final int ic_launcher_round_dev = 2131623967;
    public static final int ic_launcher_round_test = 2131623968;
    public static final int ic_launcher_test = 2131623969;
    /**
     * ic_launder_foreground (2131623970) and ic_launcher_foreground (2131623964) are different
     * fields six apart; a reference resolves only to the exact name written.
     */
    public static final int ic_launder_foreground = 2131623970;
    public static final int ic_splash = 2131623971;
    public static final int ic_top_search_grey = 2131623972;
    public static final int icon_about = 2131623973;
    public static final int icon_add = 2131623974;
    public static final int icon_address = 2131623975;
    public static final int icon_arrow_down = 2131623976;
    public static final int icon_arrow_down_ondark = 2131623977;
    public static final int icon_average = 2131623978;
    public static final int icon_back = 2131623979;
    public static final int icon_backup = 2131623980;
    public static final int icon_clear = 2131623981;
    public static final int icon_clear_node = 2131623982;
    public static final int icon_clear_normal = 2131623983;
    public static final int icon_close = 2131623984;
    public static final int icon_close_ondark = 2131623985;
    public static final int icon_community = 2131623986;
    public static final int icon_countdown = 2131623987;
    public static final int icon_countdown_accent = 2131623988;
    public static final int icon_countdown_ondark = 2131623989;
    public static final int icon_dapp_close = 2131623990;
    public static final int icon_developer = 2131623991;
    public static final int icon_done = 2131623992;
    public static final int icon_ecology = 2131623993;
    public static final int icon_ecology_normal = 2131623994;
    public static final int icon_ecology_pressed = 2131623995;
    public static final int icon_edit = 2131623996;
    public static final int icon_expand_arrow = 2131623997;
    public static final int icon_expand_arrow_up = 2131623998;
    /**
     * icon_faceid and its _grey and _white forms take three consecutive values, 2131623999 to
     * 2131624001, the same pattern the icon_touchid trio follows further down.
     */
    public static final int icon_faceid = 2131623999;
    public static final int icon_faceid_grey = 2131624000;
    public static final int icon_faceid_white = 2131624001;
    public static final int icon_filter = 2131624002;
    public static final int icon_flash_off = 2131624003;
    public static final int icon_flash_on = 2131624004;
    public static final int icon_friend = 2131624005;
    public static final int icon_header_more = 2131624006;
    public static final int icon_help = 2131624007;
    public static final int icon_help_ondark = 2131624008;
    public static final int icon_hot = 2131624009;
    public static final int icon_indicator_pending = 2131624010;
    public static final int icon_indicator_success = 2131624011;
    public static final int icon_indicator_warning = 2131624012;
    public static final int icon_info = 2131624013;
    public static final int icon_info_ondark = 2131624014;
    public static final int icon_link = 2131624015;
    public static final int icon_list_more = 2131624016;
    public static final int icon_location = 2131624017;
    public static final int icon_lock = 2131624018;
    public static final int icon_lucky = 2131624019;
    public static final int icon_mining = 2131624020;
    public static final int icon_mining_accent = 2131624021;
    public static final int icon_mining_ondark = 2131624022;
    public static final int icon_more = 2131624023;
    public static final int icon_moved = 2131624024;
    public static final int icon_my_gravitation_list = 2131624025;
    public static final int icon_newcash_locked = 2131624026;
    public static final int icon_newcash_logo_transparent = 2131624027;
    public static final int icon_nfc_ondark = 2131624028;
    public static final int icon_node = 2131624029;
    public static final int icon_node_accent = 2131624030;
    public static final int icon_node_ondark = 2131624031;
    /**
     * icon_nofity (2131624032) and icon_notify (2131624034) are two distinct constants with
     * icon_notice_announcment between them, so writing one spelling instead of the other changes
     * the value used.
     */
    public static final int icon_nofity = 2131624032;
    public static final int icon_notice_announcment = 2131624033;
    public static final int icon_notify = 2131624034;
    public static final int icon_password = 2131624035;
    public static final int icon_pay_succed = 2131624036;
    public static final int icon_proc_backup = 2131624037;
    public static final int icon_proc_node = 2131624038;
    public static final int icon_proc_recover = 2131624039;
    public static final int icon_proc_wallet = 2131624040;
    public static final int icon_random = 2131624041;
    public static final int icon_ranking = 2131624042;
    public static final int icon_receive = 2131624043;
    public static final int icon_red = 2131624044;
    public static final int icon_return = 2131624045;
    public static final int icon_scan = 2131624046;
    public static final int icon_search = 2131624047;
    public static final int icon_search_node = 2131624048;
    public static final int icon_search_normal = 2131624049;
    public static final int icon_send = 2131624050;
    public static final int icon_settings = 2131624051;
    public static final int icon_settings_invite = 2131624052;
    public static final int icon_share = 2131624053;
    public static final int icon_slc_contact = 2131624054;
    public static final int icon_slc_contact_pressed = 2131624055;
    /**
     * The six icon_social_* fields run from 2131624056 to 2131624061, in alphabetical order of
     * their suffixes.
     */
    public static final int icon_social_fb = 2131624056;
    public static final int icon_social_gg = 2131624057;
    public static final int icon_social_reddit = 2131624058;
    public static final int icon_social_telegram = 2131624059;
    public static final int icon_social_twitter = 2131624060;
    public static final int icon_social_wechat = 2131624061;
    public static final int icon_succed = 2131624062;
    public static final int icon_tick_disabled = 2131624063;
    public static final int icon_ticked = 2131624064;
    public static final int icon_time = 2131624065;
    public static final int icon_tomint_accent = 2131624066;
    public static final int icon_touchid = 2131624067;
    public static final int icon_touchid_grey = 2131624068;
    public static final int icon_touchid_white = 2131624069;
    public static final int icon_trans_contract = 2131624070;
    public static final int icon_trans_exch = 2131624071;
    public static final int icon_trans_rcvd = 2131624072;
    public static final int icon_trans_sent = 2131624073;
    public static final int icon_type_update = 2131624074;
    public static final int icon_unticked = 2131624075;
    public static final int icon_vote = 2131624076;
    public static final int icon_vote_ondark = 2131624077;
    public static final int icon_wallet = 2131624078;
    public static final int img_card_cup = 2131624079;
    public static final int img_card_star = 2131624080;
    public static final int img_choose_photo = 2131624081;
    public static final int img_g = 2131624082;
    /**
     * img_intro_01 to img_intro_04 take 2131624083 to 2131624086, so both the numeric suffix and
     * the value step by one.
     */
    public static final int img_intro_01 = 2131624083;
    public static final int img_intro_02 = 2131624084;
    public static final int img_intro_03 = 2131624085;
    public static final int img_intro_04 = 2131624086;
    public static final int img_invite_cloud = 2131624087;
    public static final int img_invite_cloud_2 = 2131624088;
    public static final int img_lockscreen_logo = 2131624089;
    public static final int img_logo_newton = 2131624090;
    public static final int img_n = 2131624091;
    public static final int img_newcard_bg = 2131624092;
    public static final int img_newcoin_my_g = 2131624093;
    public static final int img_newid = 2131624094;
    public static final int img_newid_card_bg_android = 2131624095;
    public static final int img_nf_detail_bg = 2131624096;
    public static final int img_paperplane = 2131624097;
    public static final int img_profile_choose_photo = 2131624098;
    public static final int img_profile_photo_placeholder = 2131624099;
    public static final int img_splash_logo = 2131624100;
    public static final int img_tx_detail_bg = 2131624101;
    public static final int img_wallet_newid = 2131624102;
    public static final int info_black = 2131624103;
    public static final int line = 2131624104;
    public static final int logo = 2131624105;
    public static final int medium = 2131624106;
    public static final int more = 2131624107;
    public static final int more_black = 2131624108;
    public static final int my_gravity_back = 2131624109;
    public static final int my_vote = 2131624110;
    public static final int newton_logo = 2131624111;
    public static final int newton_white = 2131624112;
    public static final int node = 2131624113;
    public static final int node_orange = 2131624114;
    public static final int node_purple = 2131624115;
    public static final int open_pocket = 2131624116;
    public static final int qr_code_icon = 2131624117;
    public static final int qrcode_scan = 2131624118;
    public static final int question_black = 2131624119;
    public static final int receive = 2131624120;
    public static final int reddit = 2131624121;
    public static final int right = 2131624122;
    public static final int scan = 2131624123;
    public static final int scan_black = 2131624124;
    public static final int scan_small = 2131624125;
    public static final int select_more = 2131624126;
    /**
     * send here is 2131624127, while R$style also declares a field named send with 2131886885. The
     * class qualifier alone decides which number a caller gets, and the two never coincide.
     */
    public static final int send = 2131624127;
    public static final int setting_black = 2131624128;
    public static final int settings_backup = 2131624129;
    public static final int settings_bug = 2131624130;
    public static final int settings_donate = 2131624131;
    public static final int settings_email = 2131624132;
    public static final int settings_export = 2131624133;
    public static final int settings_open_source = 2131624134;
    public static final int settings_privacy_policy = 2131624135;
    public static final int settings_rating = 2131624136;
    public static final int settings_server = 2131624137;
    public static final int settings_telegram = 2131624138;
    public static final int settings_terms = 2131624139;
    public static final int settings_twitter = 2131624140;
    public static final int share = 2131624141;
    public static final int tab_icon_normal_ecology = 2131624142;
    public static final int tab_icon_normal_me = 2131624143;
    /**
     * tab_icon_normal_waleet (2131624144) sits three values before tab_icon_pressed_wallet
     * (2131624147). A name built by swapping normal for pressed in one of them would not match the
     * other field.
     */
    public static final int tab_icon_normal_waleet = 2131624144;
    public static final int tab_icon_pressed_ecology = 2131624145;
    public static final int tab_icon_pressed_me = 2131624146;
    public static final int tab_icon_pressed_wallet = 2131624147;
    public static final int tab_me = 2131624148;
    public static final int tab_me_inactive = 2131624149;
    public static final int tab_wallet = 2131624150;
    public static final int tab_wallet_inactive = 2131624151;
    public static final int telegram = 2131624152;
    public static final int text_newcash = 2131624153;
    public static final int token_logo = 2131624154;
    public static final int transfer = 2131624155;
    public static final int twitter = 2131624156;
    public static final int up_arraw = 2131624157;
    public static final int user_blue = 2131624158;
    public static final int wallet_black = 2131624159;
    public static final int wallet_logo_newpay = 2131624160;
    public static final int wechat = 2131624161;
    /**
     * Last and largest value: 2131624162, which is add_black plus 226. It stays 15859485 below
     * Integer.MAX_VALUE, so every value in the class is a positive int.
     */
    public static final int yes_black = 2131624162;

    /**
     * Private and empty, so no instance can be created from outside the class.
     */
    private R$mipmap() {
    }
}
