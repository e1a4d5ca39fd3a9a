/*
 * Resource identifiers for the text strings this package refers to, one public static field per
 * string name. Reading a field yields an identifier, and the text itself comes from the resource
 * lookup that uses it.
 */
package app.galdeto.cashadjustment;

public final class R$string {
    public static int cash_payment = 2132017343;
    public static int collected_cash_maximum_passed_error = 2132017438;
    public static int collected_cash_minimum_passed_error = 2132017439;
    public static int collected_cash_title = 2132017440;
    public static int confirm = 2132017466;
    public static int currency_symbol = 2132017471;
    public static int difference_info = 2132017592;
    public static int enter_amount = 2132017637;
    public static int enter_amount_title = 2132017638;
    public static int multi_language_number = 2132018213;
    public static int payment_confirm_dialog_cancel = 2132018302;
    public static int payment_confirm_dialog_cash_fare = 2132018303;
    public static int payment_confirm_dialog_content = 2132018304;
    public static int payment_confirm_dialog_title = 2132018305;
    /**
     * The field name is the key that code refers to, so references must use this exact spelling.
     */
    public static int payment_confirm_dialog_trasferable_amount = 2132018306;
    public static int payment_dialog_confirm = 2132018307;
    public static int payment_info = 2132018308;
    public static int payment_info_collected_cash = 2132018309;
    public static int payment_info_credit_paid = 2132018310;
    public static int payment_info_fare_with_credit = 2132018311;
    public static int payment_info_fare_without_credit = 2132018312;
    public static int payment_info_minimum_payment = 2132018313;
    public static int price_info = 2132018354;

    /**
     * The private constructor means the class only groups these static identifiers and cannot be
     * instantiated from outside.
     */
    private R$string() {
    }
}
