/*
 * Dimension resource IDs for ride rating: badge and tab counter text sizes, shimmer placeholder
 * sizes, and tab layout indicator and shadow heights.
 */
package cab.snapp.driver.riderating;

public final class R$dimen {
    private R$dimen() {}

    public static int badge_max_text_size_dp = 2131165281;

    public static int reason_tab_counter_text_size = 2131166514;

    /**
     * Shimmer sizes come as height and width pairs for the rating bar, reason item and text, plus
     * a title width and a view height.
     */
    public static int shimmer_ratingbar_height = 2131166540;

    public static int shimmer_ratingbar_width = 2131166541;

    public static int shimmer_reason_item_height = 2131166542;

    public static int shimmer_reason_item_width = 2131166543;

    public static int shimmer_text_height = 2131166546;

    public static int shimmer_text_width = 2131166547;

    public static int shimmer_title_text_width = 2131166548;

    public static int shimmer_view_height = 2131166551;

    public static int tab_layout_base_bottom_indicator_height = 2131166573;

    public static int tab_layout_bottom_indicator_height = 2131166574;

    public static int tab_layout_bottom_shadow_height = 2131166575;
}
