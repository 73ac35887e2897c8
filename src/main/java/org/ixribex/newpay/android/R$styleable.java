/*
 * Pairs int arrays of R.attr entries with int constants that give positions in those arrays. For
 * an array X, the constant X_suffix holds the index of the entry named suffix:
 * helperEditLayout_title is 15, and helperEditLayout[15] is R.attr.title. Only their order keeps
 * the two in step, so inserting, removing or reordering an array entry means renumbering the
 * matching constants. The class is final with a private constructor.
 */
package org.ixribex.newpay.android;

public final class R$styleable {
    /**
     * Indexes restart at 0 for each array and rise by one, so a group's largest index is its array
     * length minus one; HelperTextInputLayout has two entries, at 0 and 1.
     */
    public static final int HelperTextInputLayout_helperText = 0;
    public static final int HelperTextInputLayout_helperTextColor = 1;
    public static final int InformationView_has_more = 0;
    public static final int InformationView_hide_icon = 1;
    public static final int InformationView_icon_src = 2;
    public static final int InformationView_icon_src_background = 3;
    public static final int InformationView_info_content = 4;
    public static final int InformationView_info_title = 5;
    /**
     * InformationView_is_limit_content_width is 6, the last of the seven positions in the
     * InformationView array.
     */
    public static final int InformationView_is_limit_content_width = 6;
    public static final int PasswordEdittext_borderType = 0;
    public static final int TagsLayout_tagHorizontalSpace = 0;
    public static final int TagsLayout_tagVerticalSpace = 1;
    public static final int circleImageView_radius = 0;
    public static final int coinCard_coin_card_is_right_icon_show = 0;
    public static final int coinCard_coin_card_root_icon = 1;
    public static final int coinCard_hasMore = 2;
    public static final int coinCard_isCoin = 3;
    public static final int commonSearchView_isShow_filter = 0;
    public static final int commonSearchView_isShow_search_button = 1;
    public static final int commonSearchView_search_root_clickable = 2;
    public static final int commonSearchView_search_text = 3;
    public static final int countDownLayout_hasRound = 0;
    public static final int countDownLayout_textColor = 1;
    public static final int countDownLayout_textSize = 2;
    public static final int easyCopyTextView_link_text = 0;
    public static final int helperEditLayout_editBaseLineColor = 0;
    public static final int helperEditLayout_enable = 1;
    public static final int helperEditLayout_errorcolor = 2;
    /**
     * helper_maxCharacters (3) comes before helper_minCharacters (4) only because that is their
     * order in the helperEditLayout array.
     */
    public static final int helperEditLayout_helper_maxCharacters = 3;
    public static final int helperEditLayout_helper_minCharacters = 4;
    public static final int helperEditLayout_helper_next_icon_color = 5;
    public static final int helperEditLayout_helper_right_icon = 6;
    public static final int helperEditLayout_helper_show_next_icon = 7;
    public static final int helperEditLayout_hideDivide = 8;
    public static final int helperEditLayout_hint = 9;
    public static final int helperEditLayout_hintSize = 10;
    public static final int helperEditLayout_inputType = 11;
    public static final int helperEditLayout_maxLength = 12;
    public static final int helperEditLayout_minLines = 13;
    public static final int helperEditLayout_rootClickable = 14;
    public static final int helperEditLayout_title = 15;
    public static final int helperEditLayout_titleSize = 16;
    public static final int roundImageView_corner = 0;
    public static final int roundImageView_type = 1;
    public static final int viewPagerTitle_title_left_text = 0;
    public static final int viewPagerTitle_title_middle_text = 1;
    public static final int viewPagerTitle_title_right_text = 2;
    /**
     * Unlike the int indexes, these arrays are not compile-time constants: they are built when
     * R$styleable is initialised and read from this class at run time, and final fixes only the
     * reference, not the contents.
     */
    public static final int[] HelperTextInputLayout = {R.attr.helperText, R.attr.helperTextColor};
    public static final int[] InformationView = {R.attr.has_more, R.attr.hide_icon, R.attr.icon_src, R.attr.icon_src_background, R.attr.info_content, R.attr.info_title, R.attr.is_limit_content_width};
    public static final int[] PasswordEdittext = {R.attr.borderType};
    public static final int[] TagsLayout = {R.attr.tagHorizontalSpace, R.attr.tagVerticalSpace};
    public static final int[] circleImageView = {R.attr.radius};
    public static final int[] coinCard = {R.attr.coin_card_is_right_icon_show, R.attr.coin_card_root_icon, R.attr.hasMore, R.attr.isCoin};
    public static final int[] commonSearchView = {R.attr.isShow_filter, R.attr.isShow_search_button, R.attr.search_root_clickable, R.attr.search_text};
    public static final int[] countDownLayout = {R.attr.hasRound, R.attr.textColor, R.attr.textSize};
    public static final int[] easyCopyTextView = {R.attr.link_text};
    /**
     * helperEditLayout has 17 entries, matching indexes 0 to 16 above; helperEditLayout_titleSize
     * (16) points at the final R.attr.titleSize.
     */
    public static final int[] helperEditLayout = {R.attr.editBaseLineColor, R.attr.enable, R.attr.errorcolor, R.attr.helper_maxCharacters, R.attr.helper_minCharacters, R.attr.helper_next_icon_color, R.attr.helper_right_icon, R.attr.helper_show_next_icon, R.attr.hideDivide, R.attr.hint, R.attr.hintSize, R.attr.inputType, R.attr.maxLength, R.attr.minLines, R.attr.rootClickable, R.attr.title, R.attr.titleSize};
    public static final int[] roundImageView = {R.attr.corner, R.attr.type};
    public static final int[] viewPagerTitle = {R.attr.title_left_text, R.attr.title_middle_text, R.attr.title_right_text};

    private R$styleable() {
    }
}
