/*
 * Maps view ID names from layouts to the integer IDs used to find views. One ID can appear in many
 * layouts, so a lookup is only as specific as the view it searches under.
 */
package cab.snapp.driver;

public final class R$id {
    public static int aboutUsContextTextView=2131361832;
    public static int aboutUsLogoImageView=2131361833;
    public static int aboutUsShimmer=2131361834;
    public static int aboutUsTermsButton=2131361835;
    public static int aboutUsVersionLabelTextView=2131361836;
    public static int addTicketBody=2131361912;
    public static int addTicketDateTextView=2131361913;
    public static int addTicketMessageEditText=2131361914;
    public static int addTicketMessageEditTextBelowLine=2131361915;
    public static int addTicketTimeTextView=2131361916;
    public static int availabilitySwitch=2131361947;
    public static int creditCurrencyLabel=2131362073;
    public static int creditLabel=2131362074;
    public static int creditTextView=2131362075;
    public static int dashboardMap=2131362096;
    public static int driverImageView=2131362164;
    public static int driversClubButton=2131362165;
    /**
     * Short generic names such as end, normal, small and start each map to a single ID, 2131362186
     * for end; any views given the same name share it, so a lookup needs the right parent view.
     */
    public static int end=2131362186;
    public static int footerPanel=2131362227;
    public static int info_text=2131362502;
    public static int itemHeaderMenuTitleTextView=2131362518;
    public static int itemMenuModalBadgeTextView=2131362519;
    public static int itemMenuModalDivider=2131362520;
    public static int itemMenuModalTitleTextView=2131362521;
    public static int normal=2131362651;
    public static int notificationIcon=2131362653;
    /**
     * offerSwitch and its two loading-state IDs are three separate views at 2131362669 to
     * 2131362671; the loading names differ only by InOffState and InOnState, so mixing them up
     * still compiles.
     */
    public static int offerSwitch=2131362669;
    public static int offerSwitchLoadingInOffState=2131362670;
    public static int offerSwitchLoadingInOnState=2131362671;
    public static int ratingIcon=2131362903;
    public static int ratingTextView=2131362904;
    public static int small=2131363045;
    public static int start=2131363074;
    public static int supportButton=2131363094;
    public static int supportItemChevronImageView=2131363095;
    public static int supportItemRootConstraintLayout=2131363096;
    public static int supportItemTitleTextView=2131363097;
    public static int supportTicketItemUnreadBadge=2131363107;
    public static int supportTicketingChatCompoundViewRecyclerView=2131363109;
    public static int updateDialogReleaseNoteContentTextView=2131363206;
    public static int updateDialogReleaseNoteTileTextView=2131363207;
    public static int vertical2=2131363215;
    /**
     * view1 to view5 hold consecutive values 2131363224 to 2131363228 only because their names
     * sort together; reference each field rather than computing view1 plus an offset.
     */
    public static int view1=2131363224;
    public static int view2=2131363225;
    public static int view3=2131363226;
    public static int view4=2131363227;
    public static int view5=2131363228;
    private R$id(){}
}
