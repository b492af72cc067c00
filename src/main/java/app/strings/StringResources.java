/*
 * Maps names to integer identifiers for text entries, one public static final int per entry, so
 * other code can pass an identifier instead of a literal number. The class holds no state beyond
 * these values and has no methods, so there is no call order to follow. Every field except
 * pick_image_intent_chooser_title gets its value in its declaration; that one is assigned in the
 * static block at the end. Values strictly increase in declaration order, with runs of consecutive
 * numbers separated by gaps.
 */
package app.strings;

/**
 * The class is final, so it cannot be subclassed. Because the values strictly increase down the
 * list, no two names share a number. A new entry needs an unused value placed so that the
 * ascending order holds.
 */
public final class StringResources {

    /**
     * Each field initialized in its declaration like this is a compile-time constant. Code that
     * reads it gets the number copied in when it is compiled, so changing a value here does not
     * reach that code until it is recompiled. It can also serve as a switch case label. This first
     * run is consecutive: 27 fields, from 2131820544 through 2131820570.
     */
    public final static int abc_action_bar_home_description = 2131820544;
    public final static int abc_action_bar_up_description = 2131820545;
    public final static int abc_action_menu_overflow_description = 2131820546;
    public final static int abc_action_mode_done = 2131820547;
    public final static int abc_activity_chooser_view_see_all = 2131820548;
    public final static int abc_activitychooserview_choose_application = 2131820549;
    public final static int abc_capital_off = 2131820550;
    public final static int abc_capital_on = 2131820551;
    public final static int abc_menu_alt_shortcut_label = 2131820552;
    public final static int abc_menu_ctrl_shortcut_label = 2131820553;
    public final static int abc_menu_delete_shortcut_label = 2131820554;
    public final static int abc_menu_enter_shortcut_label = 2131820555;
    public final static int abc_menu_function_shortcut_label = 2131820556;
    public final static int abc_menu_meta_shortcut_label = 2131820557;
    public final static int abc_menu_shift_shortcut_label = 2131820558;
    public final static int abc_menu_space_shortcut_label = 2131820559;
    public final static int abc_menu_sym_shortcut_label = 2131820560;
    public final static int abc_prepend_shortcut_label = 2131820561;
    public final static int abc_search_hint = 2131820562;
    public final static int abc_searchview_description_clear = 2131820563;
    public final static int abc_searchview_description_query = 2131820564;
    public final static int abc_searchview_description_search = 2131820565;
    public final static int abc_searchview_description_submit = 2131820566;
    public final static int abc_searchview_description_voice = 2131820567;
    public final static int abc_shareactionprovider_share_with = 2131820568;
    public final static int abc_shareactionprovider_share_with_application = 2131820569;
    public final static int abc_toolbar_collapse_description = 2131820570;
    /**
     * The numbering jumps here from 2131820570 to 2131820607, so no field in this class uses the
     * 36 values from 2131820571 through 2131820606.
     */
    public final static int activity_bottom = 2131820607;
    public final static int app_crashed = 2131820631;
    public final static int app_name = 2131820632;
    public final static int appbar_scrolling_view_behavior = 2131820635;
    public final static int bottom_sheet_behavior = 2131820636;
    public final static int character_counter_content_description = 2131820676;
    public final static int character_counter_pattern = 2131820677;
    public final static int crop_image_activity_title = 2131820712;
    public final static int crop_image_menu_crop = 2131820713;
    public final static int crop_image_menu_rotate_left = 2131820714;
    public final static int crop_image_menu_rotate_right = 2131820715;
    public final static int fab_transformation_scrim_behavior = 2131820807;
    public final static int fab_transformation_sheet_behavior = 2131820808;
    /**
     * This run of seven fields is consecutive, from 2131820812 through 2131820818, and the next
     * field skips ahead to 2131820969.
     */
    public final static int fgh_mask_bottom = 2131820812;
    public final static int fgh_mask_top_pull = 2131820813;
    public final static int fgh_mask_top_release = 2131820814;
    public final static int fgh_text_game_over = 2131820815;
    public final static int fgh_text_loading = 2131820816;
    public final static int fgh_text_loading_failed = 2131820817;
    public final static int fgh_text_loading_finish = 2131820818;
    public final static int hide_bottom_view_on_scroll_behavior = 2131820969;
    /**
     * This run has 38 consecutive values, from 2131820970 through 2131821007. The next field after
     * it jumps to 2131821220.
     */
    public final static int lb_control_display_fast_forward_multiplier = 2131820970;
    public final static int lb_control_display_rewind_multiplier = 2131820971;
    public final static int lb_guidedaction_continue_title = 2131820972;
    public final static int lb_guidedaction_finish_title = 2131820973;
    public final static int lb_media_player_error = 2131820974;
    public final static int lb_navigation_menu_contentDescription = 2131820975;
    public final static int lb_onboarding_accessibility_next = 2131820976;
    public final static int lb_onboarding_get_started = 2131820977;
    public final static int lb_playback_controls_closed_captioning_disable = 2131820978;
    public final static int lb_playback_controls_closed_captioning_enable = 2131820979;
    public final static int lb_playback_controls_fast_forward = 2131820980;
    public final static int lb_playback_controls_fast_forward_multiplier = 2131820981;
    public final static int lb_playback_controls_hidden = 2131820982;
    public final static int lb_playback_controls_high_quality_disable = 2131820983;
    public final static int lb_playback_controls_high_quality_enable = 2131820984;
    public final static int lb_playback_controls_more_actions = 2131820985;
    public final static int lb_playback_controls_pause = 2131820986;
    public final static int lb_playback_controls_picture_in_picture = 2131820987;
    public final static int lb_playback_controls_play = 2131820988;
    public final static int lb_playback_controls_repeat_all = 2131820989;
    public final static int lb_playback_controls_repeat_none = 2131820990;
    public final static int lb_playback_controls_repeat_one = 2131820991;
    public final static int lb_playback_controls_rewind = 2131820992;
    public final static int lb_playback_controls_rewind_multiplier = 2131820993;
    public final static int lb_playback_controls_shown = 2131820994;
    public final static int lb_playback_controls_shuffle_disable = 2131820995;
    public final static int lb_playback_controls_shuffle_enable = 2131820996;
    public final static int lb_playback_controls_skip_next = 2131820997;
    public final static int lb_playback_controls_skip_previous = 2131820998;
    public final static int lb_playback_controls_thumb_down = 2131820999;
    public final static int lb_playback_controls_thumb_down_outline = 2131821000;
    public final static int lb_playback_controls_thumb_up = 2131821001;
    public final static int lb_playback_controls_thumb_up_outline = 2131821002;
    public final static int lb_playback_time_separator = 2131821003;
    public final static int lb_search_bar_hint = 2131821004;
    public final static int lb_search_bar_hint_speech = 2131821005;
    public final static int lb_search_bar_hint_with_title = 2131821006;
    public final static int lb_search_bar_hint_with_title_speech = 2131821007;
    public final static int mtrl_chip_close_icon_content_description = 2131821220;
    public final static int no_sdcard = 2131821224;
    public final static int orb_search_action = 2131821225;
    public final static int password_toggle_content_description = 2131821384;
    /**
     * These four fields are consecutive, 2131821385 through 2131821388, and directly follow
     * password_toggle_content_description at 2131821384.
     */
    public final static int path_password_eye = 2131821385;
    public final static int path_password_eye_mask_strike_through = 2131821386;
    public final static int path_password_eye_mask_visible = 2131821387;
    public final static int path_password_strike_through = 2131821388;
    /**
     * This is a blank final with no initializer here, so it is not a compile-time constant. Code
     * that reads it loads the field at run time rather than getting a copied number. Reading it
     * makes the class initialize first, which runs the static block that sets it. It cannot be
     * used as a switch case label.
     */
    public static final int pick_image_intent_chooser_title;
    /**
     * Declaration initializers resume here, and the values keep rising from the one assigned in
     * the static block below.
     */
    public final static int saving_image = 2131821452;
    public final static int search_menu_title = 2131821457;
    /**
     * This run of 17 values, 2131821549 through 2131821565, is followed at once by the next group
     * starting at 2131821566, with no gap between them.
     */
    public final static int srl_component_falsify = 2131821549;
    public final static int srl_content_empty = 2131821550;
    public final static int srl_footer_failed = 2131821551;
    public final static int srl_footer_finish = 2131821552;
    public final static int srl_footer_loading = 2131821553;
    public final static int srl_footer_nothing = 2131821554;
    public final static int srl_footer_pulling = 2131821555;
    public final static int srl_footer_refreshing = 2131821556;
    public final static int srl_footer_release = 2131821557;
    public final static int srl_header_failed = 2131821558;
    public final static int srl_header_finish = 2131821559;
    public final static int srl_header_loading = 2131821560;
    public final static int srl_header_pulling = 2131821561;
    public final static int srl_header_refreshing = 2131821562;
    public final static int srl_header_release = 2131821563;
    public final static int srl_header_secondary = 2131821564;
    public final static int srl_header_update = 2131821565;
    /**
     * These 11 fields continue the numbering without a gap, from 2131821566 through 2131821576, so
     * a new entry inserted here would need to renumber its neighbours or take a free value
     * elsewhere.
     */
    public final static int ssr_footer_failed = 2131821566;
    public final static int ssr_footer_finish = 2131821567;
    public final static int ssr_footer_no_more_data = 2131821568;
    public final static int ssr_footer_pulling = 2131821569;
    public final static int ssr_footer_refreshing = 2131821570;
    public final static int ssr_footer_release = 2131821571;
    public final static int ssr_header_failed = 2131821572;
    public final static int ssr_header_finish = 2131821573;
    public final static int ssr_header_pulling = 2131821574;
    public final static int ssr_header_refreshing = 2131821575;
    public final static int ssr_header_release = 2131821576;
    public final static int status_bar_notification_info_overflow = 2131821577;
    /**
     * These five consecutive values, 2131821585 through 2131821589, are the largest in the class;
     * the last one, 2131821589, is the maximum.
     */
    public final static int support_recycler_click_load_more = 2131821585;
    public final static int support_recycler_data_empty = 2131821586;
    public final static int support_recycler_load_error = 2131821587;
    public final static int support_recycler_load_more_message = 2131821588;
    public final static int support_recycler_more_not = 2131821589;

    static {
        // This is the one and only assignment to the blank final; the compiler rejects the class
        // if it is missing or repeated. Its value, 2131821414, lies between
        // path_password_strike_through (2131821388) and saving_image (2131821452), so it keeps the
        // ascending order of the declarations.
        pick_image_intent_chooser_title = 2131821414;
    }
}
