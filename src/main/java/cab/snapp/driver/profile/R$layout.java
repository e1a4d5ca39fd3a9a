/*
 * Integer identifiers for the profile module's layout resources.
 */
package cab.snapp.driver.profile;

public final class R$layout {
    /**
     * The six item_user_info layouts each get their own id; view_document_uploader is the only
     * entry outside that prefix.
     */
    public static int item_user_info_divider=2131558614;
    public static int item_user_info_header=2131558615;
    public static int item_user_info_ltr_text=2131558616;
    public static int item_user_info_plate_number=2131558617;
    public static int item_user_info_presenter_title_text=2131558618;
    public static int item_user_info_simple_text=2131558619;
    public static int view_document_uploader=2131558756;

    private R$layout() {}
}
