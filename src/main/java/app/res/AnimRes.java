/*
 * Maps each entry name to a fixed int. Entries are grouped by name prefix, and values rise
 * strictly in declaration order from abc_fade_in (2130771968) to sv_slide_out (2130772063). Some
 * fields get their value inline and the rest in the static block.
 */
package app.res;

/**
 * Constants with a literal initializer are compile-time constants that Java copies into every
 * class that uses them, so changing one means recompiling those callers. The fields left blank and
 * set in the static block are not constant variables. They are read from this class at run time
 * once it has been initialized.
 */
public final class AnimRes {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int cookiebar_interpolator_slight_anticipate = 2130772003;
    public static final int cookiebar_interpolator_slight_overshoot = 2130772004;
    /**
     * This is a blank final with no initializer, so the static block must assign it exactly once.
     * The four cookiebar fields take 2130772005 to 2130772008, which fill the gap between
     * cookiebar_interpolator_slight_overshoot (2130772004) and, together with the ddm fields,
     * design_bottom_sheet_slide_in (2130772013).
     */
    public static final int cookiebar_slide_in_from_bottom;
    public static final int cookiebar_slide_in_from_top;
    public static final int cookiebar_slide_out_to_bottom;
    public static final int cookiebar_slide_out_to_top;
    public static final int ddm_mask_in;
    public static final int ddm_mask_out;
    public static final int ddm_menu_in;
    public static final int ddm_menu_out;
    public static final int design_bottom_sheet_slide_in = 2130772013;
    public static final int design_bottom_sheet_slide_out = 2130772014;
    public static final int design_snackbar_in = 2130772015;
    public static final int design_snackbar_out = 2130772016;
    public static final int gcv_fade_in;
    public static final int gcv_fade_out;
    public static final int lb_decelerator_2 = 2130772021;
    public static final int lb_decelerator_4 = 2130772022;
    /**
     * marquee_bottom_in is set later to 2130772025, while its marquee neighbours carry literals.
     * Both kinds read the same at run time and differ only in whether callers hold a copied value.
     */
    public static final int marquee_bottom_in;
    public static final int marquee_bottom_out = 2130772026;
    public static final int marquee_left_in = 2130772027;
    public static final int marquee_left_out = 2130772028;
    public static final int marquee_right_in = 2130772029;
    public static final int marquee_right_out = 2130772030;
    public static final int marquee_top_in = 2130772031;
    public static final int marquee_top_out;
    public static final int md_decelerate_cubic = 2130772033;
    public static final int md_popup_enter = 2130772034;
    public static final int md_popup_exit = 2130772035;
    public static final int picker_view_dialog_scale_in = 2130772036;
    public static final int picker_view_dialog_scale_out = 2130772037;
    public static final int picker_view_slide_in_bottom;
    public static final int picker_view_slide_out_bottom;
    public static final int pop_grow_from_bottom = 2130772044;
    public static final int pop_grow_from_bottomleft_to_topright = 2130772045;
    public static final int pop_grow_from_bottomright_to_topleft = 2130772046;
    public static final int pop_grow_from_top = 2130772047;
    public static final int pop_grow_from_topleft_to_bottomright = 2130772048;
    public static final int pop_grow_from_topright_to_bottomleft = 2130772049;
    public static final int pop_shrink_from_bottom = 2130772050;
    public static final int pop_shrink_from_bottomleft_to_topright = 2130772051;
    public static final int pop_shrink_from_bottomright_to_topleft = 2130772052;
    public static final int pop_shrink_from_top = 2130772053;
    public static final int pop_shrink_from_topleft_to_bottomright = 2130772054;
    public static final int pop_shrink_from_topright_to_bottomleft = 2130772055;
    public static final int rotation = 2130772058;
    public static final int srb_rotation;
    public static final int srb_scale_down;
    public static final int srb_scale_up;
    public static final int sv_slide_in;
    public static final int sv_slide_out;

    static {
        // This block runs once when the class is initialized, before any of these fields can be
        // read. Each blank final must be assigned exactly once here, or the class fails to
        // compile. Each value keeps the ascending order of the field's declaration position: for
        // example, gcv_fade_in at 2130772019 sits between design_snackbar_out at 2130772016 and
        // lb_decelerator_2 at 2130772021.
        cookiebar_slide_in_from_bottom = 2130772005;
        cookiebar_slide_in_from_top = 2130772006;
        cookiebar_slide_out_to_bottom = 2130772007;
        cookiebar_slide_out_to_top = 2130772008;
        ddm_mask_in = 2130772009;
        ddm_mask_out = 2130772010;
        ddm_menu_in = 2130772011;
        ddm_menu_out = 2130772012;
        gcv_fade_in = 2130772019;
        gcv_fade_out = 2130772020;
        marquee_bottom_in = 2130772025;
        marquee_top_out = 2130772032;
        picker_view_slide_in_bottom = 2130772038;
        picker_view_slide_out_bottom = 2130772039;
        // srb_rotation through sv_slide_out take 2130772059 to 2130772063, continuing straight on
        // from rotation at 2130772058.
        srb_rotation = 2130772059;
        srb_scale_down = 2130772060;
        srb_scale_up = 2130772061;
        sv_slide_in = 2130772062;
        sv_slide_out = 2130772063;
    }
}
