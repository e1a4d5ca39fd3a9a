/*
 * Integer identifiers for the profile module's string resources, held as static fields of a class
 * that cannot be instantiated and listed in alphabetical order of name. A caller passes one of
 * these ids to a resource lookup to get the text; none of the text is held here.
 */
package cab.snapp.driver.profile;

public final class R$string {
    /**
     * The fields are not final, so they are not compile-time constants: code that reads them
     * fetches the value at run time, and they cannot be used as switch case labels.
     */
    public static int arrow_drop_down=2132017218;
    public static int banning_dialog_action=2132017238;
    public static int biker_information_label=2132017242;
    public static int biker_plate_label=2132017243;
    /**
     * The car_info upload suffixes (error, error_file_size, error_mime_type,
     * error_pending_request, success) recur under document_info further down, but each prefix has
     * its own ids, so editing one set leaves the other unchanged.
     */
    public static int car_info_confirmed=2132017320;
    public static int car_info_load_image_error=2132017321;
    public static int car_info_upload_error=2132017322;
    public static int car_info_upload_error_file_size=2132017323;
    public static int car_info_upload_error_mime_type=2132017324;
    public static int car_info_upload_error_pending_request=2132017325;
    public static int car_info_upload_success=2132017326;
    public static int car_info_vehicle_card_back_image=2132017327;
    public static int car_info_vehicle_card_front_image=2132017328;
    public static int car_info_vehicle_card_image_description=2132017329;
    public static int car_info_vehicle_color=2132017330;
    public static int car_info_vehicle_fuel_type=2132017331;
    public static int car_info_vehicle_model=2132017332;
    public static int car_info_vehicle_production_year=2132017333;
    public static int car_info_vehicle_serial_number_error=2132017334;
    public static int car_info_vehicle_serial_number_label=2132017335;
    public static int car_info_wait_to_confirm=2132017336;
    public static int car_information_label=2132017337;
    public static int car_model_and_color_label=2132017338;
    public static int car_plate_label=2132017339;
    public static int chevron_left=2132017359;
    public static int code_expires_in_x=2132017436;
    /**
     * count_down_timer_second and count_down_timer_seconds are two separate entries, so code
     * choosing between them must reference the one it wants; no single id resolves to both.
     */
    public static int count_down_timer_second=2132017469;
    public static int count_down_timer_seconds=2132017470;
    public static int document_info_confirmed=2132017597;
    public static int document_info_driving_licence_image=2132017598;
    public static int document_info_insurance_card_image=2132017599;
    /**
     * The insurance card image has a plain entry and a separate _optional entry; they are distinct
     * ids with independent text.
     */
    public static int document_info_insurance_card_image_optional=2132017600;
    public static int document_info_load_image_error=2132017601;
    public static int document_info_upload_error=2132017602;
    public static int document_info_upload_error_file_size=2132017603;
    public static int document_info_upload_error_mime_type=2132017604;
    public static int document_info_upload_error_pending_request=2132017605;
    public static int document_info_upload_success=2132017606;
    public static int document_info_vehicle_card_back_image=2132017607;
    public static int document_info_vehicle_card_front_image=2132017608;
    public static int document_info_vehicle_card_image_description=2132017609;
    public static int driving_issue_date_label=2132017613;
    public static int driving_number_label=2132017614;
    public static int driving_type_label=2132017615;
    public static int driving_validity_label=2132017616;
    /**
     * edit and edit_phone_number are standalone entries, separate from the longer
     * edit_personal_info and edit_user_information keys that follow.
     */
    public static int edit=2132017618;
    public static int edit_personal_info_edit_phone_number_dialog_cancel=2132017620;
    public static int edit_personal_info_edit_phone_number_dialog_continue=2132017621;
    public static int edit_personal_info_edit_phone_number_dialog_message=2132017622;
    public static int edit_personal_info_edit_phone_number_dialog_message_error=2132017623;
    public static int edit_phone_number=2132017624;
    public static int edit_phone_number_successful=2132017625;
    public static int edit_phone_number_too_many_requests=2132017626;
    public static int edit_user_information_edit_document_info=2132017627;
    public static int edit_user_information_edit_financial_info=2132017628;
    public static int edit_user_information_edit_personal_info=2132017629;
    public static int edit_user_information_edit_personal_info_edit_phone_number=2132017630;
    public static int edit_user_information_edit_phone_number_insert_new_number=2132017631;
    public static int edit_user_information_edit_vehicle_info=2132017632;
    public static int enter_verification_code_sent_to_x_by_sms=2132017639;
    public static int entered_code_is_invalid=2132017641;
    public static int entered_number_is_wrong=2132017642;
    public static int error=2132017643;
    public static int forward=2132017674;
    /**
     * imageProfile and imageProfilePlaceHolder use camelCase, unlike the rest, and code must
     * reference them exactly as spelled.
     */
    public static int imageProfile=2132017920;
    public static int imageProfilePlaceHolder=2132017921;
    public static int insurance_code_label=2132018020;
    public static int insurance_expire_date_label=2132018021;
    /**
     * insurance_expire_date_label and insurance_expire_date_label2 are two distinct entries with
     * their own ids, so switching a reference between them picks a different string.
     */
    public static int insurance_expire_date_label2=2132018022;
    public static int login=2132018052;
    public static int mobile_number=2132018134;
    public static int mobile_number_prefix=2132018135;
    public static int multi_language_number=2132018213;
    public static int national_code_label=2132018215;
    public static int navigation_back=2132018218;
    public static int new_mobile_number=2132018226;
    public static int number_must_start_with_09=2132018251;
    public static int plate_type=2132018342;
    public static int referral_code_label=2132018387;
    public static int resend_verification_code=2132018395;
    public static int search_menu=2132018454;
    public static int send_otp_too_many_requests=2132018468;
    public static int service_type_label=2132018471;
    /**
     * sheba_number here and user_info_financial_info_sheba_number below are separate keys, and
     * changing one does not change the other.
     */
    public static int sheba_number=2132018484;
    public static int submit=2132018644;
    /**
     * The user_info entries run through to user_info_year; within them the driving_type and
     * driving_validity_for sets have a separate key for each option, each with its own id.
     */
    public static int user_info_confirmed=2132018748;
    public static int user_info_description=2132018749;
    public static int user_info_driving_issue_date_error=2132018750;
    public static int user_info_driving_number_error=2132018751;
    public static int user_info_driving_type_error=2132018752;
    public static int user_info_driving_type_one=2132018753;
    public static int user_info_driving_type_three=2132018754;
    public static int user_info_driving_type_two=2132018755;
    public static int user_info_driving_validity_error=2132018756;
    public static int user_info_driving_validity_for_01=2132018757;
    public static int user_info_driving_validity_for_05=2132018758;
    public static int user_info_driving_validity_for_10=2132018759;
    public static int user_info_financial_info_bank=2132018760;
    public static int user_info_financial_info_card_number=2132018761;
    public static int user_info_financial_info_healder=2132018762;
    public static int user_info_financial_info_sheba_number=2132018763;
    public static int user_info_financial_info_sheba_owner=2132018764;
    public static int user_info_insurance_code_error=2132018765;
    public static int user_info_insurance_expire_date_error=2132018766;
    public static int user_info_vehicle_fuel_type=2132018767;
    public static int user_info_vehicle_inspection_expiration_date=2132018768;
    public static int user_info_vehicle_production_year=2132018769;
    /**
     * Serial-number text lives under several keys: car_info_vehicle_serial_number_error and
     * car_info_vehicle_serial_number_label above, this error entry, and vehicle_serial_number_help
     * and vehicle_serial_number_label below, each a separate id.
     */
    public static int user_info_vehicle_serial_number_error=2132018770;
    public static int user_info_year=2132018771;
    public static int user_information_label=2132018772;
    public static int user_information_petrol_page_title=2132018773;
    public static int vehicle_serial_number_help=2132018775;
    public static int vehicle_serial_number_label=2132018776;
    public static int verification_code_expired=2132018785;
    public static int zero=2132018813;

    /**
     * A private constructor, so the class serves only as a holder of static fields.
     */
    private R$string() {}
}
