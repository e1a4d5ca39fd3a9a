/*
 * Dimension resource IDs for the rating report screen: shimmer placeholder sizes, rating and
 * rating bar sizes, an icon height and a button height.
 */
package cab.snapp.driver.rating;

public final class R$dimen {
    private R$dimen() {}

    /**
     * Shimmer sizes come in three tiers, plain, x and xx, each with a height, padding and width.
     * Within a tier the IDs run consecutively, for example 2131166499 to 2131166501 for the plain
     * tier.
     */
    public static int rating_report_header_view_shimmer_height = 2131166499;

    public static int rating_report_header_view_shimmer_padding = 2131166500;

    public static int rating_report_header_view_shimmer_width = 2131166501;

    public static int rating_report_header_view_shimmer_x_height = 2131166502;

    public static int rating_report_header_view_shimmer_x_padding = 2131166503;

    public static int rating_report_header_view_shimmer_x_width = 2131166504;

    public static int rating_report_header_view_shimmer_xx_height = 2131166505;

    public static int rating_report_header_view_shimmer_xx_padding = 2131166506;

    public static int rating_report_header_view_shimmer_xx_width = 2131166507;

    public static int rating_report_rating_size = 2131166508;

    public static int rating_report_ratingbar_width = 2131166509;

    public static int rating_report_view_icon_height = 2131166510;

    public static int rating_report_view_shimmer_height = 2131166511;

    public static int rating_report_view_shimmer_large_height = 2131166512;

    public static int rating_report_view_snapp_button_height = 2131166513;
}
