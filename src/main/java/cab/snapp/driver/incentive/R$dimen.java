/*
 * Integer IDs of dimension resources, which the resource APIs turn into pixel sizes at run time.
 */
package cab.snapp.driver.incentive;

public final class R$dimen {
    public static int card_elevation = 2131165347;
    public static int incentive_history_progress_widget_height = 2131165723;
    public static int incentive_item_remaining_widget_height = 2131165724;
    public static int incentive_item_remaining_widget_width = 2131165725;
    public static int incentive_items_bullet_size = 2131165726;
    /**
     * This names a dimension resource, not the stepper_progress_height attribute in R$attr, and
     * its value differs from that one.
     */
    public static int stepper_progress_height = 2131166566;
    public static int stepper_step_size = 2131166567;

    private R$dimen() {
    }
}
