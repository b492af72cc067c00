package app.res;

/**
 * Holds only static constants, so nothing here depends on an instance. Each field is a
 * compile-time constant, so javac copies its number into every class that reads it; after editing
 * a value here, recompile those readers or they keep the old number.
 */
public final class StringIds {
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The numbers jump from 2131820570 to 2131820631 at this point, so values are not contiguous
     * across groups. Never derive one constant by adding an offset to another.
     */
    public static final int app_crashed = 2131820631;
    public static final int app_name = 2131820632;
    /**
     * The numbers go straight from 2131820632 to 2131820635, so neither 2131820633 nor 2131820634
     * is used by any field in this class.
     */
    public static final int appbar_scrolling_view_behavior = 2131820635;
    public static final int bottom_sheet_behavior = 2131820636;
    /**
     * The two character_counter_ fields take the adjacent values 2131820676 and 2131820677; the
     * next field then jumps to 2131820716.
     */
    public static final int character_counter_content_description = 2131820676;
    public static final int character_counter_pattern = 2131820677;
    public static final int default_app_font_path = 2131820716;
    public static final int fab_transformation_scrim_behavior = 2131820807;
    public static final int fab_transformation_sheet_behavior = 2131820808;
    /**
     * The fgh_ fields are seven consecutive values, 2131820812 through 2131820818, in alphabetical
     * order of their suffixes.
     */
    public static final int fgh_mask_bottom = 2131820812;
    public static final int fgh_mask_top_pull = 2131820813;
    public static final int fgh_mask_top_release = 2131820814;
    public static final int fgh_text_game_over = 2131820815;
    public static final int fgh_text_loading = 2131820816;
    public static final int fgh_text_loading_failed = 2131820817;
    public static final int fgh_text_loading_finish = 2131820818;
    /**
     * The numbers leap to 2131820969 here. From this field to
     * lb_search_bar_hint_with_title_speech, the values run one apart up to 2131821007: 969 plus 38
     * more lines gives 1007.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820969;
    public static final int lb_control_display_fast_forward_multiplier = 2131820970;
    public static final int lb_control_display_rewind_multiplier = 2131820971;
    public static final int lb_guidedaction_continue_title = 2131820972;
    public static final int lb_guidedaction_finish_title = 2131820973;
    public static final int lb_media_player_error = 2131820974;
    public static final int lb_navigation_menu_contentDescription = 2131820975;
    public static final int lb_onboarding_accessibility_next = 2131820976;
    public static final int lb_onboarding_get_started = 2131820977;
    public static final int lb_playback_controls_closed_captioning_disable = 2131820978;
    public static final int lb_playback_controls_closed_captioning_enable = 2131820979;
    public static final int lb_playback_controls_fast_forward = 2131820980;
    public static final int lb_playback_controls_fast_forward_multiplier = 2131820981;
    public static final int lb_playback_controls_hidden = 2131820982;
    public static final int lb_playback_controls_high_quality_disable = 2131820983;
    public static final int lb_playback_controls_high_quality_enable = 2131820984;
    public static final int lb_playback_controls_more_actions = 2131820985;
    public static final int lb_playback_controls_pause = 2131820986;
    public static final int lb_playback_controls_picture_in_picture = 2131820987;
    public static final int lb_playback_controls_play = 2131820988;
    public static final int lb_playback_controls_repeat_all = 2131820989;
    public static final int lb_playback_controls_repeat_none = 2131820990;
    public static final int lb_playback_controls_repeat_one = 2131820991;
    public static final int lb_playback_controls_rewind = 2131820992;
    public static final int lb_playback_controls_rewind_multiplier = 2131820993;
    public static final int lb_playback_controls_shown = 2131820994;
    public static final int lb_playback_controls_shuffle_disable = 2131820995;
    public static final int lb_playback_controls_shuffle_enable = 2131820996;
    public static final int lb_playback_controls_skip_next = 2131820997;
    public static final int lb_playback_controls_skip_previous = 2131820998;
    public static final int lb_playback_controls_thumb_down = 2131820999;
    public static final int lb_playback_controls_thumb_down_outline = 2131821000;
    public static final int lb_playback_controls_thumb_up = 2131821001;
    public static final int lb_playback_controls_thumb_up_outline = 2131821002;
    public static final int lb_playback_time_separator = 2131821003;
    public static final int lb_search_bar_hint = 2131821004;
    public static final int lb_search_bar_hint_speech = 2131821005;
    public static final int lb_search_bar_hint_with_title = 2131821006;
    public static final int lb_search_bar_hint_with_title_speech = 2131821007;
    /**
     * In this stretch single values sit far apart, for example 2131821007 to 2131821220 and then
     * 2131821224. Position in the list is no guide to how far apart two values are.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131821220;
    public static final int no_sdcard = 2131821224;
    public static final int orb_search_action = 2131821225;
    public static final int password_toggle_content_description = 2131821384;
    public static final int path_password_eye = 2131821385;
    public static final int path_password_eye_mask_strike_through = 2131821386;
    public static final int path_password_eye_mask_visible = 2131821387;
    public static final int path_password_strike_through = 2131821388;
    public static final int search_menu_title = 2131821457;
    /**
     * The srl_ group holds 17 consecutive values, 2131821549 to 2131821565. The footer_ names come
     * first and the header_ names after them, each subgroup in alphabetical order.
     */
    public static final int srl_component_falsify = 2131821549;
    public static final int srl_content_empty = 2131821550;
    public static final int srl_footer_failed = 2131821551;
    public static final int srl_footer_finish = 2131821552;
    public static final int srl_footer_loading = 2131821553;
    public static final int srl_footer_nothing = 2131821554;
    public static final int srl_footer_pulling = 2131821555;
    public static final int srl_footer_refreshing = 2131821556;
    public static final int srl_footer_release = 2131821557;
    public static final int srl_header_failed = 2131821558;
    public static final int srl_header_finish = 2131821559;
    public static final int srl_header_loading = 2131821560;
    public static final int srl_header_pulling = 2131821561;
    public static final int srl_header_refreshing = 2131821562;
    public static final int srl_header_release = 2131821563;
    public static final int srl_header_secondary = 2131821564;
    public static final int srl_header_update = 2131821565;
    /**
     * The next sorted value is stf_retry at 2131821584. The six numbers in between, 2131821578 to
     * 2131821583, belong to the camel-case stf fields declared after the xui_ block.
     */
    public static final int status_bar_notification_info_overflow = 2131821577;
    public static final int stf_retry = 2131821584;
    public static final int support_recycler_click_load_more = 2131821585;
    public static final int support_recycler_data_empty = 2131821586;
    public static final int support_recycler_load_error = 2131821587;
    public static final int support_recycler_load_more_message = 2131821588;
    public static final int support_recycler_more_not = 2131821589;
    /**
     * The xui_ block here skips 2131821758 to 2131821760, 2131821766, 2131821768 to 2131821770,
     * 2131821775 and 2131821777. Each of those numbers is taken by a field declared at the end of
     * the class, so a new constant must not reuse them.
     */
    public static final int xui_bottom_behavior = 2131821751;
    public static final int xui_count_down_finish = 2131821752;
    public static final int xui_float_behavior = 2131821753;
    public static final int xui_jump = 2131821754;
    public static final int xui_lab_button_cancel = 2131821755;
    public static final int xui_lab_button_reset = 2131821756;
    public static final int xui_lab_button_submit = 2131821757;
    public static final int xui_picker_view_day = 2131821761;
    public static final int xui_picker_view_hours = 2131821762;
    public static final int xui_picker_view_minutes = 2131821763;
    public static final int xui_picker_view_month = 2131821764;
    public static final int xui_picker_view_seconds = 2131821765;
    public static final int xui_picker_view_year = 2131821767;
    public static final int xui_search_hint = 2131821771;
    public static final int xui_tip_empty_message = 2131821772;
    public static final int xui_tip_error_message = 2131821773;
    public static final int xui_tip_expand = 2131821774;
    public static final int xui_tip_no_network = 2131821776;
    public static final int xui_tip_retry = 2131821778;
    public static final int xui_tip_shrink = 2131821779;
    public static final int xui_title_behavior = 2131821780;
    public static final int xui_try_immediately = 2131821781;
    /**
     * From here on, the fields follow neither alphabetical nor numeric order; each one fills a gap
     * in the sorted list above. For example, 2131821581 falls between
     * status_bar_notification_info_overflow at 2131821577 and stf_retry at 2131821584. Before
     * choosing a number for a new entry, search the whole class by value rather than by position.
     */
    public static final int stfLocationOffMessage = 2131821581;
    public static final int stfEmptyMessage = 2131821578;
    public static final int stfRetryButtonText = 2131821583;
    public static final int stfLoadingMessage = 2131821580;
    public static final int stfOfflineMessage = 2131821582;
    public static final int stfErrorMessage = 2131821579;
    /**
     * 2131821760 lies between xui_lab_button_submit at 2131821757 and xui_picker_view_day at
     * 2131821761, next to the two xui_met_ values declared last.
     */
    public static final int xui_picker_view_cancel = 2131821760;
    public static final int xui_preview_count_string = 2131821768;
    public static final int xui_preview_play_failed = 2131821769;
    public static final int xui_tip_no_recognize_speech = 2131821777;
    /**
     * 2131821766 is the one gap in the picker run, between xui_picker_view_seconds at 2131821765
     * and xui_picker_view_year at 2131821767.
     */
    public static final int xui_picker_view_submit = 2131821766;
    public static final int xui_preview_video_path_error = 2131821770;
    public static final int xui_tip_loading_message = 2131821775;
    /**
     * The last two values, 2131821758 and 2131821759, complete the span from 2131821751 to
     * 2131821781. Every number in that span is now held by exactly one field.
     */
    public static final int xui_met_input_error = 2131821758;
    public static final int xui_met_not_allow_empty = 2131821759;
}
