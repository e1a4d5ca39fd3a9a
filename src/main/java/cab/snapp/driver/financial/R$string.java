/*
 * Maps the financial code's string resource names to integer identifiers, all public static ints
 * with no logic; the entries ascend by value, and that order matches the alphabetical order of
 * their names.
 */
package cab.snapp.driver.financial;

public final class R$string {
  /**
   * Values start with 0x7f14, the prefix shared by every string class here, so names from
   * different classes map into one numbering space.
   */
  public static int account_name = 0x7f14002e;

  public static int apply = 0x7f140038;

  public static int bank = 0x7f140050;

  public static int bank_accounts_debit_tab_edit = 0x7f140051;

  public static int bank_accounts_debit_tab_set = 0x7f140052;

  public static int bank_accounts_iban_tab_edit = 0x7f140053;

  public static int bank_accounts_iban_tab_set = 0x7f140054;

  public static int bullet = 0x7f140073;

  public static int card_updated_successfully = 0x7f1400bd;

  public static int cash_out_setting_modal_title = 0x7f1400be;

  public static int cashable_credit = 0x7f1400c0;

  public static int close = 0x7f140116;

  public static int confirm = 0x7f14013a;

  public static int custom = 0x7f140142;

  public static int daily_cash_out = 0x7f140145;

  public static int day_month_year = 0x7f140180;

  public static int decrease = 0x7f14018c;

  public static int deposit = 0x7f140198;

  public static int discount = 0x7f1401b9;

  public static int dispose = 0x7f1401ba;

  public static int do_you_have_issue = 0x7f1401bc;

  public static int edit = 0x7f1401d2;

  public static int edit_iban = 0x7f1401d3;

  /**
   * error is 0x7f1401eb, the same value the desired-destination string class gives its error
   * field, so both refer to one string.
   */
  public static int error = 0x7f1401eb;

  public static int financial_no_debit_action = 0x7f1401ff;

  public static int financial_no_debit_desc = 0x7f140200;

  public static int from = 0x7f1402d6;

  public static int hint_sheba_activation = 0x7f1402ea;

  public static int i_noticed = 0x7f1402f8;

  /**
   * The four iban_cancel_editing_dialog entries cover action, body, dismiss and title, with
   * consecutive values from 0x7f1402fa to 0x7f1402fd.
   */
  public static int iban_cancel_editing_dialog_action = 0x7f1402fa;

  public static int iban_cancel_editing_dialog_body = 0x7f1402fb;

  public static int iban_cancel_editing_dialog_dismiss = 0x7f1402fc;

  public static int iban_cancel_editing_dialog_title = 0x7f1402fd;

  public static int if_you_have_any_issue_you_can_ask_from_support = 0x7f1402ff;

  public static int increase = 0x7f14035a;

  public static int increase_comission_credit = 0x7f14035b;

  /**
   * instant_cash_out and its cancel, confirm, description and success entries run from 0x7f14035f
   * to 0x7f140363 without gaps.
   */
  public static int instant_cash_out = 0x7f14035f;

  public static int instant_cash_out_cancel = 0x7f140360;

  public static int instant_cash_out_confirm = 0x7f140361;

  public static int instant_cash_out_description = 0x7f140362;

  public static int instant_cash_out_success = 0x7f140363;

  public static int last_update_date = 0x7f14037b;

  public static int link_validate_time = 0x7f14037e;

  public static int link_validate_time_finished = 0x7f14037f;

  public static int list_of_financial_operations = 0x7f140380;

  public static int must_be_your_card_number = 0x7f140426;

  public static int no_transaction = 0x7f140445;

  public static int payment_ipg_unavailable = 0x7f14048a;

  public static int payment_select_a_payment_gatway = 0x7f14048b;

  public static int price = 0x7f1404b1;

  public static int receivables = 0x7f1404d1;

  public static int report_issue = 0x7f1404d7;

  public static int request_again = 0x7f1404d9;

  public static int rials = 0x7f1404e5;

  public static int salary_and_current_incentives = 0x7f14050c;

  public static int salary_and_incentives = 0x7f14050d;

  public static int select_the_date = 0x7f140520;

  public static int set_iban = 0x7f140528;

  public static int sheba_number = 0x7f140534;

  public static int sheba_number_confirmed = 0x7f140535;

  public static int sheba_number_is_wrong = 0x7f140536;

  public static int submit = 0x7f1405d4;

  public static int submit_card_number = 0x7f1405d5;

  /**
   * this_day, this_month and this_week_date are consecutive except for a gap at 0x7f1405fd.
   */
  public static int this_day = 0x7f1405fb;

  public static int this_month = 0x7f1405fc;

  public static int this_week_date = 0x7f1405fe;

  public static int to = 0x7f140613;

  /**
   * top_up_UUSD_method_input_hint sorts before top_up_add_credit_title because uppercase letters
   * come first in code-point order, and references must use this exact casing.
   */
  public static int top_up_UUSD_method_input_hint = 0x7f140619;

  public static int top_up_add_credit_title = 0x7f14061a;

  public static int top_up_bank_method_input_hint = 0x7f14061b;

  public static int top_up_bank_method_submit_text = 0x7f14061c;

  /**
   * The top_up_payment entries hold consecutive values from 0x7f14061d to 0x7f140625, and the
   * success entry sits among the error entries.
   */
  public static int top_up_payment_amount_parsing_error = 0x7f14061d;

  public static int top_up_payment_bank_maximum_limit_error = 0x7f14061e;

  public static int top_up_payment_bank_minimum_limit_error = 0x7f14061f;

  public static int top_up_payment_default_error = 0x7f140620;

  public static int top_up_payment_invalid_snapp_card_error = 0x7f140621;

  public static int top_up_payment_maximum_limit_error = 0x7f140622;

  public static int top_up_payment_succuss_add_credit = 0x7f140623;

  public static int top_up_payment_unusable_snapp_card_error = 0x7f140624;

  public static int top_up_payment_ussd_minimum_limit_error = 0x7f140625;

  public static int top_up_snapp_card_method_input_hint = 0x7f140626;

  public static int top_up_snapp_card_method_submit_text = 0x7f140627;

  public static int top_up_snapp_card_payment_default_error = 0x7f140628;

  public static int transactions_list = 0x7f14062c;

  public static int wallet_and_deposit = 0x7f140663;

  public static int wallet_and_operations = 0x7f140664;

  public static int wrong_card_number = 0x7f14066b;

  /**
   * x_rials at 0x7f14066d sits far from rials at 0x7f1404e5 because the fields follow name order,
   * not meaning.
   */
  public static int x_rials = 0x7f14066d;

  public static int your_credit = 0x7f140678;

  public static int your_credit_is_low_please_increase_it = 0x7f140679;

  /**
   * The private constructor blocks instances; callers only read the static fields.
   */
  private R$string() {
  }
}
