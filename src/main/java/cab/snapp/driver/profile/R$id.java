/*
 * Integer view identifiers for the profile module's layouts, one static field per id.
 */
package cab.snapp.driver.profile;

public final class R$id {
    /**
     * The four documentUploader ids and the four layoutPresenter ids are grouped by prefix, but
     * each is its own value and finds only its own view.
     */
    public static int documentUploaderAppBar=2131362152;
    public static int documentUploaderRecyclerView=2131362153;
    public static int documentUploaderToolbar=2131362154;
    public static int documentUploaderToolbarLayout=2131362155;
    public static int layoutPresenterDataTextView=2131362540;
    public static int layoutPresenterHeaderTextView=2131362541;
    public static int layoutPresenterPlateImageView=2131362542;
    public static int layoutPresenterTitleTextView=2131362543;
    public static int userInformationDivider=2131363212;

    private R$id() {}
}
