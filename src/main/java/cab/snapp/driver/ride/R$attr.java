/*
 * Maps nineteen attribute names to integer IDs. Each value reappears as an element of an
 * R$styleable array; for example, maxProgress 2130969790 is element 1 of CountDownProgressBar.
 */
package cab.snapp.driver.ride;

/**
 * The private constructor blocks instances, so every field is read statically. The fields are not
 * final, so a write to any of them changes what every later reader sees.
 */
public final class R$attr {
    public static int circleBackgroundColor = 2130968827;
    public static int grossBadgeText = 2130969396;
    public static int infoIconEnabled = 2130969457;
    public static int isGrossPriceEnabled = 2130969461;
    public static int isGrossPriceInfoIconEnabled = 2130969462;
    public static int isNetPriceEnabled = 2130969467;
    public static int isNetPriceInfoIconEnabled = 2130969468;
    public static int isPriceEnabled = 2130969469;
    public static int isServiceTypeEnabled = 2130969470;
    public static int maxProgress = 2130969790;
    public static int paddingProgress = 2130969889;
    public static int progressBackgroundColor = 2130969946;
    public static int progressForegroundColor = 2130969949;
    public static int progressStrokeWidth = 2130969951;
    public static int progressValue = 2130969952;
    public static int progressValueTextColor = 2130969953;
    public static int progressValueTextStyle = 2130969954;
    public static int side = 2130970053;
    public static int size = 2130970063;

    private R$attr() {
    }
}
