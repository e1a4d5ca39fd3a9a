/*
 * Lists nine layout IDs in ascending value order. view_acceptanc_penalty_modal is spelled as shown
 * and must be referenced by that exact name.
 */
package cab.snapp.driver.ride;

/**
 * A static-only holder; it cannot be instantiated.
 */
public final class R$layout {
    public static int compound_view_car_box_modal = 2131558456;
    public static int compound_view_go_offline = 2131558462;
    public static int compound_view_offer_net_price = 2131558463;
    public static int compound_view_offer_price = 2131558464;
    public static int view_acceptanc_penalty_modal = 2131558755;
    public static int view_gross_price = 2131558757;
    public static int view_gross_price_badge = 2131558758;
    public static int view_net_price = 2131558764;
    public static int view_net_price_info_badge = 2131558765;

    private R$layout() {
    }
}
