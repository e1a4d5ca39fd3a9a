/*
 * Dimension resource IDs for ride history layouts: a margin scale, a padding scale, a radius,
 * shimmer sizes and button sizes.
 */
package cab.snapp.driver.ridehistory;

public final class R$dimen {
    private R$dimen() {}

    /**
     * The names sort alphabetically, not by size, so margin_2xlarge comes before margin_large and
     * has the lower ID, 2131166148. ID order says nothing about actual sizes.
     */
    public static int margin_2xlarge = 2131166148;

    public static int margin_3xlarge = 2131166150;

    public static int margin_4xlarge = 2131166151;

    public static int margin_large = 2131166152;

    public static int margin_medium = 2131166153;

    public static int margin_shimmer = 2131166154;

    public static int margin_small = 2131166155;

    public static int margin_standard = 2131166157;

    public static int margin_xlarge = 2131166158;

    public static int margin_xsmall = 2131166159;

    public static int margin_xxsmall = 2131166160;

    public static int padding_2xlarge = 2131166439;

    public static int padding_2xsmall = 2131166440;

    public static int padding_large = 2131166441;

    public static int padding_medium = 2131166442;

    public static int padding_small = 2131166443;

    public static int padding_standard = 2131166444;

    public static int padding_xlarge = 2131166445;

    public static int padding_xsmall = 2131166446;

    public static int radius_xsmall = 2131166498;

    /**
     * Same ID as rating_report_rating_size in the rating package's R$dimen.
     */
    public static int rating_report_rating_size = 2131166508;

    public static int shimmer_box_height = 2131166537;

    public static int shimmer_height = 2131166538;

    public static int snapp_button_height = 2131166558;

    public static int snapp_button_width = 2131166559;
}
