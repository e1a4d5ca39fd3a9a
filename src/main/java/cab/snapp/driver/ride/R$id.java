/*
 * Maps view identifiers to integers, covering names that begin with acceptancePenaltyModal, carBox
 * and offerGoOffline, several price badge views, and a few short names such as end, start, normal
 * and small. Fields are in ascending value order and are not final, so each use is a runtime read
 * of the current field value.
 */
package cab.snapp.driver.ride;

public final class R$id {
    /**
     * PriceTypeGroup starts with an uppercase letter and so comes first. Its value, 2131361815, is
     * also the lowest here, which matches the ascending order.
     */
    public static int PriceTypeGroup = 2131361815;
    /**
     * Five acceptancePenaltyModal IDs run consecutively from 2131361839 to 2131361843.
     */
    public static int acceptancePenaltyModalActionButton = 2131361839;
    public static int acceptancePenaltyModalCloseButton = 2131361840;
    public static int acceptancePenaltyModalDescriptionTextView = 2131361841;
    public static int acceptancePenaltyModalIcon = 2131361842;
    public static int acceptancePenaltyModalTitleTextView = 2131361843;
    public static int appCompatImageButtonInfoIcon = 2131361932;
    public static int appCompatImageButtonInfoIconGrossPriceBadge = 2131361933;
    public static int appCompatTextViewGrossPriceBadgeLabel = 2131361934;
    public static int appCompatTextViewGrossText = 2131361935;
    /**
     * Nine carBox IDs follow, 2131361984 to 2131361992, and each is a distinct view ID.
     */
    public static int carBoxDescriptionTextView = 2131361984;
    public static int carBoxDescriptionView = 2131361985;
    public static int carBoxDestinationAddressTextView = 2131361986;
    public static int carBoxModalCloseButton = 2131361987;
    public static int carBoxOriginAddressTextView = 2131361988;
    public static int carBoxOwnerNameTextView = 2131361989;
    public static int carBoxOwnerPhoneTextView = 2131361990;
    public static int carBoxRecipientNameTextView = 2131361991;
    public static int carBoxRecipientPhoneTextView = 2131361992;
    public static int constraintLayoutOfferNetPrice = 2131362059;
    public static int currencyTextView = 2131362076;
    public static int dividerCardViewModal = 2131362150;
    public static int dividerModalBottom = 2131362151;
    /**
     * end, normal, small and start are short field names spread through the list by alphabetical
     * position rather than grouped. Refer to them exactly as written.
     */
    public static int end = 2131362186;
    public static int grossPriceBadge = 2131362462;
    public static int grossPriceTitle = 2131362463;
    public static int grossPriceValueTextView = 2131362464;
    public static int icWalletImageView = 2131362487;
    public static int modalCardView = 2131362600;
    public static int netPriceBadge = 2131362641;
    public static int netPriceInfoBadgeLayout = 2131362642;
    public static int normal = 2131362651;
    public static int numberOfferRefuseTextView = 2131362659;
    public static int numberOfferRefuseTitleTextView = 2131362660;
    public static int numberOfferRemainTextView = 2131362661;
    public static int numberOfferRemainTitleTextView = 2131362662;
    /**
     * Four offerGoOffline IDs, 2131362665 to 2131362668, are consecutive but distinct, one per
     * name.
     */
    public static int offerGoOfflineArrow = 2131362665;
    public static int offerGoOfflineAvailabilitySwitch = 2131362666;
    public static int offerGoOfflineContainer = 2131362667;
    public static int offerGoOfflineTextView = 2131362668;
    public static int priceValueTextView = 2131362869;
    public static int rootCardView = 2131362951;
    public static int rootGrossLayout = 2131362952;
    public static int rootLayout = 2131362953;
    public static int serviceTypeTextView = 2131362989;
    public static int small = 2131363045;
    public static int start = 2131363074;
    public static int textViewInRideCurrency = 2131363134;
    public static int textViewInRideNetPriceTitle = 2131363135;
    public static int textViewInRideNetPriceValue = 2131363136;

    private R$id() {
    }
}
