/*
 * Integer IDs of six string resources that code in this package passes to the resource APIs.
 */
package cab.snapp.driver.orderdetails;

public final class R$string {
    public static int get_price = 2132017881;
    public static int order_details = 2132018284;
    public static int order_elements = 2132018285;
    public static int order_id = 2132018286;
    public static int reach_point = 2132018384;
    public static int well_understood = 2132018792;

    private R$string() {
    }
}
