/*
 * Groups custom view attribute IDs into int arrays, one per view, with index constants giving each
 * attribute's position in its array. A value read for an attribute sits at its index constant's
 * position, so each array's order and its index constants must stay in step.
 */
package cab.snapp.driver;

public final class R$styleable {
    public static int[] HorizontalInfiniteCycleViewPager=new int[]{2130969432,2130969433,2130969434,2130969435,2130969436,2130969437,2130969438,2130969439};
    public static int HorizontalInfiniteCycleViewPager_icvp_center_page_scale_offset=0;
    public static int HorizontalInfiniteCycleViewPager_icvp_interpolator=1;
    public static int HorizontalInfiniteCycleViewPager_icvp_max_page_scale=2;
    public static int HorizontalInfiniteCycleViewPager_icvp_medium_scaled=3;
    public static int HorizontalInfiniteCycleViewPager_icvp_min_page_scale=4;
    public static int HorizontalInfiniteCycleViewPager_icvp_min_page_scale_offset=5;
    /**
     * Example: index 6, icvp_page_duration, picks the seventh entry, 2130969438, which equals
     * R$attr.icvp_page_duration.
     */
    public static int HorizontalInfiniteCycleViewPager_icvp_page_duration=6;
    public static int HorizontalInfiniteCycleViewPager_icvp_scroll_duration=7;
    public static int[] OfferPriceCompoundView=new int[]{2130969468,2130969469,2130970063};
    public static int OfferPriceCompoundView_isNetPriceInfoIconEnabled=0;
    public static int OfferPriceCompoundView_isPriceEnabled=1;
    /**
     * Index 2 selects 2130970063, the same value as R$attr.size.
     */
    public static int OfferPriceCompoundView_size=2;
    /**
     * Mixes a platform attribute, android.R.attr.text at index 0, with the app's own side
     * attribute, 2130970053, at index 1.
     */
    public static int[] OfferSideButtonCompoundView=new int[]{android.R.attr.text,2130970053};
    public static int OfferSideButtonCompoundView_android_text=0;
    public static int OfferSideButtonCompoundView_side=1;
    private R$styleable(){}
}
