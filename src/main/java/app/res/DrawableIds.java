/*
 * Holds a table of named int identifiers, one per drawable, that the rest of the program passes
 * around instead of literal numbers. The class only declares constants, so it has no state, no
 * methods and no required call order: callers read a field and hand the number on. The names run
 * in ascending ASCII order and the values rise strictly with them, so each value is distinct and a
 * name's place in the list matches its numeric rank. The values are not consecutive, so an
 * identifier can't be worked out from a neighbour's value or from a field's position.
 */
package app.res;

/**
 * Declared final so the table can't be subclassed; every member is static, so code reads values
 * through the class name, as DrawableIds.lb_ic_play, and has no need for an instance.
 */
public final class DrawableIds {
	/**
	 * Each field is static final with a literal initializer, which makes it a compile-time
	 * constant: javac copies the number into every class that reads it, so a changed value reaches
	 * a caller only once that caller is recompiled as well. Being constants, these names can also
	 * serve as case labels in a switch.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

	public static final int abc_action_bar_item_background_material = 2131230728;

	public static final int abc_btn_borderless_material = 2131230729;

	public static final int abc_btn_check_material = 2131230730;

	/**
	 * A gap starts here: the previous value is 2131230730 and this one is 2131230732, so
	 * 2131230731 belongs to no name in the table. This field sits four places after the first, and
	 * 2131230727 + 4 gives 2131230731, a number no name holds, so ids must be read by name and
	 * never computed by position.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

	public static final int abc_btn_colored_material = 2131230734;

	public static final int abc_btn_default_mtrl_shape = 2131230735;

	public static final int abc_btn_radio_material = 2131230736;

	/**
	 * Another single-value gap: abc_btn_radio_material is 2131230736 and this one is 2131230738,
	 * skipping 2131230737, the same pattern as in the check-button pair above.
	 */
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

	/**
	 * The digits in a name say nothing about its value: the suffixes _00001 and _00012 differ by
	 * 11, yet the two values, 2131230740 and 2131230741, differ by 1.
	 */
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

	/**
	 * The _holo_dark and _holo_light variants are separate ids that sit next to each other;
	 * nothing in this class picks between them, so the caller must choose the variant it wants.
	 */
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
	 * The hide and show pair takes adjacent values, 2131230813 and 2131230814, only because the
	 * names sort next to each other, not because one is derived from the other.
	 */
	public static final int avd_hide_password = 2131230813;

	public static final int avd_show_password = 2131230814;

	/**
	 * This is the largest jump so far, from 2131230814 to 2131230908, a step of 94, so no name
	 * here maps into 2131230815 through 2131230907. A reverse lookup over a numeric range would
	 * find nothing in between.
	 */
	public static final int ddm_ic_arrow_down = 2131230908;

	public static final int ddm_ic_arrow_up = 2131230909;

	public static final int design_bottom_navigation_item_background = 2131230910;

	public static final int design_fab_background = 2131230911;

	/**
	 * The visibility and visibility_off ids are one apart; the same on/off pairing occurs again
	 * under met_ and pet_, each pair with its own distinct values.
	 */
	public static final int design_ic_visibility = 2131230912;

	public static final int design_ic_visibility_off = 2131230913;

	public static final int design_password_eye = 2131230914;

	public static final int design_snackbar_background = 2131230915;

	/**
	 * A gap of 41 separates design_snackbar_background at 2131230915 from this value, 2131230956.
	 */
	public static final int ic_launcher_background = 2131230956;

	public static final int ic_launcher_foreground = 2131230957;

	public static final int ic_mtrl_chip_checked_black = 2131230958;

	public static final int ic_mtrl_chip_checked_circle = 2131230959;

	public static final int ic_mtrl_chip_close_circle = 2131230960;

	/**
	 * The lb_ names form one unbroken run of 50 values, from 2131230982 to 2131231031, so only
	 * inside this run a field's value minus 2131230982 equals its offset within the block.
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

	/**
	 * Worked example of the run above: lb_ic_more is 18 places after lb_action_bg, and 2131230982
	 * + 18 = 2131231000, which matches its value. The same arithmetic would fail across any gap.
	 */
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
	 * After the lb_ run the values resume at 2131231034, so 2131231032 and 2131231033 go unused in
	 * this table.
	 */
	public static final int md_btn_selected = 2131231034;

	public static final int md_btn_selected_dark = 2131231035;

	public static final int md_btn_selector = 2131231036;

	public static final int md_btn_selector_dark = 2131231037;

	/**
	 * The _selected and _selector names and their _dark forms alternate by sort order, not by
	 * meaning, which is why selected and selector ids interleave here.
	 */
	public static final int md_item_selected = 2131231038;

	public static final int md_item_selected_dark = 2131231039;

	public static final int md_selector = 2131231040;

	public static final int md_selector_dark = 2131231041;

	public static final int md_transparent = 2131231042;

	public static final int met_icon_clear = 2131231043;

	public static final int met_icon_visibility = 2131231044;

	public static final int met_icon_visibility_off = 2131231045;

	public static final int mlet_selector_bg = 2131231046;

	public static final int ms_background_selector = 2131231047;

	public static final int ms_drop_down_bg = 2131231048;

	public static final int ms_drop_down_bg_radius = 2131231049;

	public static final int ms_ic_arrow_down = 2131231050;

	public static final int ms_ic_arrow_up = 2131231051;

	public static final int mtrl_snackbar_background = 2131231052;

	public static final int mtrl_tabs_default_indicator = 2131231053;

	/**
	 * navigation_empty_icon is 2131231054 and the next name starts at 2131231056, leaving
	 * 2131231055 with no name.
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

	public static final int pe_ic_remove = 2131231068;

	public static final int pe_rounded_border_tv = 2131231069;

	public static final int pet_icon_visibility_24dp = 2131231070;

	public static final int pet_icon_visibility_off_24dp = 2131231071;

	/**
	 * The rb_ block starts at 2131231075, three past pet_icon_visibility_off_24dp at 2131231071,
	 * so 2131231072 to 2131231074 are skipped.
	 */
	public static final int rb_bg_disabled = 2131231075;

	public static final int rb_bg_normal = 2131231076;

	public static final int rb_bg_pressed = 2131231077;

	public static final int rb_bg_selector = 2131231078;

	/**
	 * Here the value jumps from 2131231078 to 2131231087, and the next name jumps again to
	 * 2131231181, a step of 94, before reaching 2131231194 after it.
	 */
	public static final int selector_close_bg = 2131231087;

	public static final int shape_toast_background = 2131231181;

	public static final int skin_btn_check = 2131231194;

	public static final int skin_btn_check_box = 2131231195;

	public static final int skin_btn_check_box_outline_blank = 2131231196;

	public static final int skin_btn_radio = 2131231197;

	public static final int skin_btn_radio_checked = 2131231198;

	public static final int skin_btn_radio_unchecked = 2131231199;

	public static final int srb_ic_empty = 2131231200;

	public static final int srb_ic_filled = 2131231201;

	public static final int stf_ic_empty = 2131231202;

	public static final int stf_ic_error = 2131231203;

	public static final int stf_ic_location_off = 2131231204;

	public static final int stf_ic_offline = 2131231205;

	public static final int stv_btn_selector_white = 2131231206;

	public static final int swb_md_thumb = 2131231207;

	/**
	 * tcv_left_option at 2131231209 follows swb_md_thumb at 2131231207, so 2131231208 belongs to
	 * no name here.
	 */
	public static final int tcv_left_option = 2131231209;

	public static final int tcv_left_option_selected = 2131231210;

	public static final int tcv_middle_option = 2131231211;

	public static final int tcv_middle_option_selected = 2131231212;

	public static final int tcv_right_option = 2131231213;

	public static final int tcv_right_option_selected = 2131231214;

	/**
	 * The two tooltip frames follow a gap of two values after 2131231214, at 2131231217 and
	 * 2131231218.
	 */
	public static final int tooltip_frame_dark = 2131231217;

	public static final int tooltip_frame_light = 2131231218;

	public static final int vcet_shape_bg_focus = 2131231219;

	public static final int vcet_shape_bg_normal = 2131231220;

	public static final int vcet_shape_divider = 2131231221;

	/**
	 * From here to the end of the table the values have no gaps: 76 names take every number from
	 * 2131231227 to 2131231302, with the xtoast_ block running straight into xui_ at 2131231232.
	 */
	public static final int xtoast_frame = 2131231227;

	public static final int xtoast_ic_check_white_24dp = 2131231228;

	public static final int xtoast_ic_clear_white_24dp = 2131231229;

	public static final int xtoast_ic_error_outline_white_24dp = 2131231230;

	public static final int xtoast_ic_info_outline_white_24dp = 2131231231;

	/**
	 * Within xui_, the ASCII sort puts xui_ic_ before xui_icon_ because the underscore sorts
	 * before the letter o, so any new name has to follow the same byte order to keep the values
	 * rising.
	 */
	public static final int xui_bg_bubble_blue = 2131231232;

	public static final int xui_bg_center_popwindow = 2131231233;

	public static final int xui_config_bg_blue_btn = 2131231234;

	public static final int xui_config_bg_button_corner_black = 2131231235;

	public static final int xui_config_bg_button_corner_white = 2131231236;

	public static final int xui_config_bg_dialog_radius_black = 2131231237;

	public static final int xui_config_bg_dialog_radius_white = 2131231238;

	public static final int xui_config_bg_edittext = 2131231239;

	public static final int xui_config_bg_primary_btn = 2131231240;

	public static final int xui_config_bg_spinner = 2131231241;

	public static final int xui_config_bg_spinner_normal = 2131231242;

	public static final int xui_config_bg_spinner_touch = 2131231243;

	public static final int xui_config_bg_splash = 2131231244;

	public static final int xui_config_border_separator_light = 2131231245;

	public static final int xui_config_color_blue_btn_disable = 2131231246;

	public static final int xui_config_color_blue_btn_normal = 2131231247;

	public static final int xui_config_color_blue_btn_touch = 2131231248;

	public static final int xui_config_color_edittext_disable = 2131231249;

	public static final int xui_config_color_edittext_error = 2131231250;

	public static final int xui_config_color_edittext_normal = 2131231251;

	public static final int xui_config_color_edittext_touch = 2131231252;

	public static final int xui_config_list_divider = 2131231253;

	public static final int xui_config_list_item_selector = 2131231254;

	public static final int xui_config_popup_divider = 2131231255;

	public static final int xui_config_preview_window = 2131231256;

	public static final int xui_config_selectable_item_selector = 2131231257;

	public static final int xui_default_flow_tag_bg_rect_round = 2131231258;

	public static final int xui_divider = 2131231259;

	public static final int xui_divider_top_bitmap = 2131231260;

	public static final int xui_ic_action_navigation_arrow_back = 2131231261;

	public static final int xui_ic_action_navigation_clear = 2131231262;

	public static final int xui_ic_action_voice_search = 2131231263;

	public static final int xui_ic_arrow_down_black = 2131231264;

	public static final int xui_ic_arrow_up_black = 2131231265;

	public static final int xui_ic_default_clear_btn = 2131231266;

	public static final int xui_ic_default_img = 2131231267;

	public static final int xui_ic_default_tip_btn = 2131231268;

	public static final int xui_ic_expand_arrow_down = 2131231269;

	public static final int xui_ic_expand_arrow_up = 2131231270;

	public static final int xui_ic_expand_less_black_12dp = 2131231271;

	public static final int xui_ic_expand_more_black_12dp = 2131231272;

	public static final int xui_ic_navigation_back_white = 2131231273;

	public static final int xui_ic_no_img = 2131231274;

	public static final int xui_ic_return_back = 2131231275;

	public static final int xui_ic_slider_icon = 2131231276;

	public static final int xui_ic_suggestion = 2131231277;

	public static final int xui_icon_check_mark = 2131231278;

	public static final int xui_icon_checkbox = 2131231279;

	public static final int xui_icon_checkbox_checked = 2131231280;

	public static final int xui_icon_checkbox_normal = 2131231281;

	public static final int xui_icon_chevron = 2131231282;

	public static final int xui_icon_switch_checked = 2131231283;

	public static final int xui_icon_switch_normal = 2131231284;

	public static final int xui_icon_switch_selector = 2131231285;

	public static final int xui_icon_tip_new = 2131231286;

	public static final int xui_icon_video = 2131231287;

	public static final int xui_list_item_bg_with_border_bottom = 2131231288;

	public static final int xui_list_item_bg_with_border_bottom_pressed = 2131231289;

	public static final int xui_list_item_bg_with_border_bottom_selector = 2131231290;

	public static final int xui_list_item_bg_with_border_double = 2131231291;

	public static final int xui_list_item_bg_with_border_double_pressed = 2131231292;

	public static final int xui_list_item_bg_with_border_double_selector = 2131231293;

	public static final int xui_list_item_bg_with_border_none_selector = 2131231294;

	public static final int xui_list_item_bg_with_border_top = 2131231295;

	public static final int xui_list_item_bg_with_border_top_pressed = 2131231296;

	public static final int xui_list_item_bg_with_border_top_selector = 2131231297;

	public static final int xui_popup_arrow_down = 2131231298;

	public static final int xui_popup_arrow_up = 2131231299;

	public static final int xui_popup_bg = 2131231300;

	public static final int xui_sign_count_view_bg = 2131231301;

	/**
	 * This is the highest value in the table, 2131231302, still below Integer.MAX_VALUE
	 * (2147483647). Every id therefore fits a signed int, and none is negative or zero, so zero
	 * can't be mistaken for any of these names.
	 */
	public static final int xui_tips_point = 2131231302;
}
