/*
 * Maps color resource names to integer IDs, which code in this package passes to the resource APIs
 * to get a color.
 */
package cab.snapp.driver.incentive;

public final class R$color {
    public static int incentive_bullet_disabled = 2131100051;
    public static int stepper_current_step_center_text = 2131100758;
    public static int stepper_current_step_color = 2131100759;
    public static int stepper_next_step_color = 2131100760;
    public static int stepper_next_target_top_text = 2131100761;
    public static int stepper_pre_target_step_center_text = 2131100762;
    /**
     * This shares its name with R$attr.stepper_progress_color but has a different value, because
     * it names the color resource and not the attribute, so the two cannot be swapped.
     */
    public static int stepper_progress_color = 2131100763;
    public static int stepper_progress_default_color = 2131100764;

    private R$color() {
    }
}
