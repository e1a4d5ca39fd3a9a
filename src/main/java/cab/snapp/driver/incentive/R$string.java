/*
 * Integer IDs of string resources, which code turns into text through the resource APIs. A lookup
 * throws if no resource exists for the ID passed.
 */
package cab.snapp.driver.incentive;

public final class R$string {
    /**
     * The fields are public static but not final, so they are not compile-time constants and
     * cannot serve as switch case labels.
     */
    public static int close = 2132017430;
    public static int incentive_active_plans_payment_label = 2132017997;
    public static int incentive_history_list_empty = 2132017998;
    public static int incentive_history_payment_pending = 2132017999;
    public static int incentive_history_payment_successful = 2132018000;
    public static int incentive_history_payment_unsuccessful = 2132018001;
    public static int incentive_history_title = 2132018002;
    public static int incentive_item_expand_button = 2132018003;
    public static int incentive_payment_value_container = 2132018004;
    public static int incentive_show_incentive_history_button = 2132018005;
    public static int incentive_title = 2132018006;
    public static int incentive_upcoming_list_empty = 2132018007;
    public static int incentive_upcoming_plans_remaining_time_label = 2132018008;
    public static int incentive_upcoming_plans_rules_label = 2132018009;
    public static int stepper_award_toman_container = 2132018643;
    public static int try_again = 2132018734;
    public static int x_rials = 2132018797;

    private R$string() {
    }
}
