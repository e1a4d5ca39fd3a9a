/*
 * Integer IDs of this package's string resources, resolved to text through the resource APIs.
 */
package cab.snapp.driver.messages;

public final class R$string {
    public static int action_message_read_more = 2132017199;
    public static int bullet = 2132017267;
    public static int img_car = 2132017929;
    public static int img_error = 2132017930;
    public static int important_message = 2132017931;
    public static int message_detail_error_text = 2132018126;
    public static int message_detail_read_more = 2132018127;
    public static int message_detail_retry_button = 2132018128;
    public static int messages = 2132018129;
    public static int more_details = 2132018148;
    /**
     * navigation_back has the same value, 2132018218, as the field of that name in the
     * performancereport string holder, so both refer to one string.
     */
    public static int navigation_back = 2132018218;
    public static int profile_messages_list_empty = 2132018356;
    public static int status_image = 2132018642;
    public static int unread_count_title = 2132018739;

    private R$string() {
    }
}
