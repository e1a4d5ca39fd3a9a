/*
 * Pairs the SnappStepper attribute array with index constants, so a stepper view can read its
 * settings from the TypedArray returned by obtainStyledAttributes.
 */
package cab.snapp.driver.incentive;

public final class R$styleable {
    /**
     * Each index gives the position of the attribute with the same name in SnappStepper. For
     * example, stepper_max is 1, and R$attr.stepper_max sits at position 1. Reordering either side
     * without the other breaks those reads.
     */
    public static int SnappStepper_stepper_font_family = 0;
    public static int SnappStepper_stepper_max = 1;
    public static int SnappStepper_stepper_parent_background_color = 2;
    public static int SnappStepper_stepper_progress_color = 3;
    public static int SnappStepper_stepper_progress_default_color = 4;
    public static int SnappStepper_stepper_progress_height = 5;
    public static int SnappStepper_stepper_progress_height_multiplier = 6;
    public static int SnappStepper_stepper_progress_radius = 7;
    public static int SnappStepper_stepper_step_height = 8;
    public static int SnappStepper_stepper_step_width = 9;
    public static int SnappStepper_stepper_text_size = 10;
    /**
     * The array is built once, when the class loads, from the R$attr values at that moment, so
     * later assignments to those non-final fields never reach it.
     */
    public static int[] SnappStepper = {R$attr.stepper_font_family, R$attr.stepper_max, R$attr.stepper_parent_background_color, R$attr.stepper_progress_color, R$attr.stepper_progress_default_color, R$attr.stepper_progress_height, R$attr.stepper_progress_height_multiplier, R$attr.stepper_progress_radius, R$attr.stepper_step_height, R$attr.stepper_step_width, R$attr.stepper_text_size};

    private R$styleable() {
    }
}
