/*
 * String resource IDs for ride history: list and details titles, cancellation notices, cost and
 * price labels, origin and destination labels, plan names, and support and copy messages.
 */
package cab.snapp.driver.ridehistory;

public final class R$string {
    private R$string() {}

    /**
     * The IDs ascend with the names in alphabetical order, from 2132017202 to 2132018806. They are
     * not consecutive, so no string's ID can be derived from a neighbour's.
     */
    public static int allowed_cancellation = 2132017202;

    public static int allowed_ride_cancellation = 2132017203;

    public static int assist_chip_icon = 2132017220;

    public static int driver_info_currency = 2132017611;

    public static int img_car = 2132017929;

    public static int img_error = 2132017930;

    public static int is_copied = 2132018036;

    public static int navigation_back = 2132018218;

    public static int pollution_reduction_plan = 2132018344;

    public static int return_to_origin = 2132018404;

    public static int ride_cost = 2132018417;

    public static int ride_destination = 2132018418;

    public static int ride_history_details_title = 2132018420;

    public static int ride_history_empty_state_message = 2132018421;

    public static int ride_history_item_cancelled = 2132018422;

    public static int ride_history_item_first_destination_in_extra_label = 2132018423;

    /**
     * Destination labels come in first, first-in-extra, first-for-biker and second variants, each
     * a separate resource.
     */
    public static int ride_history_item_first_destination_label = 2132018424;

    public static int ride_history_item_first_destination_label_biker = 2132018425;

    public static int ride_history_item_second_destination_label = 2132018426;

    public static int ride_history_title = 2132018427;

    public static int ride_is_cancelled = 2132018429;

    public static int ride_net_cost = 2132018430;

    public static int ride_origin = 2132018431;

    public static int ride_was_canceled = 2132018439;

    public static int status_image = 2132018642;

    public static int support = 2132018657;

    public static int traffic_plan = 2132018731;

    public static int unknown_price = 2132018738;

    public static int x_minutes_wait = 2132018796;

    public static int you_will_get = 2132018806;
}
