/*
 * String resource IDs for the rating screens, covering titles, empty states, error and retry text,
 * the not-enough-data notice and the bar chart description.
 */
package cab.snapp.driver.rating;

public final class R$string {
    private R$string() {}

    /**
     * The IDs rise with the names in alphabetical order, from 2132018368 here to 2132018383 for
     * rating_value_sentence, with no gaps.
     */
    public static int rating_amount_of_rates = 2132018368;

    public static int rating_comments_title = 2132018369;

    public static int rating_detail_title = 2132018370;

    public static int rating_empty_comments = 2132018371;

    public static int rating_empty_compliments = 2132018372;

    public static int rating_empty_reason_and_comment = 2132018373;

    public static int rating_error_description = 2132018374;

    public static int rating_error_occurred = 2132018375;

    public static int rating_five_star_comment = 2132018376;

    public static int rating_i_understand = 2132018377;

    public static int rating_not_enough_data_action_button = 2132018378;

    public static int rating_not_enough_data_description = 2132018379;

    public static int rating_reason_title = 2132018380;

    public static int rating_retry = 2132018381;

    public static int rating_scores_bar_chart_description = 2132018382;

    public static int rating_value_sentence = 2132018383;
}
