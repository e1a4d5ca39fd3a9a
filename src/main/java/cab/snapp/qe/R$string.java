/*
 * Holds integer resource identifiers for dialog strings: labels, error messages, input prompts, a
 * submit button, a title, and option names for the UI mode, sandbox and dehkhoda choices.
 */
package cab.snapp.qe;

public final class R$string {
    /**
     * auto_mode, dark_mode and light_mode name the UI mode options, and ui_mode is their heading.
     */
    public static int auto_fill_otp = 2132017221;
    public static int auto_mode = 2132017222;
    public static int client_buddy_email_error = 2132017428;
    public static int client_buddy_email_validation_domain_error = 2132017429;
    public static int dark_mode = 2132017478;
    public static int de_access_label = 2132017537;
    public static int de_enter_client_buddy_email = 2132017538;
    public static int de_enter_ede_number = 2132017539;
    public static int de_error_msg = 2132017540;
    public static int de_error_msg_access = 2132017541;
    public static int de_error_msg_otp = 2132017542;
    public static int de_sandbox_label = 2132017543;
    public static int de_server_label = 2132017544;
    public static int de_submit_btn = 2132017545;
    public static int de_title = 2132017546;
    /**
     * The three dehkhoda_*_mode strings label the default, local-only and remote-only options, and
     * dehkhoda_title heads them.
     */
    public static int dehkhoda_default_mode = 2132017554;
    public static int dehkhoda_local_only_mode = 2132017555;
    public static int dehkhoda_remote_only_mode = 2132017556;
    public static int dehkhoda_title = 2132017557;
    public static int light_mode = 2132018045;
    public static int otp_label = 2132018289;
    /**
     * Four sandbox option strings, one for each sandbox radio button name.
     */
    public static int sandbox_in_ride = 2132018446;
    public static int sandbox_logged_in = 2132018447;
    public static int sandbox_off = 2132018448;
    public static int sandbox_wait = 2132018449;
    public static int ui_mode = 2132018736;

    private R$string() {
    }
}
