/*
 * ID of the shimmer placeholder layout for a ride history item.
 */
package cab.snapp.driver.ridehistory;

public final class R$layout {
    private R$layout() {}

    public static int partial_ride_history_item_shimmer = 2131558730;
}
