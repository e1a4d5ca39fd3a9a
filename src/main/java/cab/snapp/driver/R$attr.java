/*
 * Gives integer IDs for custom view attributes; the same numbers reappear inside the R$styleable
 * arrays, so the two must stay equal.
 */
package cab.snapp.driver;

public final class R$attr {
    /**
     * The eight icvp_ values run consecutively from 2130969432 to 2130969439, the same order as
     * the HorizontalInfiniteCycleViewPager styleable array.
     */
    public static int icvp_center_page_scale_offset=2130969432;
    public static int icvp_interpolator=2130969433;
    public static int icvp_max_page_scale=2130969434;
    public static int icvp_medium_scaled=2130969435;
    public static int icvp_min_page_scale=2130969436;
    public static int icvp_min_page_scale_offset=2130969437;
    public static int icvp_page_duration=2130969438;
    public static int icvp_scroll_duration=2130969439;
    public static int side=2130970053;
    public static int size=2130970063;
    private R$attr(){}
}
