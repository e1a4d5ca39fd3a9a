/*
 * Drawable resource IDs for rating screens: coloured rounded backgrounds, back and star icons, a
 * not-enough-data image, a progress bar shape and rating bar selectors.
 */
package cab.snapp.driver.rating;

public final class R$drawable {
    private R$drawable() {}

    public static int bg_rating_green_color_6_radius = 2131230976;

    public static int bg_rating_red_color_6_radius = 2131230977;

    public static int ic_back_24dp = 2131231257;

    /**
     * Star icons come in a 16dp numbered form and in 24dp empty and filled forms.
     */
    public static int ic_rate_number_star_16dp = 2131231443;

    public static int ic_rating_empty_star_24dp = 2131231444;

    public static int ic_rating_star_24dp = 2131231446;

    public static int img_rating_not_enough_data = 2131231510;

    public static int progress_bar_rounded_corner = 2131231691;

    public static int rating_bar_drawable_empty_selector = 2131231700;

    public static int rating_bar_drawable_filled_selector = 2131231701;

    public static int rating_bar_drawable_selector = 2131231702;
}
