/*
 * Maps string names to int identifiers through public static fields. Each field holds only an int
 * identifier, never the text itself, so reading one yields a number that has to be resolved
 * elsewhere to get the string. Values follow the alphabetical order of names with gaps between
 * them.
 */
package cab.snapp.driver.common;

public final class R$string {
    public static int accept = 2132017192;
    public static int accept_to_show_address = 2132017194;
    /**
     * Like every field here, this holds an int identifier. The key text it names is not stored in
     * this class, and the same holds for the link, token and URL entries below.
     */
    public static int appmetrica_key = 2132017209;
    public static int availability_switch_off = 2132017224;
    public static int availability_switch_on = 2132017225;
    public static int cancel = 2132017299;
    public static int cancel_filter = 2132017300;
    public static int carDelivery = 2132017310;
    public static int carbox_link = 2132017340;
    public static int confirm = 2132017466;
    public static int current_month = 2132017473;
    public static int default_locale = 2132017551;
    public static int driver_info_currency = 2132017611;
    public static int error = 2132017643;
    public static int error_icon = 2132017646;
    /**
     * The seven image_loader strings are consecutive, 2132017922 to 2132017928. They cover
     * capture, recapture, compressing, upload, uploaded and uploading messages plus a title
     * placeholder.
     */
    public static int image_loader_capture_image = 2132017922;
    public static int image_loader_compressing_image = 2132017923;
    public static int image_loader_recapture_image = 2132017924;
    public static int image_loader_title_placeholder = 2132017925;
    public static int image_loader_upload_image = 2132017926;
    public static int image_loader_uploaded_description_placeholder = 2132017927;
    public static int image_loader_uploading_image = 2132017928;
    public static int in_app_ticketing_list_of_all_rides = 2132017933;
    public static int label_address_word = 2132018041;
    public static int last_week = 2132018044;
    public static int mapbox_default_dark_style_url = 2132018078;
    public static int mapbox_default_style_url = 2132018079;
    public static int mapbox_default_token = 2132018080;
    public static int order_items = 2132018287;
    /**
     * The plate_part hints run from 2132018337 to 2132018341, and plate_type follows directly at
     * 2132018342.
     */
    public static int plate_part_a_free_zone_hint = 2132018337;
    public static int plate_part_a_hint = 2132018338;
    public static int plate_part_b_hint = 2132018339;
    public static int plate_part_character_hint = 2132018340;
    public static int plate_part_iran_id_hint = 2132018341;
    public static int plate_type = 2132018342;
    public static int profile_messages_list_empty = 2132018356;
    public static int pure_biker_payment_income = 2132018359;
    /**
     * The qe_dialog strings take 2132018363 to 2132018365. root_view_qe_dialog_title sorts under
     * root and sits apart at 2132018441.
     */
    public static int qe_dialog_checkbox_label = 2132018363;
    public static int qe_dialog_server_number = 2132018364;
    public static int qe_dialog_submit_btn_text = 2132018365;
    public static int ride_destination = 2132018418;
    public static int ride_origin = 2132018431;
    public static int ride_was_canceled = 2132018439;
    public static int root_retry_action_title = 2132018440;
    public static int root_view_qe_dialog_title = 2132018441;
    public static int search = 2132018450;
    public static int select_language = 2132018462;
    public static int singup_personal_empty = 2132018589;
    public static int snapp_map_copyright = 2132018628;
    /**
     * this_week, today and yesterday are far apart, at 2132018685, 2132018709 and 2132018801,
     * because alphabetical order separates them.
     */
    public static int this_week = 2132018685;
    public static int today = 2132018709;
    public static int yesterday = 2132018801;
    public static int zone = 2132018814;

    private R$string() {
    }
}
