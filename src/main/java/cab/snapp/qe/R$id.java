/*
 * Holds integer view identifiers for a dialog. It has radio groups for the server, access,
 * sandbox, UI mode and dehkhoda choices, an OTP auto-fill checkbox, text inputs, labels, a title,
 * a message and a button.
 */
package cab.snapp.qe;

public final class R$id {
    public static int autoFillOtpCheckBox = 2131361946;
    /**
     * The UI mode choices are darkUiModeRadioBtn, defaultUiModeRadioBtn and lightUiModeRadioBtn,
     * which sit alongside qeDialogUiModeRadioGroup.
     */
    public static int darkUiModeRadioBtn = 2131362095;
    public static int defaultUiModeRadioBtn = 2131362102;
    public static int dehkhodaRadioBtnDefault = 2131362105;
    public static int dehkhodaRadioBtnLocal = 2131362106;
    public static int dehkhodaRadioBtnRemote = 2131362107;
    /**
     * The sandbox choices are inRideSandBoxRadioBtn, loggedInSandBoxRadioBtn, offSandboxRadioBtn
     * and waitingSandBoxRadioBtn. Note the lower-case b in offSandboxRadioBtn.
     */
    public static int inRideSandBoxRadioBtn = 2131362498;
    public static int lightUiModeRadioBtn = 2131362549;
    public static int loggedInSandBoxRadioBtn = 2131362562;
    public static int offSandboxRadioBtn = 2131362664;
    /**
     * Each input id has a matching InputLayout id.
     */
    public static int qeClientBuddyEmailDialogInput = 2131362880;
    public static int qeClientBuddyEmailDialogInputLayout = 2131362881;
    public static int qeDialogAccessLabel = 2131362882;
    public static int qeDialogAccessRadioGroups = 2131362883;
    public static int qeDialogButton = 2131362884;
    public static int qeDialogDehkhodaLabel = 2131362886;
    public static int qeDialogDehkhodaRadioGroup = 2131362887;
    public static int qeDialogInput = 2131362888;
    public static int qeDialogInputLayout = 2131362889;
    public static int qeDialogMsgText = 2131362890;
    public static int qeDialogOtpLabel = 2131362891;
    public static int qeDialogRadioGroups = 2131362892;
    public static int qeDialogSandBoxLabel = 2131362893;
    public static int qeDialogSandBoxRadioGroup = 2131362894;
    public static int qeDialogServerLabel = 2131362895;
    public static int qeDialogTitle = 2131362896;
    public static int qeDialogUiModeLabel = 2131362897;
    public static int qeDialogUiModeRadioGroup = 2131362898;
    public static int waitingSandBoxRadioBtn = 2131363242;

    private R$id() {
    }
}
