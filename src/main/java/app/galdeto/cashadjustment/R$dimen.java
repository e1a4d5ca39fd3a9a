/*
 * Maps each dimension name used by this package to its integer resource identifier. The
 * identifiers are kept as public static fields, listed in name order, and their values rise in the
 * same order. An identifier is what gets passed to the platform's resource lookup to get the
 * actual size. The class itself stores no sizes and has no behaviour.
 */
package app.galdeto.cashadjustment;

public final class R$dimen {
    /**
     * Because these fields are not final, they are not compile-time constants. They cannot serve
     * as switch case labels, and their values are read from this class at run time.
     */
    public static int body_1_max_text_size = 2131165296;
    public static int border_width = 2131165304;
    public static int button_corner_radius = 2131165320;
    public static int button_height_medium = 2131165327;
    public static int button_height_small = 2131165328;
    public static int button_size_40dp = 2131165338;
    public static int confirm_button_height = 2131165385;
    public static int custom_card_view_inner_layer_radius = 2131165389;
    public static int custom_card_view_outer_1st_layer_radius = 2131165390;
    public static int custom_card_view_outer_2nd_layer_radius = 2131165391;
    public static int custom_card_view_outer_3th_layer_radius = 2131165392;
    public static int custom_card_view_outer_4th_layer_radius = 2131165393;
    public static int custom_card_view_shadow_bottom = 2131165394;
    public static int custom_card_view_shadow_left = 2131165395;
    public static int custom_card_view_shadow_right = 2131165396;
    public static int custom_card_view_shadow_top = 2131165397;
    public static int date_picker_height = 2131165399;
    public static int default_icon_size = 2131165409;
    public static int divider_height = 2131165492;
    public static int dot_loading_size = 2131165497;
    public static int dot_size = 2131165498;
    public static int dot_space_size = 2131165499;
    public static int font_size_medium = 2131165537;
    public static int headline_1_max_text_size = 2131165661;
    public static int headline_4_max_text_size = 2131165673;
    public static int headline_5_max_text_size = 2131165677;
    public static int icon_size_medium = 2131165688;
    public static int icon_size_standard = 2131165690;
    public static int input_height = 2131165727;
    public static int item_picker_height = 2131165729;
    /**
     * Margin and padding identifiers follow two naming patterns: explicit sizes such as
     * margin_18dp and relative ones such as margin_xsmall. The number in a name is only part of
     * the name and has no bearing on the identifier's value.
     */
    public static int margin_18dp = 2131166145;
    public static int margin_20dp = 2131166146;
    public static int margin_28dp = 2131166147;
    public static int margin_2xlarge = 2131166148;
    public static int margin_2xsmall = 2131166149;
    public static int margin_3xlarge = 2131166150;
    public static int margin_4xlarge = 2131166151;
    public static int margin_large = 2131166152;
    public static int margin_medium = 2131166153;
    public static int margin_small = 2131166155;
    public static int margin_small_2 = 2131166156;
    public static int margin_standard = 2131166157;
    public static int margin_xlarge = 2131166158;
    public static int margin_xsmall = 2131166159;
    public static int margin_xxsmall = 2131166160;
    public static int padding_2xlarge = 2131166439;
    public static int padding_2xsmall = 2131166440;
    public static int padding_large = 2131166441;
    public static int padding_medium = 2131166442;
    public static int padding_small = 2131166443;
    public static int padding_standard = 2131166444;
    public static int padding_xlarge = 2131166445;
    public static int padding_xsmall = 2131166446;
    public static int picket_row_spacer_height = 2131166468;
    public static int price_container_height = 2131166485;
    public static int radius_large = 2131166491;
    public static int radius_medium = 2131166492;
    public static int radius_medium_2 = 2131166493;
    public static int radius_small = 2131166494;
    public static int radius_xlarge = 2131166497;
    public static int radius_xsmall = 2131166498;
    public static int small_divider_height = 2131166556;
    public static int spacer_height = 2131166560;
    /**
     * zero_dp is an ordinary identifier like the others. Its value, 2131166646, is nonzero, so the
     * field must not be taken as a size of zero itself; the size comes only from looking it up.
     */
    public static int zero_dp = 2131166646;

    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * holder of static identifiers.
     */
    private R$dimen() {
    }
}
