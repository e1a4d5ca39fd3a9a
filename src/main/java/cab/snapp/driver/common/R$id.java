/*
 * Maps view identifier names to int values through public static fields, grouped by name prefixes
 * such as compound, qeDialog and signupForm. Names are case-sensitive, so
 * signUpFormRootLayoutDialog and signupFormButton are unrelated fields that happen to sit next to
 * each other, at 2131363000 and 2131363001. Values follow alphabetical order and skip numbers in
 * places, so no identifier should be computed from another.
 */
package cab.snapp.driver.common;

public final class R$id {
    /**
     * actionButton1 and actionButton2 are adjacent values, 2131361884 and 2131361885. Both are
     * distinct from secondaryActionButton at 2131362985.
     */
    public static int actionButton1 = 2131361884;
    public static int actionButton2 = 2131361885;
    public static int captured = 2131361982;
    public static int capturing = 2131361983;
    public static int closeButton = 2131362036;
    /**
     * The compound entries run from 2131362045 to 2131362054. They cover an edit text with its
     * clear button, error text and helper text, and a switch with on and off labels and two
     * loading states.
     */
    public static int compoundBelowLine = 2131362045;
    public static int compoundEditText = 2131362046;
    public static int compoundEditTextClear = 2131362047;
    public static int compoundEditTextError = 2131362048;
    public static int compoundEditTextHelper = 2131362049;
    public static int compoundOffTV = 2131362050;
    public static int compoundOnTV = 2131362051;
    public static int compoundSwitch = 2131362052;
    public static int compoundSwitchLoadingInOffState = 2131362053;
    public static int compoundSwitchLoadingInOnState = 2131362054;
    /**
     * compressing, at 2131362056, follows the compound block after one skipped value, 2131362055.
     */
    public static int compressing = 2131362056;
    public static int contentTextView = 2131362064;
    public static int divider = 2131362149;
    public static int editing = 2131362176;
    public static int fromBottom = 2131362449;
    public static int fullscreenLoadingAnimation = 2131362451;
    public static int imageContentDividerGuideline = 2131362495;
    public static int imageView = 2131362496;
    public static int loadingAnimationImageView = 2131362559;
    public static int none = 2131362650;
    public static int popIn = 2131362864;
    /**
     * The qeDialog entries are not consecutive. Button and CheckBox take 2131362884 and
     * 2131362885, Input and InputLayout jump to 2131362888 and 2131362889, and Title jumps again
     * to 2131362896.
     */
    public static int qeDialogButton = 2131362884;
    public static int qeDialogCheckBox = 2131362885;
    public static int qeDialogInput = 2131362888;
    public static int qeDialogInputLayout = 2131362889;
    public static int qeDialogTitle = 2131362896;
    public static int secondaryActionButton = 2131362985;
    public static int signUpFormRootLayoutDialog = 2131363000;
    /**
     * From signupFormButton at 2131363001 through signupFormTextViewPlateError at 2131363039, the
     * signupForm entries take every value in between, so these thirty-nine fields form one
     * unbroken run.
     */
    public static int signupFormButton = 2131363001;
    public static int signupFormLabelPlateFrame = 2131363002;
    public static int signupFormLabelText = 2131363003;
    public static int signupFormLabelTextEnd = 2131363004;
    public static int signupFormLabelTextSingle = 2131363005;
    public static int signupFormLabelTextSingleBadge = 2131363006;
    public static int signupFormLabelTextStart = 2131363007;
    public static int signupFormLabelTitle = 2131363008;
    public static int signupFormLabelTitleEnd = 2131363009;
    public static int signupFormLabelTitlePlate = 2131363010;
    public static int signupFormLabelTitleSingle = 2131363011;
    public static int signupFormLabelTitleSingleBadge = 2131363012;
    public static int signupFormLabelTitleStart = 2131363013;
    public static int signupFormRadioButtonAccept = 2131363014;
    public static int signupFormRadioButtonCancel = 2131363015;
    public static int signupFormRadioButtonTitle = 2131363016;
    public static int signupFormRadioGroup = 2131363017;
    public static int signupFormSpinner = 2131363018;
    /**
     * Each signupFormTextInputEditText variant has a signupFormTextInputLayout variant with the
     * same suffix. The layout's value sits exactly ten above the edit text's, for example
     * 2131363019 and 2131363029, or 2131363028 and 2131363038 for PartB.
     */
    public static int signupFormTextInputEditText = 2131363019;
    public static int signupFormTextInputEditText1 = 2131363020;
    public static int signupFormTextInputEditText2 = 2131363021;
    public static int signupFormTextInputEditTextCharacter = 2131363022;
    public static int signupFormTextInputEditTextDialog = 2131363023;
    public static int signupFormTextInputEditTextDialogPlateType = 2131363024;
    public static int signupFormTextInputEditTextDialogPlateZoneType = 2131363025;
    public static int signupFormTextInputEditTextIranId = 2131363026;
    public static int signupFormTextInputEditTextPartA = 2131363027;
    public static int signupFormTextInputEditTextPartB = 2131363028;
    public static int signupFormTextInputLayout = 2131363029;
    public static int signupFormTextInputLayout1 = 2131363030;
    public static int signupFormTextInputLayout2 = 2131363031;
    public static int signupFormTextInputLayoutCharacter = 2131363032;
    public static int signupFormTextInputLayoutDialog = 2131363033;
    public static int signupFormTextInputLayoutDialogPlateType = 2131363034;
    public static int signupFormTextInputLayoutDialogPlateZoneType = 2131363035;
    public static int signupFormTextInputLayoutIranId = 2131363036;
    public static int signupFormTextInputLayoutPartA = 2131363037;
    public static int signupFormTextInputLayoutPartB = 2131363038;
    public static int signupFormTextViewPlateError = 2131363039;
    public static int spinnerItemTextView = 2131363060;
    /**
     * The three stateAdapter entries are consecutive, 2131363078 to 2131363080.
     */
    public static int stateAdapterImageView = 2131363078;
    public static int stateAdapterMessageTextView = 2131363079;
    public static int stateAdapterTryAgainButton = 2131363080;
    public static int titleTextView = 2131363154;
    /**
     * uploaded and uploading are adjacent values, 2131363208 and 2131363209, like captured and
     * capturing at 2131361982 and 2131361983.
     */
    public static int uploaded = 2131363208;
    public static int uploading = 2131363209;
    /**
     * webView, at 2131363263, is the highest value in the class.
     */
    public static int webView = 2131363263;

    private R$id() {
    }
}
