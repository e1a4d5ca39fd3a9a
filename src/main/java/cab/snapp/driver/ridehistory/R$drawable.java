/*
 * Drawable resource IDs for ride history: a dotted vertical line, badge and shimmer backgrounds,
 * and status, offer, trip, time and CO2 icons.
 */
package cab.snapp.driver.ridehistory;

public final class R$drawable {
    private R$drawable() {}

    public static int bg_dotted_vertical_line = 2131230948;

    public static int bg_label_badge_title_secondary = 2131230961;

    public static int bg_label_badge_title_tertiary = 2131230962;

    public static int bg_shimmer = 2131230982;

    /**
     * Icon sizes appear in the names, with 24dp, 12dp and 32dp variants side by side.
     */
    public static int ic_check_filled_24dp = 2131231331;

    public static int ic_chevron_left_12dp = 2131231334;

    public static int ic_co2_24dp = 2131231346;

    public static int ic_desired_offer = 2131231351;

    public static int ic_intercity_offer = 2131231383;

    public static int ic_radar_24dp = 2131231442;

    public static int ic_round_trip = 2131231451;

    public static int ic_time_24dp = 2131231490;

    public static int ic_unsuccess_fill_32dp = 2131231496;
}
