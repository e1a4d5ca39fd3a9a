/*
 * Maps string resource names to the integer IDs used to fetch localized text and configuration
 * strings. Each field holds only an ID; the text lives in the string resources and may change per
 * locale without touching these numbers. The fields are public static and non-final, so they are
 * not compile-time constants and cannot label switch cases, and the private constructor leaves the
 * class as a namespace only.
 */
package cab.snapp.driver;

public final class R$string {
    /**
     * The REPORT_ fields come first with the lowest values, 2132017154 to 2132017162, because
     * uppercase names sort ahead of lowercase ones; each resolves to its own string and none is
     * derived from another.
     */
    public static int REPORT_APPMETRICA_EVENT_IDLE=2132017154;
    public static int REPORT_APPMETRICA_EVENT_SPLASH=2132017155;
    public static int REPORT_APPMETRICA_PARAM_DEACTIVATE_SWITCH=2132017156;
    public static int REPORT_APPMETRICA_PARAM_DEACTIVATE_SWITCH_MODAL=2132017157;
    public static int REPORT_APPMETRICA_PARAM_TAP_ON_CANCEL_DESIRED_DESTINATION=2132017158;
    public static int REPORT_APPMETRICA_VALUE_SHOW=2132017159;
    public static int REPORT_APPMETRICA_VALUE_TAP_ON_CLOSE=2132017160;
    public static int REPORT_APPMETRICA_VALUE_TAP_ON_CONFIRM_CANCEL=2132017161;
    public static int REPORT_APPMETRICA_VALUE_TAP_ON_NO=2132017162;
    public static int about_us=2132017190;
    public static int about_us_content=2132017191;
    public static int app_name=2132017205;
    /**
     * This is the ID of a string resource named application_id, not the package name itself;
     * reading its text requires resolving the ID through resources.
     */
    public static int application_id=2132017207;
    /**
     * arabic_language at 2132017210 and kurdish_language at 2132018040 are plain string IDs; which
     * language the app shows is not set by these fields.
     */
    public static int arabic_language=2132017210;
    /**
     * The off entry, 2132017224, comes before on, 2132017225, only through name order; the pair is
     * not a boolean index, so map switch state to each field explicitly.
     */
    public static int availability_switch_off=2132017224;
    public static int availability_switch_on=2132017225;
    public static int banning_dialog_action=2132017238;
    public static int banning_dialog_default_desc=2132017239;
    public static int banning_dialog_title=2132017240;
    public static int blocked_alert_action=2132017252;
    public static int blocked_alert_content=2132017253;
    public static int blocked_alert_title=2132017254;
    public static int blocked_alert_url=2132017255;
    /**
     * Generic labels such as cancel, close, confirm and retry are single shared strings; editing
     * their text changes every place that resolves these IDs.
     */
    public static int cancel=2132017299;
    public static int close=2132017430;
    public static int com_google_firebase_crashlytics_mapping_file_id=2132017442;
    public static int confirm=2132017466;
    public static int connectivity_issue=2132017467;
    public static int dashboard_battery_optimization=2132017480;
    /**
     * Keep this spelling as declared, since the field name matches its resource name; it sits
     * right after dashboard_battery_optimization, at 2132017481 against 2132017480.
     */
    public static int dashboard_battrey_optimization_description=2132017481;
    public static int dashboard_close=2132017482;
    public static int dashboard_disable=2132017483;
    public static int dashboard_discard=2132017484;
    public static int dashboard_drivers_club_button_text=2132017485;
    public static int dashboard_drivers_last_orders_button_text=2132017486;
    public static int dashboard_financial_button_text=2132017487;
    public static int dashboard_grant=2132017488;
    public static int dashboard_grant_permission_for_running_app_in_background_to_ensure_getting_ride_offers=2132017489;
    public static int dashboard_improve_running_app_in_background=2132017490;
    public static int dashboard_lite_see_map=2132017491;
    public static int dashboard_normal_service_type_on_successfully=2132017492;
    public static int dashboard_plus_service_type_enabled=2132017493;
    public static int dashboard_rose_service_type_enabled=2132017494;
    public static int dashboard_traffic_both_license_changed_on=2132017495;
    public static int dashboard_traffic_pollution_license_changed_off_successfully=2132017496;
    public static int dashboard_traffic_pollution_license_changed_on_successfully=2132017497;
    public static int dashboard_traffic_tarh_license_changed_off=2132017498;
    /**
     * The four unavailability confirmation strings, desc, negative, positive and title, take
     * 2132017499 to 2132017502; a dialog built from them must pick each one by name, since the
     * order is alphabetical rather than any on-screen order.
     */
    public static int dashboard_unavailability_confirmation_desc=2132017499;
    public static int dashboard_unavailability_confirmation_negative_action=2132017500;
    public static int dashboard_unavailability_confirmation_positive_action=2132017501;
    public static int dashboard_unavailability_confirmation_title=2132017502;
    public static int data_is_finished=2132017503;
    public static int default_web_client_id=2132017553;
    public static int device_is_muted=2132017587;
    public static int device_is_muted_desc=2132017588;
    public static int dialog_changelogs_button_text=2132017590;
    public static int dialog_changelogs_title=2132017591;
    public static int driver_info_currency=2132017611;
    public static int error=2132017643;
    public static int fake_app_alert_primary_action=2132017653;
    public static int fake_app_alert_secondary_action=2132017654;
    public static int fake_location_alert_action=2132017655;
    public static int fake_location_alert_content=2132017656;
    public static int fake_location_alert_title=2132017657;
    /**
     * Several fields from here on name service settings such as channel ids, sender ids and api
     * keys; like the rest, each int is only a resource ID, and the configuration text it points to
     * is kept in the string resources.
     */
    public static int firebase_notification_channel_id=2132017668;
    public static int force_update_alert_action=2132017669;
    public static int force_update_alert_content=2132017670;
    public static int force_update_alert_title=2132017671;
    public static int freshchat_file_provider_authority=2132017811;
    public static int gcm_defaultSenderId=2132017880;
    public static int google_api_key=2132017882;
    public static int google_app_id=2132017883;
    public static int google_crash_reporting_api_key=2132017884;
    public static int google_play_update_alert_action=2132017885;
    public static int google_play_update_alert_content=2132017886;
    public static int google_play_update_alert_title=2132017887;
    public static int google_storage_bucket=2132017888;
    public static int gps_issue=2132017891;
    public static int hint_sheba_activation=2132017898;
    public static int huawei_app_id=2132017909;
    public static int huawei_app_id_meta=2132017910;
    public static int internet_connection_difficulty_content=2132018024;
    public static int internet_connection_difficulty_title=2132018025;
    public static int internet_connection_difficulty_vpn_on_content=2132018026;
    public static int kurdish_language=2132018040;
    public static int location_service_off_alert_action=2132018049;
    public static int location_service_off_alert_content=2132018050;
    public static int location_service_off_alert_title=2132018051;
    public static int menu_about_us=2132018117;
    public static int menu_app_settings=2132018118;
    public static int menu_car_fix=2132018119;
    public static int menu_car_insurance=2132018120;
    public static int menu_item_new_badge=2132018121;
    public static int menu_modal_title=2132018122;
    public static int menu_profile=2132018123;
    public static int menu_ride_history=2132018124;
    public static int menu_shift=2132018125;
    /**
     * minute_time_unit and second_time_unit are independent strings, 2132018131 and 2132018459; no
     * arithmetic on one yields the other.
     */
    public static int minute_time_unit=2132018131;
    public static int net_connection_problem=2132018222;
    public static int new_offering_arrived=2132018227;
    /**
     * action1 and action2 are two separate strings at 2132018233 and 2132018234; the trailing
     * digit is part of the name, not an index to add to the first.
     */
    public static int no_internet_connectivity_action1=2132018233;
    public static int no_internet_connectivity_action2=2132018234;
    public static int no_internet_connectivity_alert_content=2132018235;
    public static int no_internet_connectivity_alert_title=2132018236;
    public static int no_location_alert_action=2132018237;
    public static int no_location_alert_content=2132018238;
    public static int no_location_alert_title=2132018239;
    public static int no_notification_alert_action=2132018241;
    public static int no_notification_alert_content=2132018242;
    public static int no_notification_alert_title=2132018243;
    public static int offer_options_modal_eco=2132018265;
    public static int offer_options_modal_pollution_entrance=2132018266;
    public static int offer_options_modal_title=2132018267;
    public static int offer_options_modal_traffic_entrance=2132018268;
    public static int overlay_permission_action=2132018292;
    public static int overlay_permission_content=2132018293;
    public static int overlay_permission_title=2132018294;
    public static int project_id=2132018358;
    public static int retry=2132018402;
    public static int return_to_app=2132018403;
    public static int root_retry_action_title=2132018440;
    public static int second_time_unit=2132018459;
    public static int sentry_dsn=2132018469;
    public static int server_connection_difficulty_title=2132018470;
    public static int settings=2132018475;
    public static int snp_account_label=2132018629;
    public static int snp_account_type=2132018630;
    /**
     * The splash error texts split into five desc strings at 2132018632 to 2132018636 and three
     * titles at 2132018637 to 2132018639; their numeric order follows names only, so any sentence
     * assembled from them must set its own order.
     */
    public static int splash_screen_error_desc_please=2132018632;
    public static int splash_screen_error_desc_sry_for_problem=2132018633;
    public static int splash_screen_error_desc_tnx_for_patience=2132018634;
    public static int splash_screen_error_desc_try_again=2132018635;
    public static int splash_screen_error_desc_wait=2132018636;
    public static int splash_screen_error_title_checking_problem=2132018637;
    public static int splash_screen_error_title_come_back_soon=2132018638;
    public static int splash_screen_error_title_inform_problem=2132018639;
    public static int support=2132018657;
    public static int technical_problem_in_snapp_servers=2132018674;
    public static int terms_and_conditions_content_title=2132018676;
    public static int terms_and_conditions_title=2132018677;
    /**
     * The terms-changed action, read-title and title strings are three resources at 2132018678 to
     * 2132018680, kept apart from the terms_and_conditions pair just above.
     */
    public static int terms_changed_alert_primary_action=2132018678;
    public static int terms_changed_alert_read_title=2132018679;
    public static int terms_changed_alert_title=2132018680;
    public static int top_up_add_credit_title=2132018714;
    public static int top_up_snapp_card_method_input_hint=2132018726;
    public static int update=2132018740;
    public static int update_app=2132018741;
    public static int update_dialog_release_note_title=2132018742;
    public static int update_is_available=2132018744;
    public static int user_blocked_investigation_title=2132018746;
    public static int version_placeholder=2132018786;
    public static int warning_alert_title=2132018789;
    public static int webengage_key=2132018790;
    public static int what_is_your_problem_with_the_ride=2132018793;
    private R$string(){}
}
