/*
 * Pairs attribute ID arrays with index constants. Each named int is a position in the array with
 * the same prefix, and the element at that position equals the matching R$attr value. For example,
 * CountDownProgressBar_maxProgress is 1 and CountDownProgressBar[1] is 2130969790, which is
 * R$attr.maxProgress. Elements within each array ascend and the indexes follow that order, so
 * reordering an array without renumbering its constants breaks lookups.
 */
package cab.snapp.driver.ride;

public final class R$styleable {
    public static int CountDownProgressBar_circleBackgroundColor = 0;
    public static int CountDownProgressBar_maxProgress = 1;
    public static int CountDownProgressBar_paddingProgress = 2;
    public static int CountDownProgressBar_progressBackgroundColor = 3;
    public static int CountDownProgressBar_progressForegroundColor = 4;
    public static int CountDownProgressBar_progressStrokeWidth = 5;
    public static int CountDownProgressBar_progressValue = 6;
    public static int CountDownProgressBar_progressValueTextColor = 7;
    public static int CountDownProgressBar_progressValueTextStyle = 8;
    /**
     * Index 0 of this set points at 16843087, an entry not among the R$attr fields. The same value
     * is index 0 of OfferSideButtonCompoundView.
     */
    public static int GrossPriceBadgeCompoundView_android_text = 0;
    public static int GrossPriceBadgeCompoundView_infoIconEnabled = 1;
    public static int OfferNetPriceCompoundView_android_padding = 0;
    public static int OfferNetPriceCompoundView_grossBadgeText = 1;
    public static int OfferNetPriceCompoundView_isGrossPriceEnabled = 2;
    public static int OfferNetPriceCompoundView_isGrossPriceInfoIconEnabled = 3;
    public static int OfferNetPriceCompoundView_isNetPriceEnabled = 4;
    public static int OfferNetPriceCompoundView_isServiceTypeEnabled = 5;
    /**
     * size is index 6 here but index 2 in OfferPriceCompoundView, and both arrays hold the same
     * value there, 2130970063.
     */
    public static int OfferNetPriceCompoundView_size = 6;
    public static int OfferPriceCompoundView_isNetPriceInfoIconEnabled = 0;
    public static int OfferPriceCompoundView_isPriceEnabled = 1;
    public static int OfferPriceCompoundView_size = 2;
    public static int OfferSideButtonCompoundView_android_text = 0;
    public static int OfferSideButtonCompoundView_side = 1;
    public static int[] CountDownProgressBar = {2130968827, 2130969790, 2130969889, 2130969946, 2130969949, 2130969951, 2130969952, 2130969953, 2130969954};
    public static int[] GrossPriceBadgeCompoundView = {16843087, 2130969457};
    public static int[] OfferNetPriceCompoundView = {16842965, 2130969396, 2130969461, 2130969462, 2130969467, 2130969470, 2130970063};
    public static int[] OfferPriceCompoundView = {2130969468, 2130969469, 2130970063};
    public static int[] OfferSideButtonCompoundView = {16843087, 2130970053};

    private R$styleable() {
    }
}
