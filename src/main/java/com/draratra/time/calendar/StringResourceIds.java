/*
 * Holds a flat table of int ids, one public static final field per string name, for other code to
 * pass wherever a string id is expected. Most fields have inline initializers and so are constant
 * expressions, which a reader in another class gets compiled in as literals. Four fields are blank
 * finals filled by the static initializer at the end, and reading one of those makes the class
 * initialize first. Values rise with the alphabetical order of the names, in runs that step by one
 * and jump between runs.
 */
package com.draratra.time.calendar;

/**
 * Declared final so no subclass can add or shadow ids; it has no instance state, and every member
 * is read statically.
 */
public final class StringResourceIds {
  /**
   * Lowest value in the table; the next 26 names step by one each, up to
   * abc_toolbar_collapse_description at 2131820570.
   */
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
   * Jumps from 2131820570 to 2131820607, a gap of 37 values with no field here, so ids are not
   * dense and cannot be computed by offset from a neighbour.
   */
  public static final int activity_bottom = 2131820607;

  public static final int app_crashed = 2131820631;

  public static final int app_name = 2131820632;

  public static final int appbar_scrolling_view_behavior = 2131820635;

  public static final int bottom_sheet_behavior = 2131820636;

  /**
   * Blank final with no initializer: the language requires exactly one assignment in the static
   * block, and leaving it out or assigning twice fails compilation. Because it is not a constant
   * expression, it cannot serve as a case label in a switch.
   */
  public static final int calendar_hour;

  public static final int calendar_minute;

  /**
   * Keeps its inline value while its neighbours are assigned later; at 2131820639 it sits between
   * calendar_minute at 2131820638 and calendar_second at 2131820640, so the alphabetical numbering
   * runs across both kinds of field.
   */
  public static final int calendar_next = 2131820639;

  public static final int calendar_second;

  /**
   * 2131820641 is skipped between calendar_second and this id, so consecutive names do not always
   * differ by one.
   */
  public static final int calendar_select_time = 2131820642;

  public static final int character_counter_content_description = 2131820676;

  public static final int character_counter_pattern = 2131820677;

  public static final int fab_transformation_scrim_behavior = 2131820807;

  public static final int fab_transformation_sheet_behavior = 2131820808;

  public static final int fgh_mask_bottom = 2131820812;

  public static final int fgh_mask_top_pull = 2131820813;

  public static final int fgh_mask_top_release = 2131820814;

  public static final int fgh_text_game_over = 2131820815;

  public static final int fgh_text_loading = 2131820816;

  public static final int fgh_text_loading_failed = 2131820817;

  public static final int fgh_text_loading_finish = 2131820818;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820969;

  /**
   * Continues the step-by-one run that starts at hide_bottom_view_on_scroll_behavior, 2131820969,
   * and reaches lb_search_bar_hint_with_title_speech at 2131821007.
   */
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
   * After 2131821007 the next id here is 2131821220, a jump of 213 and the widest gap in the
   * table.
   */
  public static final int mtrl_chip_close_icon_content_description = 2131821220;

  public static final int no_sdcard = 2131821224;

  public static final int orb_search_action = 2131821225;

  public static final int password_toggle_content_description = 2131821384;

  public static final int path_password_eye = 2131821385;

  public static final int path_password_eye_mask_strike_through = 2131821386;

  public static final int path_password_eye_mask_visible = 2131821387;

  public static final int path_password_strike_through = 2131821388;

  /**
   * Fourth and last blank final; its value 2131821448 comes from the static block and stays below
   * search_menu_title at 2131821457, keeping the ascending order.
   */
  public static final int sans_serif;

  public static final int search_menu_title = 2131821457;

  /**
   * The srl_ and ssr_ entries form one unbroken run from 2131821549 to 2131821576, with footers
   * before headers inside each prefix as name order puts them.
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

  public static final int ssr_footer_failed = 2131821566;

  public static final int ssr_footer_finish = 2131821567;

  public static final int ssr_footer_no_more_data = 2131821568;

  public static final int ssr_footer_pulling = 2131821569;

  public static final int ssr_footer_refreshing = 2131821570;

  public static final int ssr_footer_release = 2131821571;

  public static final int ssr_header_failed = 2131821572;

  public static final int ssr_header_finish = 2131821573;

  public static final int ssr_header_pulling = 2131821574;

  public static final int ssr_header_refreshing = 2131821575;

  public static final int ssr_header_release = 2131821576;

  public static final int status_bar_notification_info_overflow = 2131821577;

  /**
   * Skips 2131821578 through 2131821584 after status_bar_notification_info_overflow; the last five
   * ids run from 2131821585 to 2131821589, the highest value in the table.
   */
  public static final int support_recycler_click_load_more = 2131821585;

  public static final int support_recycler_data_empty = 2131821586;

  public static final int support_recycler_load_error = 2131821587;

  public static final int support_recycler_load_more_message = 2131821588;

  public static final int support_recycler_more_not = 2131821589;

  // Assigned here rather than inline so these ids are not compile-time constants
  static {
    // These assignments run once, when the class is initialized, which the first read of any of
    // these four fields triggers; reading an inline-constant field from another class does not
    // trigger it by itself.
    calendar_hour = 2131820637;
    calendar_minute = 2131820638;
    calendar_second = 2131820640;
    // sans_serif is assigned after the three calendar fields; the order of these four assignments
    // has no effect, since none of them reads another.
    sans_serif = 2131821448;
  }
}
