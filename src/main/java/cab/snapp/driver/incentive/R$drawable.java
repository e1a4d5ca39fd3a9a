/*
 * Integer IDs of the drawable resources used by this package.
 */
package cab.snapp.driver.incentive;

public final class R$drawable {
    /**
     * bg_shimmer has the value 2131230982 here and in the messages and performancereport drawable
     * holders, so all three name one drawable.
     */
    public static int bg_shimmer = 2131230982;
    public static int ic_baseline_timer_24 = 2131231302;
    public static int ic_chevron_left_24dp = 2131231335;
    public static int step_blue_solid = 2131231763;
    public static int step_blue_stroke = 2131231764;
    public static int step_ckeck_green = 2131231765;
    public static int step_green_solid = 2131231766;

    private R$drawable() {
    }
}
