/*
 * Holds 168 named int constants in a final class with a private constructor, read as R$style.name.
 * Values run from 2131886093 to 2131886933 and are all distinct. Gaps make them non-contiguous,
 * and one run breaks listed order. So neither a field's position nor its neighbour predicts its
 * value, and each must be referenced by name.
 */
package org.ixribex.newpay.android;

/**
 * final, with no instance members; the fields are the only content.
 */
public final class R$style {
    /**
     * AppTheme and the AppTheme_* fields take 2131886093 through 2131886100 in a row. The
     * underscore naming groups them, but each is an independent number with no link to the others
     * in this class.
     */
    public static final int AppTheme = 2131886093;
    public static final int AppTheme_AppBarOverlay = 2131886094;
    public static final int AppTheme_NoActionBar = 2131886095;
    public static final int AppTheme_PopupOverlay = 2131886096;
    public static final int AppTheme_Toolbar = 2131886097;
    public static final int AppTheme_Toolbar_Title = 2131886098;
    public static final int AppTheme_Widget = 2131886099;
    public static final int AppTheme_Widget_TextView = 2131886100;
    /**
     * Between AppTheme_Widget_TextView (2131886100) and CommonNotificationDialog (2131886313), 212
     * values go unused by this class. So, unlike R$mipmap, a value minus the first value is not a
     * field's position.
     */
    public static final int CommonNotificationDialog = 2131886313;
    /**
     * GuideTheme skips one value past CommonNotificationDialog: 2131886313, then 2131886315.
     */
    public static final int GuideTheme = 2131886315;
    public static final int HelperTextAppearance = 2131886316;
    public static final int MenuItemTextAppearance = 2131886327;
    public static final int MyCustomTabTextAppearance = 2131886328;
    public static final int MyToolbar = 2131886329;
    public static final int NodeTabLayout = 2131886330;
    public static final int NodeTheme = 2131886331;
    public static final int NormalAppBar = 2131886332;
    public static final int ProgressBar_Scale = 2131886347;
    public static final int RedPocketTheme = 2131886348;
    public static final int SplashTheme = 2131886386;
    public static final int TabDarkTextAppearance = 2131886387;
    public static final int TabLayoutStyle = 2131886388;
    public static final int TabLightTextAppearance = 2131886389;
    public static final int Theme_imgFullScreen = 2131886561;
    public static final int Theme_mainTransparent = 2131886562;
    /**
     * ToolbarTextAppearance (2131886608) comes 46 after Theme_mainTransparent (2131886562),
     * another stretch of values absent here.
     */
    public static final int ToolbarTextAppearance = 2131886608;
    public static final int ToolbarTextAppearance_Subtitle = 2131886609;
    public static final int ToolbarTextAppearance_Title = 2131886610;
    /**
     * The names starting with a lowercase letter come after all the capitalised ones.
     * add_friend_textview (2131886789) and avatar (2131886795) still have gaps between them.
     */
    public static final int add_friend_textview = 2131886789;
    public static final int avatar = 2131886795;
    /**
     * From backup_wallet_tip (2131886796) to the end, values step by one per field, except for the
     * four send_* fields below.
     */
    public static final int backup_wallet_tip = 2131886796;
    public static final int create_wallet_checkbox = 2131886797;
    public static final int create_wallet_edittext = 2131886798;
    public static final int create_wallet_layout_normal = 2131886799;
    public static final int create_wallet_textview = 2131886800;
    public static final int create_wallet_tip = 2131886801;
    public static final int dapp_info_title = 2131886802;
    public static final int dapp_list_padding = 2131886803;
    public static final int dialog = 2131886804;
    public static final int dialog_style1 = 2131886805;
    public static final int estimated_apy_text = 2131886806;
    /**
     * The thirteen home_* fields hold 2131886807 to 2131886819 consecutively.
     */
    public static final int home_action_content_text = 2131886807;
    public static final int home_action_image = 2131886808;
    public static final int home_action_sub_content_text = 2131886809;
    public static final int home_action_text = 2131886810;
    public static final int home_action_title_text = 2131886811;
    public static final int home_balance_detail_text = 2131886812;
    public static final int home_balance_detail_text1 = 2131886813;
    public static final int home_balance_left_text = 2131886814;
    public static final int home_balance_right_text = 2131886815;
    public static final int home_balance_text = 2131886816;
    public static final int home_item_layout = 2131886817;
    public static final int home_normal_icon = 2131886818;
    public static final int home_shortcut_title = 2131886819;
    public static final int import_tab = 2131886820;
    public static final int import_tab_left = 2131886821;
    public static final int import_tab_middle = 2131886822;
    public static final int import_tab_right = 2131886823;
    public static final int item_content = 2131886824;
    public static final int item_left_bottom_content = 2131886825;
    public static final int item_left_top_title = 2131886826;
    public static final int item_right_bottom = 2131886827;
    public static final int item_tip = 2131886828;
    public static final int left_bottom_text = 2131886829;
    public static final int left_top_text = 2131886830;
    public static final int lock_amount = 2131886831;
    public static final int lock_amount_tip = 2131886832;
    public static final int lock_history_tip = 2131886833;
    public static final int locked_assets_amount = 2131886834;
    public static final int locked_assets_tip = 2131886835;
    public static final int main_button = 2131886836;
    public static final int main_node_button = 2131886837;
    public static final int me_item_layout = 2131886838;
    public static final int me_item_text = 2131886839;
    public static final int me_item_text_left = 2131886840;
    public static final int me_item_text_right = 2131886841;
    public static final int me_linearlayout_item = 2131886842;
    public static final int me_linearlayout_item_with_bg = 2131886843;
    public static final int mining_card_amount = 2131886844;
    public static final int mining_card_nf = 2131886845;
    public static final int mining_card_tip = 2131886846;
    public static final int mining_card_title = 2131886847;
    public static final int mining_card_total_reward = 2131886848;
    public static final int mining_list_title = 2131886849;
    public static final int nick_name = 2131886850;
    /**
     * The node_* fields run from 2131886851 to 2131886865 without gaps.
     */
    public static final int node_address = 2131886851;
    public static final int node_application_intro_icon = 2131886852;
    public static final int node_application_intro_text = 2131886853;
    public static final int node_button = 2131886854;
    public static final int node_icon_item = 2131886855;
    public static final int node_section_title = 2131886856;
    public static final int node_sub_content = 2131886857;
    public static final int node_sub_title = 2131886858;
    public static final int node_text_item = 2131886859;
    public static final int node_tip_style1 = 2131886860;
    public static final int node_title_name = 2131886861;
    public static final int node_vote_name = 2131886862;
    public static final int node_vote_rank = 2131886863;
    public static final int node_vote_title = 2131886864;
    public static final int normal_node_type_bg = 2131886865;
    public static final int only_textview_item = 2131886866;
    public static final int pocket_button = 2131886867;
    public static final int pocket_message_text = 2131886868;
    public static final int pocket_name_text = 2131886869;
    public static final int pocket_redeem_amount_text = 2131886870;
    public static final int pop_left_textview = 2131886871;
    public static final int pop_right_textview = 2131886872;
    public static final int receive_set_amount = 2131886873;
    public static final int receive_wallet_address = 2131886874;
    public static final int receive_wallet_name = 2131886875;
    public static final int response_button = 2131886876;
    public static final int response_flat_button = 2131886877;
    public static final int response_mining_marker = 2131886878;
    public static final int response_node_button = 2131886879;
    public static final int response_open_button = 2131886880;
    public static final int response_solid_bg = 2131886881;
    public static final int right_bottom_text = 2131886882;
    public static final int right_top_text = 2131886883;
    public static final int secondary_button = 2131886884;
    /**
     * send is 2131886885 and differs from R$mipmap.send (2131624127); which value a caller gets
     * depends only on the class named.
     */
    public static final int send = 2131886885;
    /**
     * Listed order and value order diverge here. send_balance_amount_text and send_balance_text
     * hold 2131886888 and 2131886889, while send_textview and send_textview_title below hold
     * 2131886886 and 2131886887. So a field listed later does not always hold a larger value.
     */
    public static final int send_balance_amount_text = 2131886888;
    public static final int send_balance_text = 2131886889;
    public static final int send_textview = 2131886886;
    public static final int send_textview_title = 2131886887;
    /**
     * send_tx_detail_fee (2131886890) resumes the one-step sequence after the four out-of-order
     * send fields.
     */
    public static final int send_tx_detail_fee = 2131886890;
    public static final int send_wallet_address = 2131886891;
    public static final int send_wallet_name = 2131886892;
    public static final int setting_item_text_left = 2131886893;
    public static final int settings_icon_style = 2131886894;
    public static final int settings_icon_style2 = 2131886895;
    public static final int settings_item_layout = 2131886896;
    public static final int settings_section_title = 2131886897;
    public static final int settings_text_style = 2131886898;
    public static final int settings_text_style2 = 2131886899;
    public static final int share_pocket_button = 2131886900;
    public static final int small_node_icon_item = 2131886901;
    public static final int supernode_normal_content_textview = 2131886902;
    public static final int supernode_normal_textview = 2131886903;
    public static final int supernode_normal_textview_black = 2131886904;
    public static final int supernode_normal_tip_textview = 2131886905;
    public static final int supernode_normal_title_textview = 2131886906;
    public static final int supernode_round_textview = 2131886907;
    public static final int supernode_sub_normal_textview = 2131886908;
    public static final int switchTheme = 2131886909;
    public static final int term_of_service = 2131886910;
    public static final int text_token_fragment_content = 2131886911;
    public static final int text_token_fragment_head_title = 2131886912;
    public static final int text_token_fragment_title = 2131886913;
    public static final int text_token_fragment_transfers_content = 2131886914;
    public static final int text_token_fragment_transfers_number = 2131886915;
    public static final int transaction_textview_detail = 2131886916;
    public static final int transaction_textview_title = 2131886917;
    /**
     * The ten tx_detail_* fields take 2131886918 to 2131886927 in listed order.
     */
    public static final int tx_detail_address = 2131886918;
    public static final int tx_detail_amount = 2131886919;
    public static final int tx_detail_amount_new = 2131886920;
    public static final int tx_detail_fee = 2131886921;
    public static final int tx_detail_from = 2131886922;
    public static final int tx_detail_from_match = 2131886923;
    public static final int tx_detail_status = 2131886924;
    public static final int tx_detail_title = 2131886925;
    public static final int tx_detail_token_name = 2131886926;
    public static final int tx_detail_txid = 2131886927;
    public static final int verify_center_cellphone_textview = 2131886928;
    public static final int verify_center_textview = 2131886929;
    public static final int vote_action_lock_detail = 2131886930;
    public static final int vote_action_name_title = 2131886931;
    public static final int vote_action_tip = 2131886932;
    /**
     * Last and largest value in the class, 2131886933, which is 137 above backup_wallet_tip.
     */
    public static final int xsmall_node_icon_item = 2131886933;

    /**
     * Private and empty, so no instance can be created from outside the class.
     */
    private R$style() {
    }
}
