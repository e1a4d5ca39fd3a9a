/*
 * Holds the integer identifiers of the stepper attributes that this package reads.
 * R$styleable.SnappStepper copies these values, in this order, when that class is loaded.
 */
package cab.snapp.driver.incentive;

public final class R$attr {
    public static int stepper_font_family = 2130970120;
    public static int stepper_max = 2130970121;
    public static int stepper_parent_background_color = 2130970122;
    public static int stepper_progress_color = 2130970123;
    public static int stepper_progress_default_color = 2130970124;
    public static int stepper_progress_height = 2130970125;
    public static int stepper_progress_height_multiplier = 2130970126;
    public static int stepper_progress_radius = 2130970127;
    public static int stepper_step_height = 2130970128;
    public static int stepper_step_width = 2130970129;
    public static int stepper_text_size = 2130970130;

    /**
     * The private constructor keeps the class from being instantiated, so only its static fields
     * are ever used.
     */
    private R$attr() {
    }
}
