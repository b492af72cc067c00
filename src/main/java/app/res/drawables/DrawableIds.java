/*
 * Maps each name to a fixed int, one public static final field per name, with no methods or state.
 * The values range from 2131230727 to 2131231223, all below the smallest value in StringIds,
 * 2131820544, so no number here equals one there; the margin is 589321. Every value in this class
 * is distinct. Apart from the last field, the values ascend in the same order as the alphabetical
 * order of the names. Each field is a compile-time constant, so its number is copied into reading
 * classes, and changing it means recompiling them.
 */
package app.res.drawables;

/**
 * All groups share one flat namespace, so a new name must differ from every existing name,
 * including names in other prefix groups.
 */
public final class DrawableIds {
    /**
     * The abc_ fields run without a gap from 2131230727 to 2131230812, which is 86 consecutive
     * values, the longest run in this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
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
    public static final int abc_vector_test = 2131230812;
    /**
     * The avd_ pair continues that run at 2131230813 and 2131230814. The sorted list then jumps to
     * 2131230859, and within that gap only 2131230837 is used, by the last field of the class.
     */
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    /**
     * The btn_checkbox_ fields take 2131230859 to 2131230862, each still-state name listed before
     * its matching _animation name.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230859;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230860;
    public static final int btn_checkbox_unchecked_mtrl = 2131230861;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230862;
    /**
     * The btn_radio_ fields start at 2131230864, so 2131230863 is unused; neighbouring groups need
     * not be consecutive in value.
     */
    public static final int btn_radio_off_mtrl = 2131230864;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230865;
    public static final int btn_radio_on_mtrl = 2131230866;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230867;
    /**
     * The design_ and drag_ fields together form one unbroken run of 15 values, 2131230910 to
     * 2131230924.
     */
    public static final int design_bottom_navigation_item_background = 2131230910;
    public static final int design_fab_background = 2131230911;
    public static final int design_ic_visibility = 2131230912;
    public static final int design_ic_visibility_off = 2131230913;
    public static final int design_password_eye = 2131230914;
    public static final int design_snackbar_background = 2131230915;
    public static final int drag_btn = 2131230916;
    public static final int drag_btn_error = 2131230917;
    public static final int drag_btn_n = 2131230918;
    public static final int drag_btn_success = 2131230919;
    public static final int drag_flash = 2131230920;
    public static final int drag_seek_progress = 2131230921;
    public static final int drag_seek_progress_fail = 2131230922;
    public static final int drag_seek_progress_success = 2131230923;
    public static final int drag_seek_thumb = 2131230924;
    /**
     * et_delete stands alone at 2131230928, three past the end of the drag_ run.
     */
    public static final int et_delete = 2131230928;
    /**
     * The ic_ fields take 2131230956 to 2131230960, and the icon_ fields further down take
     * 2131230978 to 2131230980. Alphabetical order puts ic_ before icon_, because the underscore
     * sorts before the letter o.
     */
    public static final int ic_launcher_background = 2131230956;
    public static final int ic_launcher_foreground = 2131230957;
    public static final int ic_mtrl_chip_checked_black = 2131230958;
    public static final int ic_mtrl_chip_checked_circle = 2131230959;
    public static final int ic_mtrl_chip_close_circle = 2131230960;
    public static final int icon_password = 2131230978;
    public static final int icon_refresh = 2131230979;
    public static final int icon_user = 2131230980;
    /**
     * The lb_ fields form a 50-value run, 2131230982 to 2131231031: 982 plus 49 more lines gives
     * 1031.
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
    /**
     * logo_login is 2131231033, so 2131231032 is unused. The mtrl_ and navigation_ fields then
     * continue at 2131231052 to 2131231054.
     */
    public static final int logo_login = 2131231033;
    public static final int mtrl_snackbar_background = 2131231052;
    public static final int mtrl_tabs_default_indicator = 2131231053;
    public static final int navigation_empty_icon = 2131231054;
    /**
     * The notification_ and notify_ fields form 12 consecutive values, 2131231056 to 2131231067;
     * 2131231055 is skipped before them.
     */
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
     * The selector_ and shape_ values are scattered: 2131231083, 2131231087, 2131231123 to
     * 2131231125, 2131231135, 2131231137, 2131231141, 2131231143 and 2131231181 to 2131231183.
     * Fields adjacent in the list can be far apart in value.
     */
    public static final int selector_btn_bg = 2131231083;
    public static final int selector_close_bg = 2131231087;
    public static final int shape_bottom_title_bg = 2131231123;
    public static final int shape_btn_bg_press = 2131231124;
    public static final int shape_btn_bg_unpress = 2131231125;
    public static final int shape_dialog_bg = 2131231135;
    public static final int shape_dot_bg = 2131231137;
    public static final int shape_edittext_cursor = 2131231141;
    public static final int shape_et_bg = 2131231143;
    public static final int shape_toast_background = 2131231181;
    public static final int shape_user_agreement = 2131231182;
    public static final int shape_user_agreement_5dp = 2131231183;
    /**
     * The skin_ fields are six consecutive values, 2131231194 to 2131231199.
     */
    public static final int skin_btn_check = 2131231194;
    public static final int skin_btn_check_box = 2131231195;
    public static final int skin_btn_check_box_outline_blank = 2131231196;
    public static final int skin_btn_radio = 2131231197;
    public static final int skin_btn_radio_checked = 2131231198;
    public static final int skin_btn_radio_unchecked = 2131231199;
    /**
     * The tooltip_ pair takes 2131231217 and 2131231218. The verify_ pair after it ends at
     * 2131231223, the largest value in the class.
     */
    public static final int tooltip_frame_dark = 2131231217;
    public static final int tooltip_frame_light = 2131231218;
    public static final int verify_dialog_close = 2131231222;
    public static final int verify_refresh = 2131231223;
    /**
     * This field breaks both orders: 2131230837 belongs numerically between avd_show_password at
     * 2131230814 and btn_checkbox_checked_mtrl at 2131230859. Any code that assumes the list is
     * sorted by value would misplace it, so check the whole class by value before adding a
     * constant.
     */
    public static final int bg_default = 2131230837;
}
