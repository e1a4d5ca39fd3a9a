/*
 * View IDs used in ride history layouts, in three generic families: horizontal, vertical and view.
 */
package cab.snapp.driver.ridehistory;

public final class R$id {
    private R$id() {}

    public static int horizontal1 = 2131362477;

    public static int horizontal2 = 2131362478;

    public static int horizontal3 = 2131362479;

    public static int horizontal4 = 2131362480;

    public static int vertical1 = 2131363213;

    /**
     * The IDs follow the names in text order, so vertical10 (2131363214) sits between vertical1
     * and vertical2 rather than after vertical9. The number in a name does not match ID order.
     */
    public static int vertical10 = 2131363214;

    public static int vertical2 = 2131363215;

    public static int vertical3 = 2131363216;

    public static int vertical4 = 2131363217;

    public static int vertical5 = 2131363218;

    public static int vertical6 = 2131363219;

    public static int vertical7 = 2131363220;

    public static int vertical8 = 2131363221;

    public static int vertical9 = 2131363222;

    public static int view1 = 2131363224;

    public static int view2 = 2131363225;

    public static int view3 = 2131363226;

    public static int view4 = 2131363227;

    public static int view5 = 2131363228;

    public static int view6 = 2131363229;
}
