/*
 * Integer view IDs that this package's code passes to findViewById to reach views declared in its
 * layouts. From performanceReportAcceptedTextView to the end, the values rise by one down the
 * list, so each name has its own ID in this holder. A lookup returns null when the inflated layout
 * has no view with the given ID, so having an ID here does not mean that every layout contains the
 * view.
 */
package cab.snapp.driver.performancereport;

public final class R$id {
    /**
     * barrierIndexAlign stands apart from that run: its value, 2131361949, is several hundred
     * below performanceReportAcceptedTextView's 2131362712.
     */
    public static int barrierIndexAlign = 2131361949;
    /**
     * The unprefixed Accepted and Canceled text and title IDs are separate from the
     * performanceReportItem Accepted and Canceled IDs further down. Code must use the set that
     * matches the layout it inflated, or the lookup finds nothing.
     */
    public static int performanceReportAcceptedTextView = 2131362712;
    public static int performanceReportAcceptedTitleTextView = 2131362713;
    public static int performanceReportActionButton = 2131362714;
    public static int performanceReportBarChartColumn = 2131362715;
    public static int performanceReportBarChartDateTextView = 2131362716;
    public static int performanceReportBarChartItem = 2131362717;
    public static int performanceReportBarChartRecyclerView = 2131362718;
    public static int performanceReportBarChartTitle = 2131362719;
    public static int performanceReportCanceledTextView = 2131362720;
    public static int performanceReportCanceledTitleTextView = 2131362721;
    public static int performanceReportContainerGroup = 2131362722;
    public static int performanceReportDateTextView = 2131362723;
    public static int performanceReportDetailAppBar = 2131362724;
    /**
     * In the performanceReportDetailBarChart run, the bottom axis and the First, Second and Third
     * axes each have an ID. Each of the three numbered axes is paired with a separate ...AxisLine
     * ID, so an axis and its line are two views that are looked up on their own.
     */
    public static int performanceReportDetailBarChartBottomAxis = 2131362725;
    public static int performanceReportDetailBarChartCurrencyTitle = 2131362726;
    public static int performanceReportDetailBarChartFirstAxis = 2131362727;
    public static int performanceReportDetailBarChartFirstAxisLine = 2131362728;
    public static int performanceReportDetailBarChartLabelBullet = 2131362729;
    public static int performanceReportDetailBarChartLabelTextView = 2131362730;
    public static int performanceReportDetailBarChartPureIncomeBox = 2131362731;
    public static int performanceReportDetailBarChartPureIncomeCurrency = 2131362732;
    public static int performanceReportDetailBarChartPureIncomeDateTextView = 2131362733;
    public static int performanceReportDetailBarChartPureIncomeLabel = 2131362734;
    public static int performanceReportDetailBarChartPureIncomeTextView = 2131362735;
    public static int performanceReportDetailBarChartSecondAxis = 2131362736;
    public static int performanceReportDetailBarChartSecondAxisLine = 2131362737;
    public static int performanceReportDetailBarChartThirdAxis = 2131362738;
    public static int performanceReportDetailBarChartThirdAxisLine = 2131362739;
    /**
     * The tooltip uses two IDs, one for its arrow and one for its text view, so each has to be
     * found separately.
     */
    public static int performanceReportDetailBarChartTooltipArrow = 2131362740;
    public static int performanceReportDetailBarChartTooltipTextView = 2131362741;
    public static int performanceReportDetailChartBackground = 2131362742;
    public static int performanceReportDetailCollapsingToolbar = 2131362743;
    public static int performanceReportDetailConstraintLayout = 2131362744;
    public static int performanceReportDetailDateLabel = 2131362745;
    public static int performanceReportDetailDateTextView = 2131362746;
    /**
     * The expandable margin, FAB, list title frame and tab layout frame each get their own ID.
     * Renaming any of them in a layout without updating this holder leaves its lookup returning
     * null.
     */
    public static int performanceReportDetailExpandableMargin = 2131362747;
    public static int performanceReportDetailFab = 2131362748;
    public static int performanceReportDetailListTitleFrame = 2131362749;
    public static int performanceReportDetailListTitleTextView = 2131362750;
    public static int performanceReportDetailNavigationImageView = 2131362751;
    public static int performanceReportDetailRecyclerView = 2131362752;
    public static int performanceReportDetailTabLayout = 2131362753;
    public static int performanceReportDetailTabLayoutFrame = 2131362754;
    public static int performanceReportDetailTitleTextView = 2131362755;
    public static int performanceReportDetailView = 2131362756;
    public static int performanceReportFirstDivider = 2131362757;
    public static int performanceReportFourthDivider = 2131362758;
    public static int performanceReportIncomeAppBar = 2131362759;
    public static int performanceReportIncomeDateTextView = 2131362760;
    /**
     * The pie chart has its own set of IDs for the chart, circle, divider and pure-income box,
     * currency and text. These differ from the IDs of the same kind under
     * performanceReportDetailBarChart, so the two charts' views are never confused.
     */
    public static int performanceReportIncomePieChart = 2131362761;
    public static int performanceReportIncomePieChartCircle = 2131362762;
    public static int performanceReportIncomePieChartDivider = 2131362763;
    public static int performanceReportIncomePieChartPureIncomeBox = 2131362764;
    public static int performanceReportIncomePieChartPureIncomeCurrency = 2131362765;
    public static int performanceReportIncomePieChartPureIncomeTextView = 2131362766;
    public static int performanceReportIncomePureIncomeContainer = 2131362767;
    public static int performanceReportIncomePureIncomeCurrency = 2131362768;
    public static int performanceReportIncomePureIncomeLabel = 2131362769;
    public static int performanceReportIncomePureIncomeTextView = 2131362770;
    public static int performanceReportIncomeRideCountLabel = 2131362771;
    public static int performanceReportIncomeRideCountTextView = 2131362772;
    /**
     * The row IDs come in numbered sets: Row1 to Row3 for currency and text, RowImage1 to
     * RowImage3, and RowLabel1TextView to RowLabel3TextView. Only row 3 also has an ID of its own,
     * performanceReportIncomeRow3.
     */
    public static int performanceReportIncomeRow1Currency = 2131362773;
    public static int performanceReportIncomeRow1TextView = 2131362774;
    public static int performanceReportIncomeRow2Currency = 2131362775;
    public static int performanceReportIncomeRow2TextView = 2131362776;
    public static int performanceReportIncomeRow3 = 2131362777;
    public static int performanceReportIncomeRow3Currency = 2131362778;
    public static int performanceReportIncomeRow3TextView = 2131362779;
    public static int performanceReportIncomeRowDateTextView = 2131362780;
    public static int performanceReportIncomeRowDivider = 2131362781;
    public static int performanceReportIncomeRowImage1 = 2131362782;
    public static int performanceReportIncomeRowImage2 = 2131362783;
    public static int performanceReportIncomeRowImage3 = 2131362784;
    public static int performanceReportIncomeRowLabel1TextView = 2131362785;
    public static int performanceReportIncomeRowLabel2TextView = 2131362786;
    public static int performanceReportIncomeRowLabel3TextView = 2131362787;
    public static int performanceReportIncomeRowPureIncomeLabel = 2131362788;
    public static int performanceReportIncomeToolbar = 2131362789;
    public static int performanceReportIncomeView = 2131362790;
    /**
     * The performanceReportItem IDs cover one list item's text views, arrow, dividers and layout.
     * Since they are unique, a holder for one item finds them inside that item's view tree.
     */
    public static int performanceReportItemAcceptedTextView = 2131362791;
    public static int performanceReportItemAcceptedTitleTextView = 2131362792;
    public static int performanceReportItemArrow = 2131362793;
    public static int performanceReportItemCanceledTextView = 2131362794;
    public static int performanceReportItemCanceledTitleTextView = 2131362795;
    public static int performanceReportItemConstraintLayout = 2131362796;
    public static int performanceReportItemDateTextView = 2131362797;
    public static int performanceReportItemFirstDivider = 2131362798;
    public static int performanceReportItemPureIncomeCurrencyTextView = 2131362799;
    public static int performanceReportItemPureIncomeTextView = 2131362800;
    public static int performanceReportItemRideCountTextView = 2131362801;
    public static int performanceReportItemThirdDivider = 2131362802;
    public static int performanceReportItemWeekLabelTextView = 2131362803;
    /**
     * The live indicator uses two IDs, a back view and the indicator itself.
     */
    public static int performanceReportLiveIndicatorBackView = 2131362804;
    public static int performanceReportLiveIndicatorView = 2131362805;
    public static int performanceReportPureIncomeCurrencyTextView = 2131362806;
    public static int performanceReportPureIncomeTextView = 2131362807;
    public static int performanceReportRideCountTextView = 2131362808;
    public static int performanceReportRideCountTitleTextView = 2131362809;
    /**
     * Values follow the order of the names in the list, not the number in the name.
     * performanceReportShimmer10 (2131362811) falls between Shimmer1 (2131362810) and Shimmer2
     * (2131362812), so the suffix cannot be worked out from the value.
     */
    public static int performanceReportShimmer1 = 2131362810;
    public static int performanceReportShimmer10 = 2131362811;
    public static int performanceReportShimmer2 = 2131362812;
    public static int performanceReportShimmer5 = 2131362813;
    public static int performanceReportShimmer6 = 2131362814;
    public static int performanceReportShimmer7 = 2131362815;
    public static int performanceReportShimmer8 = 2131362816;
    public static int performanceReportShimmer9 = 2131362817;
    /**
     * The shimmer container and skeleton group IDs sit right after the numbered shimmer IDs.
     */
    public static int performanceReportShimmerContainer = 2131362818;
    public static int performanceReportShimmerSkeletonGroup = 2131362819;
    /**
     * The today state group, image and text IDs close the run, with the last value, 2131362822,
     * being 110 above the run's first.
     */
    public static int performanceReportTodayStateGroup = 2131362820;
    public static int performanceReportTodayStateImageView = 2131362821;
    public static int performanceReportTodayStateTextView = 2131362822;

    private R$id() {
    }
}
