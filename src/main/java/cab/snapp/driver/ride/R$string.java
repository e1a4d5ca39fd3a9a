/*
 * Maps string resource names to integer IDs, one public static int per name, listed in ascending
 * value order with gaps between neighbours. Callers refer to each text by field name, never by
 * arithmetic on the values. The fields are not final, so every use reads the current value. Names
 * that differ only in letter case, such as Cancel and cancel, are separate fields with separate
 * values.
 */
package cab.snapp.driver.ride;

/**
 * No instances can be made: the private constructor at the end leaves only static access.
 */
public final class R$string {
    /**
     * Cancel, with an uppercase C, sorts before every lowercase name and holds the lowest value,
     * 2132017152. It is not the same field as cancel further down, which is 2132017299.
     */
    public static int Cancel = 2132017152;
    /**
     * The gap of 41 from Cancel to this entry, 2132017152 to 2132017193, shows that the values are
     * not contiguous.
     */
    public static int accept_ride_button_text = 2132017193;
    public static int accept_to_show_address = 2132017194;
    /**
     * The three accepting_ride_failed variants, accepted_before, by_user and new, have consecutive
     * IDs 2132017195 to 2132017197, and each is a separate text chosen by name.
     */
    public static int accepting_ride_failed_accepted_before = 2132017195;
    public static int accepting_ride_failed_by_user = 2132017196;
    public static int accepting_ride_failed_new = 2132017197;
    public static int added_balance = 2132017201;
    public static int are_you_sure_you_want_to_request_a_price_review = 2132017211;
    /**
     * arrived_to_destination1 and 2, drop_off, origin and pick_up form a run of five consecutive
     * IDs from 2132017212 to 2132017216.
     */
    public static int arrived_to_destination1 = 2132017212;
    public static int arrived_to_destination2 = 2132017213;
    public static int arrived_to_drop_off = 2132017214;
    public static int arrived_to_origin = 2132017215;
    public static int arrived_to_pick_up = 2132017216;
    /**
     * availability_offline_tooltip and the two switch texts are three separate IDs, 2132017223 to
     * 2132017225.
     */
    public static int availability_offline_tooltip = 2132017223;
    public static int availability_switch_off = 2132017224;
    public static int availability_switch_on = 2132017225;
    public static int back_to_home = 2132017230;
    public static int bikerSupport = 2132017241;
    public static int bottom_sheet_order_details_title = 2132017261;
    public static int call_more_than_ten_missed_call = 2132017280;
    public static int call_to_support = 2132017296;
    public static int call_uncaught_exception = 2132017297;
    /**
     * Lowercase cancel is distinct from Cancel at the top of the list.
     */
    public static int cancel = 2132017299;
    public static int cancel_preview_message_content_description = 2132017301;
    public static int cancel_ride_floating_button = 2132017302;
    /**
     * Nine car_box_ entries run from 2132017311 to 2132017319, each read by its own name.
     */
    public static int car_box_address_label = 2132017311;
    public static int car_box_box_detail = 2132017312;
    public static int car_box_description = 2132017313;
    public static int car_box_detail_destination = 2132017314;
    public static int car_box_detail_origin = 2132017315;
    public static int car_box_details_header = 2132017316;
    public static int car_box_name_label = 2132017317;
    public static int car_box_phone_number_label = 2132017318;
    public static int car_box_show_details_label = 2132017319;
    /**
     * change_dest_new_price and the six names starting with change_destination occupy consecutive
     * IDs 2132017346 to 2132017352.
     */
    public static int change_dest_new_price = 2132017346;
    public static int change_destination = 2132017347;
    public static int change_destination_cancel_button = 2132017348;
    public static int change_destination_confirm_button = 2132017349;
    public static int change_destination_confirmation_text = 2132017350;
    public static int change_destination_desc = 2132017351;
    public static int change_destination_gross_tag = 2132017352;
    public static int chat_icon_content_description = 2132017357;
    public static int cheetah_connectivity_error_retry = 2132017358;
    /**
     * complete_biker_payment_process and complete_payment_process are separate texts with adjacent
     * IDs, so choosing between them is done by field name.
     */
    public static int complete_biker_payment_process = 2132017461;
    public static int complete_payment_process = 2132017462;
    public static int confidential_opinion = 2132017465;
    public static int confirm = 2132017466;
    public static int continue_of_ride_vendor_approve = 2132017468;
    public static int current_location = 2132017472;
    public static int dashboard_unavailability_confirmation_positive_action = 2132017501;
    public static int delivered_the_package = 2132017558;
    public static int delivered_to_drop_off = 2132017559;
    public static int destination = 2132017586;
    public static int do_not_receive_money = 2132017595;
    public static int driver_info_credit = 2132017610;
    public static int driver_info_currency = 2132017611;
    public static int driver_name_holder = 2132017612;
    /**
     * end_of_ride and its three suffixed variants, cancel_action, confirmation and
     * positive_action, sit at 2132017633 to 2132017636.
     */
    public static int end_of_ride = 2132017633;
    public static int end_of_ride_cancel_action = 2132017634;
    public static int end_of_ride_confirmation = 2132017635;
    public static int end_of_ride_positive_action = 2132017636;
    public static int error = 2132017643;
    public static int error_accept_ride_same_number = 2132017645;
    public static int estimated = 2132017648;
    public static int foreground_service_notification_description = 2132017672;
    public static int foreground_service_notification_title = 2132017673;
    public static int forward = 2132017674;
    /**
     * The value jumps from 2132017674 for forward to 2132017890 here, a gap of 216, so IDs cannot
     * be enumerated by counting.
     */
    public static int got_the_package = 2132017890;
    public static int gross_info_text_toast = 2132017892;
    /**
     * gross_price, gross_price_ride and gross_text are three separate IDs, next to
     * gross_info_text_toast above.
     */
    public static int gross_price = 2132017893;
    public static int gross_price_ride = 2132017894;
    public static int gross_text = 2132017895;
    public static int i_have_a_price_review_request = 2132017911;
    public static int i_noticed = 2132017912;
    public static int i_will_notify_the_passenger = 2132017913;
    /**
     * The in_ride_cancel_ entries from here through in_ride_cancel_reasons_dialog_toast_message
     * take eight consecutive IDs, 2132017952 to 2132017959.
     */
    public static int in_ride_cancel_confirmation_dialog_desc = 2132017952;
    public static int in_ride_cancel_notification_message = 2132017953;
    public static int in_ride_cancel_notification_title = 2132017954;
    public static int in_ride_cancel_reasons_dialog_cancel = 2132017955;
    public static int in_ride_cancel_reasons_dialog_confirm = 2132017956;
    public static int in_ride_cancel_reasons_dialog_desc = 2132017957;
    public static int in_ride_cancel_reasons_dialog_title = 2132017958;
    public static int in_ride_cancel_reasons_dialog_toast_message = 2132017959;
    /**
     * Four in_ride_fare_review_cancel IDs follow directly, 2132017960 to 2132017963.
     */
    public static int in_ride_fare_review_cancel = 2132017960;
    public static int in_ride_fare_review_cancel_dialog_description = 2132017961;
    public static int in_ride_fare_review_cancel_dialog_title = 2132017962;
    public static int in_ride_fare_review_cancel_succeed = 2132017963;
    public static int in_ride_force_finish_notification_message = 2132017964;
    public static int in_ride_offer_destination_to_origin_distance = 2132017965;
    public static int in_ride_offer_destination_to_origin_eta = 2132017966;
    public static int in_ride_offer_net_price_badge = 2132017967;
    public static int in_ride_offer_offer_title = 2132017968;
    public static int in_ride_offer_offer_x = 2132017969;
    /**
     * Eight in_ride_offer_service_type_ texts cover bike_delivery, bike_taxi, box, car_delivery,
     * delivery, economy, old_city and plus. Unlike the offer_service_type_ set below, there is no
     * premium entry here.
     */
    public static int in_ride_offer_service_type_bike_delivery = 2132017970;
    public static int in_ride_offer_service_type_bike_taxi = 2132017971;
    public static int in_ride_offer_service_type_box = 2132017972;
    public static int in_ride_offer_service_type_car_delivery = 2132017973;
    public static int in_ride_offer_service_type_delivery = 2132017974;
    public static int in_ride_offer_service_type_economy = 2132017975;
    public static int in_ride_offer_service_type_old_city = 2132017976;
    public static int in_ride_offer_service_type_plus = 2132017977;
    /**
     * The in_ride_options_changed_ texts, a dialog button and title plus parts such as first_part,
     * with_part and last_part, are separate IDs from 2132017978 to 2132017985.
     */
    public static int in_ride_options_changed_dialog_button = 2132017978;
    public static int in_ride_options_changed_dialog_title = 2132017979;
    public static int in_ride_options_changed_first_part = 2132017980;
    public static int in_ride_options_changed_last_part = 2132017981;
    public static int in_ride_options_changed_return_ride = 2132017982;
    public static int in_ride_options_changed_stop = 2132017983;
    public static int in_ride_options_changed_two_destination = 2132017984;
    public static int in_ride_options_changed_with_part = 2132017985;
    public static int in_ride_passenger_message_dialog_title = 2132017986;
    public static int in_ride_primary_action_tap_and_hold_info_toast = 2132017987;
    /**
     * Five in_ride_route_to_ texts, for current_destination, destination, first_destination,
     * next_destination and origin, are consecutive IDs 2132017988 to 2132017992.
     */
    public static int in_ride_route_to_current_destination = 2132017988;
    public static int in_ride_route_to_destination = 2132017989;
    public static int in_ride_route_to_first_destination = 2132017990;
    public static int in_ride_route_to_next_destination = 2132017991;
    public static int in_ride_route_to_origin = 2132017992;
    public static int in_ride_routing_to_title = 2132017993;
    public static int in_ride_update_notification_message = 2132017994;
    public static int in_ride_update_notification_title = 2132017995;
    public static int in_which_items_do_you_need_a_price_review = 2132017996;
    public static int info_price_toast = 2132018013;
    /**
     * missed_call_count and missed_call_got_it are adjacent IDs, while
     * call_more_than_ten_missed_call near the top is a separate entry.
     */
    public static int missed_call_count = 2132018132;
    public static int missed_call_got_it = 2132018133;
    /**
     * modal_action_button through modal_title form twelve consecutive IDs, 2132018136 to
     * 2132018147.
     */
    public static int modal_action_button = 2132018136;
    public static int modal_bann_error_description = 2132018137;
    public static int modal_bann_error_title = 2132018138;
    public static int modal_bann_title = 2132018139;
    public static int modal_deprioritize_error_description = 2132018140;
    public static int modal_deprioritize_error_title = 2132018141;
    public static int modal_deprioritize_title = 2132018142;
    public static int modal_information_description = 2132018143;
    public static int modal_information_title = 2132018144;
    public static int modal_number_offer_reject = 2132018145;
    public static int modal_number_offer_remained = 2132018146;
    public static int modal_title = 2132018147;
    public static int navigation_button = 2132018219;
    /**
     * net_price, net_price_info and net_price_temporary_disabled are separate texts with adjacent
     * IDs, 2132018223 to 2132018225.
     */
    public static int net_price = 2132018223;
    public static int net_price_info = 2132018224;
    public static int net_price_temporary_disabled = 2132018225;
    public static int next_ride_cancel_notification_message = 2132018228;
    public static int next_ride_cancel_notification_title = 2132018229;
    public static int next_ride_expand_title = 2132018230;
    public static int next_ride_force_finish_notification_message = 2132018231;
    public static int notification_accept_in_ride_offer_failed_title = 2132018247;
    public static int notification_accept_in_ride_offer_succeed_title = 2132018248;
    public static int offer_id = 2132018253;
    public static int offer_long_click_tooltip = 2132018254;
    /**
     * The offer_notification_ texts take nine consecutive IDs, 2132018255 to 2132018263, from
     * destination through waiting.
     */
    public static int offer_notification_destination = 2132018255;
    public static int offer_notification_origin = 2132018256;
    public static int offer_notification_pollution_zone = 2132018257;
    public static int offer_notification_round_trip = 2132018258;
    public static int offer_notification_second_destination = 2132018259;
    public static int offer_notification_second_destination_option = 2132018260;
    public static int offer_notification_title = 2132018261;
    public static int offer_notification_traffic_zone = 2132018262;
    public static int offer_notification_waiting = 2132018263;
    public static int offer_options_button_text = 2132018264;
    public static int offer_origin_distance = 2132018269;
    public static int offer_origin_eta = 2132018270;
    /**
     * Nine offer_service_type_ texts, 2132018271 to 2132018279, include premium at the end, which
     * is the one type absent from the in_ride_offer_service_type_ set.
     */
    public static int offer_service_type_bike_delivery = 2132018271;
    public static int offer_service_type_bike_taxi = 2132018272;
    public static int offer_service_type_box = 2132018273;
    public static int offer_service_type_car_delivery = 2132018274;
    public static int offer_service_type_delivery = 2132018275;
    public static int offer_service_type_economy = 2132018276;
    public static int offer_service_type_old_city = 2132018277;
    public static int offer_service_type_plus = 2132018278;
    public static int offer_service_type_premium = 2132018279;
    public static int online_payment_text = 2132018282;
    public static int open_close_collapse = 2132018283;
    public static int origin = 2132018288;
    public static int passenger_get_in = 2132018295;
    /**
     * pay_direct, at 2132018301, and online_payment_text, at 2132018282, are separate payment
     * texts that are not adjacent in the list.
     */
    public static int pay_direct = 2132018301;
    public static int phone_call_description = 2132018335;
    public static int picked_up = 2132018336;
    public static int pollution_reduction_plan = 2132018344;
    /**
     * Seven post_ride_ entries, from post_ride_message to post_ride_yes, are consecutive IDs
     * 2132018346 to 2132018352.
     */
    public static int post_ride_message = 2132018346;
    public static int post_ride_no = 2132018347;
    public static int post_ride_pure_income_label = 2132018348;
    public static int post_ride_pure_today_income_label = 2132018349;
    public static int post_ride_question = 2132018350;
    public static int post_ride_question_rating = 2132018351;
    public static int post_ride_yes = 2132018352;
    public static int price_review = 2132018355;
    /**
     * pure_income is separate from post_ride_pure_income_label above, and each is read by its own
     * name.
     */
    public static int pure_income = 2132018360;
    public static int receive_order_amount = 2132018386;
    public static int request_price_review = 2132018394;
    public static int retry = 2132018402;
    public static int return_to_origin = 2132018404;
    public static int rials = 2132018405;
    /**
     * ride_chat and ten ride_chat_ variants occupy 2132018406 to 2132018416, with values following
     * the alphabetical order of the names.
     */
    public static int ride_chat = 2132018406;
    public static int ride_chat_call_button_disabled = 2132018407;
    public static int ride_chat_connectivity_error_description = 2132018408;
    public static int ride_chat_connectivity_error_header = 2132018409;
    public static int ride_chat_empty_description = 2132018410;
    public static int ride_chat_message_from_passenger = 2132018411;
    public static int ride_chat_minutes_ago = 2132018412;
    public static int ride_chat_moments_ago = 2132018413;
    public static int ride_chat_received_new_message = 2132018414;
    public static int ride_chat_send = 2132018415;
    public static int ride_chat_write_your_message = 2132018416;
    public static int ride_destination = 2132018418;
    public static int ride_force_finish_notification_title = 2132018419;
    public static int ride_origin = 2132018431;
    public static int root_retry_action_title = 2132018440;
    /**
     * routing and routing_biker are adjacent, separate texts, 2132018442 and 2132018443.
     */
    public static int routing = 2132018442;
    public static int routing_biker = 2132018443;
    public static int see_previous_ride = 2132018460;
    public static int setting_blocking_msg = 2132018473;
    public static int setting_warning_msg = 2132018474;
    public static int skip_and_continue_ride = 2132018626;
    public static int support = 2132018657;
    public static int text_offer_show_source_address_button = 2132018681;
    public static int these_options_can_be_made_by_the_passenger_himself = 2132018682;
    public static int traffic_plan = 2132018731;
    public static int travel_support = 2132018733;
    public static int turn_off_offer = 2132018735;
    /**
     * Six vendor_ texts, two waiting texts followed by four confirmed_payment variants, sit at
     * 2132018777 to 2132018782.
     */
    public static int vendor_confirm_payment_waiting_subtitle = 2132018777;
    public static int vendor_confirm_payment_waiting_title = 2132018778;
    public static int vendor_confirmed_payment = 2132018779;
    public static int vendor_confirmed_payment_cancel = 2132018780;
    public static int vendor_confirmed_payment_message = 2132018781;
    public static int vendor_confirmed_payment_message_cancel = 2132018782;
    public static int will_added_balance = 2132018794;
    public static int you_will_get = 2132018806;
    public static int you_will_receive_a_call_from_support_soon_in_order_to_troubleshooting_your_problem = 2132018807;
    public static int your_current_location_is_not_matched = 2132018810;
    /**
     * your_request_registered is the last and highest ID, 2132018812, closing the ascending
     * sequence that starts at 2132017152.
     */
    public static int your_request_registered = 2132018812;

    private R$string() {
    }
}
