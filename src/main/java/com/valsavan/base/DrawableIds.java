/*
 * Gives symbolic names to fixed int identifiers, one public static final field per name, so other
 * code can refer to an item by name instead of by raw number. The class holds no instance state
 * and no methods; it is only a table of constants. Every value except one is a compile-time
 * constant. The remaining field is a blank final set in the static initializer at the end of the
 * class. Values rise in the order the fields are listed, and no two fields share a value.
 */
package com.valsavan.base;

/**
 * Final, so no subclass can add to or shadow the table. All members are static, so callers read
 * them as DrawableIds.name without creating an instance.
 */
public final class DrawableIds {
  /**
   * Each field written as `static final int` with a literal is a compile-time constant, so javac
   * copies its value into every class that reads it. After changing a number here, recompile those
   * callers too, or they keep the old value.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  /**
   * Values are not always consecutive. The previous field is 2131230730 and this one is
   * 2131230732, a step of 2, and no field holds 2131230731. Don't find a neighbour by adding or
   * subtracting 1 from a known value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  /**
   * Another step of 2 from 2131230736, so the entries between abc_btn_radio_material and this
   * field can't be found by index arithmetic either.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_star_black_16dp = 2131230760;

  public static final int abc_ic_star_black_36dp = 2131230761;

  public static final int abc_ic_star_black_48dp = 2131230762;

  public static final int abc_ic_star_half_black_16dp = 2131230763;

  public static final int abc_ic_star_half_black_36dp = 2131230764;

  public static final int abc_ic_star_half_black_48dp = 2131230765;

  public static final int abc_ic_voice_search_api_material = 2131230766;

  public static final int abc_item_background_holo_dark = 2131230767;

  public static final int abc_item_background_holo_light = 2131230768;

  public static final int abc_list_divider_material = 2131230769;

  public static final int abc_list_divider_mtrl_alpha = 2131230770;

  public static final int abc_list_focused_holo = 2131230771;

  public static final int abc_list_longpressed_holo = 2131230772;

  public static final int abc_list_pressed_holo_dark = 2131230773;

  public static final int abc_list_pressed_holo_light = 2131230774;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

  public static final int abc_list_selector_background_transition_holo_light = 2131230776;

  public static final int abc_list_selector_disabled_holo_dark = 2131230777;

  public static final int abc_list_selector_disabled_holo_light = 2131230778;

  public static final int abc_list_selector_holo_dark = 2131230779;

  public static final int abc_list_selector_holo_light = 2131230780;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

  public static final int abc_popup_background_mtrl_mult = 2131230782;

  public static final int abc_ratingbar_indicator_material = 2131230783;

  public static final int abc_ratingbar_material = 2131230784;

  public static final int abc_ratingbar_small_material = 2131230785;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

  public static final int abc_seekbar_thumb_material = 2131230791;

  public static final int abc_seekbar_tick_mark_material = 2131230792;

  public static final int abc_seekbar_track_material = 2131230793;

  public static final int abc_spinner_mtrl_am_alpha = 2131230794;

  public static final int abc_spinner_textfield_background_material = 2131230795;

  public static final int abc_switch_thumb_material = 2131230796;

  public static final int abc_switch_track_mtrl_alpha = 2131230797;

  public static final int abc_tab_indicator_material = 2131230798;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

  public static final int abc_text_cursor_material = 2131230800;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

  public static final int abc_textfield_default_mtrl_alpha = 2131230808;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

  public static final int abc_textfield_search_material = 2131230811;

  /**
   * Names containing `test` are still ordinary constants here. Nothing in this class treats them
   * differently from the others.
   */
  public static final int abc_vector_test = 2131230812;

  public static final int avd_hide_password = 2131230813;

  public static final int avd_show_password = 2131230814;

  /**
   * The largest jump so far: 2131230814 to 2131230910, a gap of 96. Later gaps are 2131230915 to
   * 2131230956, 2131230960 to 2131230982, and 2131231031 to 2131231052. Treat the numbers as
   * opaque keys, not as positions in an array.
   */
  public static final int design_bottom_navigation_item_background = 2131230910;

  public static final int design_fab_background = 2131230911;

  public static final int design_ic_visibility = 2131230912;

  public static final int design_ic_visibility_off = 2131230913;

  public static final int design_password_eye = 2131230914;

  public static final int design_snackbar_background = 2131230915;

  /**
   * When adding a field, keep its value unique. Two names with the same number can't be told apart
   * once the value has been inlined into callers.
   */
  public static final int ic_launcher_background = 2131230956;

  public static final int ic_launcher_foreground = 2131230957;

  public static final int ic_mtrl_chip_checked_black = 2131230958;

  public static final int ic_mtrl_chip_checked_circle = 2131230959;

  public static final int ic_mtrl_chip_close_circle = 2131230960;

  /**
   * This run of lb_ fields is the longest stretch without gaps, rising by exactly 1 from
   * 2131230982 to 2131231031. Even so, nothing outside the shown values guarantees that a value is
   * free.
   */
  public static final int lb_action_bg = 2131230982;

  public static final int lb_action_bg_focused = 2131230983;

  public static final int lb_background = 2131230984;

  public static final int lb_card_foreground = 2131230985;

  public static final int lb_card_shadow_focused = 2131230986;

  public static final int lb_card_shadow_normal = 2131230987;

  public static final int lb_control_button_primary = 2131230988;

  public static final int lb_control_button_secondary = 2131230989;

  public static final int lb_headers_right_fading = 2131230990;

  public static final int lb_ic_actions_right_arrow = 2131230991;

  public static final int lb_ic_cc = 2131230992;

  public static final int lb_ic_fast_forward = 2131230993;

  public static final int lb_ic_fast_rewind = 2131230994;

  public static final int lb_ic_guidedactions_item_chevron = 2131230995;

  public static final int lb_ic_hq = 2131230996;

  public static final int lb_ic_in_app_search = 2131230997;

  public static final int lb_ic_loop = 2131230998;

  public static final int lb_ic_loop_one = 2131230999;

  public static final int lb_ic_more = 2131231000;

  public static final int lb_ic_nav_arrow = 2131231001;

  public static final int lb_ic_pause = 2131231002;

  public static final int lb_ic_pip = 2131231003;

  public static final int lb_ic_play = 2131231004;

  public static final int lb_ic_play_fit = 2131231005;

  public static final int lb_ic_playback_loop = 2131231006;

  public static final int lb_ic_replay = 2131231007;

  public static final int lb_ic_sad_cloud = 2131231008;

  public static final int lb_ic_search_mic = 2131231009;

  public static final int lb_ic_search_mic_out = 2131231010;

  public static final int lb_ic_shuffle = 2131231011;

  public static final int lb_ic_skip_next = 2131231012;

  public static final int lb_ic_skip_previous = 2131231013;

  public static final int lb_ic_stop = 2131231014;

  public static final int lb_ic_thumb_down = 2131231015;

  public static final int lb_ic_thumb_down_outline = 2131231016;

  public static final int lb_ic_thumb_up = 2131231017;

  public static final int lb_ic_thumb_up_outline = 2131231018;

  public static final int lb_in_app_search_bg = 2131231019;

  public static final int lb_in_app_search_shadow_focused = 2131231020;

  public static final int lb_in_app_search_shadow_normal = 2131231021;

  public static final int lb_onboarding_start_button_background = 2131231022;

  public static final int lb_playback_now_playing_bar = 2131231023;

  public static final int lb_playback_progress_bar = 2131231024;

  public static final int lb_search_orb = 2131231025;

  public static final int lb_selectable_item_rounded_rect = 2131231026;

  public static final int lb_speech_orb = 2131231027;

  public static final int lb_text_dot_one = 2131231028;

  public static final int lb_text_dot_one_small = 2131231029;

  public static final int lb_text_dot_two = 2131231030;

  public static final int lb_text_dot_two_small = 2131231031;

  public static final int mtrl_snackbar_background = 2131231052;

  public static final int mtrl_tabs_default_indicator = 2131231053;

  /**
   * Step of 2 from here to notification_action_background (2131231054 to 2131231056), with nothing
   * in between.
   */
  public static final int navigation_empty_icon = 2131231054;

  public static final int notification_action_background = 2131231056;

  public static final int notification_bg = 2131231057;

  public static final int notification_bg_low = 2131231058;

  public static final int notification_bg_low_normal = 2131231059;

  public static final int notification_bg_low_pressed = 2131231060;

  public static final int notification_bg_normal = 2131231061;

  public static final int notification_bg_normal_pressed = 2131231062;

  public static final int notification_icon_background = 2131231063;

  public static final int notification_template_icon_bg = 2131231064;

  public static final int notification_template_icon_low_bg = 2131231065;

  public static final int notification_tile_bg = 2131231066;

  public static final int notify_panel_notification_icon_bg = 2131231067;

  /**
   * A blank final with no initializer, so it is not a compile-time constant. Callers in other
   * classes read the field at run time instead of inlining a number. Unlike the other fields, it
   * can't serve as a switch case label or an annotation element value.
   */
  public static final int selector_close_bg;

  /**
   * Jumps to 2131231181 from selector_close_bg's 2131231087, so order by value still matches order
   * by listing. That holds because the static block assigns a number between
   * notify_panel_notification_icon_bg (2131231067) and this one.
   */
  public static final int shape_toast_background = 2131231181;

  public static final int skin_btn_check = 2131231194;

  public static final int skin_btn_check_box = 2131231195;

  public static final int skin_btn_check_box_outline_blank = 2131231196;

  public static final int skin_btn_radio = 2131231197;

  public static final int skin_btn_radio_checked = 2131231198;

  public static final int skin_btn_radio_unchecked = 2131231199;

  /**
   * From 2131231199 to 2131231217, a gap of 18. The skin_ fields before it run consecutively from
   * 2131231194.
   */
  public static final int tooltip_frame_dark = 2131231217;

  /**
   * The highest value in the class. A new field appended with a larger number keeps the ascending
   * order.
   */
  public static final int tooltip_frame_light = 2131231218;

  static {
    // Runs once, when the JVM initializes DrawableIds, which happens the first time code reads
    // selector_close_bg. Reading any of the inlined constants does not trigger it. The Java
    // language requires a blank static final to be assigned exactly once here; removing this line
    // would make the class fail to compile, and assigning it twice would also be rejected.
    selector_close_bg = 2131231087;
  }
}
