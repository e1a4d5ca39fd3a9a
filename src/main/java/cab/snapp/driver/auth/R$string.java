/*
 * Holds int ids for the auth and sign-up strings, one mutable public static field each, in a class
 * whose private constructor blocks instances. Values rise with the ASCII order of the names, with
 * capitals before underscores, so signupCompleteMessage (0x7f14054e) precedes signup_address_title
 * (0x7f140550). Because the fields are not final, callers read them at run time and cannot use
 * them as switch case labels; code that must branch on an id has to compare with if-else.
 */
package cab.snapp.driver.auth;

public final class R$string {
  private R$string() {
  }

  /**
   * First entry in name order; its id, 0x7f14003a, is the lowest in this class, and every later
   * field holds a larger value.
   */
  public static int arabic_language = 0x7f14003a;

  public static int availability_switch_on = 0x7f140049;

  public static int close_otp = 0x7f140119;

  public static int close_view = 0x7f14011b;

  public static int code_expires_in_x = 0x7f14011c;

  public static int edit_phone_number = 0x7f1401d8;

  public static int enter_verification_code_sent_to_x_by_sms = 0x7f1401e7;

  public static int enter_your_mobile_number = 0x7f1401e8;

  public static int entered_code_is_invalid = 0x7f1401e9;

  public static int entered_number_is_wrong = 0x7f1401ea;

  /**
   * error (0x7f1401eb) sorts before error_icon (0x7f1401ee) because a name sorts before any longer
   * name it prefixes.
   */
  public static int error = 0x7f1401eb;

  public static int error_icon = 0x7f1401ee;

  public static int forward = 0x7f14020a;

  public static int install_or_enable_play_store = 0x7f14035e;

  public static int join_snapp = 0x7f140376;

  public static int language = 0x7f14037a;

  public static int login = 0x7f140384;

  public static int mobile_number = 0x7f1403d6;

  public static int number_must_start_with_09 = 0x7f14044b;

  /**
   * The hint and its _action entry have adjacent ids, 0x7f140472 and 0x7f140473, yet neither is
   * computed from the other; refer to each by name.
   */
  public static int otp_not_registered_hint = 0x7f140472;

  public static int otp_not_registered_hint_action = 0x7f140473;

  public static int resend_verification_code = 0x7f1404db;

  /**
   * Sorts ahead of every signup name since '_' precedes 'u'.
   */
  public static int sign_in_to_play_store = 0x7f14054d;

  public static int signupCompleteMessage = 0x7f14054e;

  public static int signupCompleteTitle = 0x7f14054f;

  public static int signup_address_title = 0x7f140550;

  public static int signup_car_info_title = 0x7f140551;

  public static int signup_certificate_info_title = 0x7f140552;

  public static int signup_complete_button = 0x7f140553;

  public static int signup_confirm_title = 0x7f140554;

  public static int signup_in_snapp = 0x7f140555;

  public static int signup_intro_message = 0x7f140556;

  public static int signup_intro_title = 0x7f140557;

  /**
   * The six employment items are consecutive ids from 0x7f140558 to 0x7f14055d, ordered by name:
   * free, fulltime, other, partime, student, unemployed.
   */
  public static int signup_personal_info_employment_item_free = 0x7f140558;

  public static int signup_personal_info_employment_item_fulltime = 0x7f140559;

  public static int signup_personal_info_employment_item_other = 0x7f14055a;

  public static int signup_personal_info_employment_item_partime = 0x7f14055b;

  public static int signup_personal_info_employment_item_student = 0x7f14055c;

  public static int signup_personal_info_employment_item_unemployed = 0x7f14055d;

  public static int signup_personal_info_martial_item_married = 0x7f14055e;

  public static int signup_personal_info_martial_item_single = 0x7f14055f;

  public static int signup_personal_info_title = 0x7f140560;

  public static int signup_server_connection_failed = 0x7f140561;

  /**
   * This entry and its four _value_ entries occupy 0x7f140562 through 0x7f140566. value_1 to
   * value_4 equal the base id plus 1 to 4 only because of name order, so code should still name
   * each field.
   */
  public static int signup_step_title_first_part = 0x7f140562;

  public static int signup_step_title_first_part_value_1 = 0x7f140563;

  public static int signup_step_title_first_part_value_2 = 0x7f140564;

  public static int signup_step_title_first_part_value_3 = 0x7f140565;

  public static int signup_step_title_first_part_value_4 = 0x7f140566;

  public static int signup_step_title_third_part = 0x7f140567;

  public static int signup_unknown = 0x7f140568;

  /**
   * The singup_ fields sort after every signup_ field because 'g' precedes 'n'; they start at
   * 0x7f140569 and run to 0x7f1405c1.
   */
  public static int singup_address_info_address1_hint = 0x7f140569;

  public static int singup_address_info_city1_hint = 0x7f14056a;

  /**
   * In every _error/_hint pair in this class, the _error id is exactly one below the _hint id
   * because 'e' sorts before 'h'; for land_line1 these are 0x7f14056b and 0x7f14056c. Even so,
   * neither id should be computed from the other.
   */
  public static int singup_address_info_land_line1_error = 0x7f14056b;

  public static int singup_address_info_land_line1_hint = 0x7f14056c;

  public static int singup_address_info_postal_code1_error = 0x7f14056d;

  public static int singup_address_info_postal_code1_hint = 0x7f14056e;

  /**
   * inspection sorts before insurance because 'p' precedes 'u', giving 0x7f14056f and 0x7f140570.
   */
  public static int singup_car_info_inspection_exp_date_hint = 0x7f14056f;

  public static int singup_car_info_insurance_exp_date_hint = 0x7f140570;

  public static int singup_car_info_is_owner_hint = 0x7f140571;

  public static int singup_car_info_license_type_error = 0x7f140572;

  public static int singup_car_info_license_type_hint = 0x7f140573;

  public static int singup_car_info_national_id_error = 0x7f140574;

  public static int singup_car_info_national_id_hint = 0x7f140575;

  public static int singup_car_info_owner_name_hint = 0x7f140576;

  public static int singup_car_info_vehicle_color_hint = 0x7f140577;

  public static int singup_car_info_vehicle_model_hint = 0x7f140578;

  public static int singup_car_info_vehicle_production_year_error = 0x7f140579;

  public static int singup_car_info_vehicle_production_year_hint = 0x7f14057a;

  public static int singup_certificate_info_date_error = 0x7f14057b;

  public static int singup_certificate_info_date_hint = 0x7f14057c;

  /**
   * The three license type entries sort as one, three, two (0x7f14057d, 0x7f14057e, 0x7f14057f),
   * so id order is not numeric order.
   */
  public static int singup_certificate_info_license_type_one = 0x7f14057d;

  public static int singup_certificate_info_license_type_three = 0x7f14057e;

  public static int singup_certificate_info_license_type_two = 0x7f14057f;

  public static int singup_certificate_info_license_valid_for_error = 0x7f140580;

  public static int singup_certificate_info_license_valid_for_hint = 0x7f140581;

  public static int singup_confirm_button = 0x7f140582;

  /**
   * The singup_confirm_title_ entries run in name order from 0x7f140583 (birth_certificate_id) to
   * 0x7f140599 (vehicle_production_year).
   */
  public static int singup_confirm_title_birth_certificate_id = 0x7f140583;

  public static int singup_confirm_title_birth_certificate_place = 0x7f140584;

  public static int singup_confirm_title_birthday = 0x7f140585;

  public static int singup_confirm_title_cellphone = 0x7f140586;

  public static int singup_confirm_title_email = 0x7f140587;

  public static int singup_confirm_title_employment = 0x7f140588;

  public static int singup_confirm_title_father_name = 0x7f140589;

  public static int singup_confirm_title_inspection_exp_date = 0x7f14058a;

  public static int singup_confirm_title_insurance_exp_date = 0x7f14058b;

  public static int singup_confirm_title_is_owner = 0x7f14058c;

  public static int singup_confirm_title_license_date = 0x7f14058d;

  public static int singup_confirm_title_license_type = 0x7f14058e;

  public static int singup_confirm_title_license_valid_for = 0x7f14058f;

  public static int singup_confirm_title_marital = 0x7f140590;

  public static int singup_confirm_title_military_status = 0x7f140591;

  public static int singup_confirm_title_national_code = 0x7f140592;

  public static int singup_confirm_title_owner_name = 0x7f140593;

  public static int singup_confirm_title_owner_national_id = 0x7f140594;

  public static int singup_confirm_title_person_female = 0x7f140595;

  public static int singup_confirm_title_person_male = 0x7f140596;

  public static int singup_confirm_title_vehicle_model_color = 0x7f140597;

  public static int singup_confirm_title_vehicle_plate = 0x7f140598;

  public static int singup_confirm_title_vehicle_production_year = 0x7f140599;

  /**
   * The no and yes ids are 0x7f14059a and 0x7f14059b, so no sorts first; mapping a boolean to
   * these must name each field rather than add the flag to a base id.
   */
  public static int singup_confirm_vehicle_owner_verb_no = 0x7f14059a;

  public static int singup_confirm_vehicle_owner_verb_yes = 0x7f14059b;

  public static int singup_continue_button = 0x7f14059c;

  public static int singup_personal_info_birth_id_error = 0x7f14059e;

  public static int singup_personal_info_birth_id_hint = 0x7f14059f;

  public static int singup_personal_info_birth_registeration_city_error = 0x7f1405a0;

  public static int singup_personal_info_birth_registeration_city_hint = 0x7f1405a1;

  public static int singup_personal_info_birthday_error = 0x7f1405a2;

  public static int singup_personal_info_birthday_hint = 0x7f1405a3;

  public static int singup_personal_info_email_error = 0x7f1405a4;

  public static int singup_personal_info_email_hint = 0x7f1405a5;

  public static int singup_personal_info_employment_error = 0x7f1405a6;

  public static int singup_personal_info_employment_hint = 0x7f1405a7;

  public static int singup_personal_info_father_name_error = 0x7f1405a8;

  public static int singup_personal_info_father_name_hint = 0x7f1405a9;

  public static int singup_personal_info_first_name_error = 0x7f1405aa;

  public static int singup_personal_info_first_name_hint = 0x7f1405ab;

  public static int singup_personal_info_gender_error = 0x7f1405ac;

  public static int singup_personal_info_gender_hint = 0x7f1405ad;

  /**
   * The gender_type entries follow gender_error and gender_hint at 0x7f1405ae and 0x7f1405af, with
   * man before woman by name.
   */
  public static int singup_personal_info_gender_type_man = 0x7f1405ae;

  public static int singup_personal_info_gender_type_woman = 0x7f1405af;

  public static int singup_personal_info_last_name_error = 0x7f1405b0;

  public static int singup_personal_info_last_name_hint = 0x7f1405b1;

  public static int singup_personal_info_marital_error = 0x7f1405b2;

  public static int singup_personal_info_marital_hint = 0x7f1405b3;

  public static int singup_personal_info_military_error = 0x7f1405b4;

  public static int singup_personal_info_military_hint = 0x7f1405b5;

  /**
   * The six military items run from 0x7f1405b6 to 0x7f1405bb in name order: finished, inductee,
   * medical_exemption, non_medical_exemption, other, surving.
   */
  public static int singup_personal_info_military_item_finished = 0x7f1405b6;

  public static int singup_personal_info_military_item_inductee = 0x7f1405b7;

  public static int singup_personal_info_military_item_medical_exemption = 0x7f1405b8;

  public static int singup_personal_info_military_item_non_medical_exemption = 0x7f1405b9;

  public static int singup_personal_info_military_item_other = 0x7f1405ba;

  public static int singup_personal_info_military_item_surving = 0x7f1405bb;

  public static int singup_personal_info_national_id_error = 0x7f1405bc;

  public static int singup_personal_info_national_id_hint = 0x7f1405bd;

  public static int singup_personal_info_phone_numbner_error = 0x7f1405be;

  public static int singup_personal_info_phone_numbner_hint = 0x7f1405bf;

  public static int singup_personal_info_referral_code_error = 0x7f1405c0;

  public static int singup_personal_info_referral_code_hint = 0x7f1405c1;

  /**
   * update_hms_core (0x7f140637) and update_play_store (0x7f140639) are distinct and not adjacent,
   * so each must be referenced through its own field.
   */
  public static int update_hms_core = 0x7f140637;

  public static int update_play_store = 0x7f140639;

  /**
   * Last entry in name order, holding the highest id in the class, 0x7f140661.
   */
  public static int verification_code_expired = 0x7f140661;
}
