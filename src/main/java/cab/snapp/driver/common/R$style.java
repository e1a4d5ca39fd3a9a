/*
 * Maps style names to int identifiers, with names that mark a variant by a suffix after an
 * underscore, such as Button_Bold or MaterialButton_Large. The fields are declared in a different
 * order from their values. Declaration order puts an underscore after capital letters, while the
 * values put it before them, so the list cannot be read as ascending. The fields are non-final
 * ints and the constructor is private.
 */
package cab.snapp.driver.common;

public final class R$style {
    /**
     * AppBar is 2132082699, AppBar_Form is 2132082700 and AppBarLayout is 2132082701, even though
     * AppBarLayout is declared before AppBar_Form.
     */
    public static int AppBar = 2132082699;
    public static int AppBarLayout = 2132082701;
    public static int AppBar_Form = 2132082700;
    public static int AppTheme_AppBarOverlay = 2132082703;
    public static int AppTheme_PopupOverlay = 2132082706;
    public static int Badge = 2132082707;
    public static int BadgeLabel = 2132082708;
    public static int BadgeLabel_Gray = 2132082709;
    public static int BadgeLabel_Green = 2132082710;
    public static int BadgeLabel_Red = 2132082711;
    public static int BadgeNetPrice = 2132082712;
    public static int BadgeServiceType = 2132082713;
    /**
     * Body1 at 2132082991 follows BadgeServiceType at 2132082713, a jump of 278 values with no
     * field between them.
     */
    public static int Body1 = 2132082991;
    public static int Body1_AutoSize = 2132082992;
    public static int Body1_FixSize = 2132082993;
    public static int Body1_MinSize = 2132082994;
    public static int BottomSheetDialog = 2132082996;
    public static int BottomSheetStyle = 2132082998;
    /**
     * Button and its seven variants take 2132082999 to 2132083006 without a gap, ending with
     * Button_TryAgain.
     */
    public static int Button = 2132082999;
    public static int Button_AccentBackground = 2132083000;
    public static int Button_Bold = 2132083001;
    public static int Button_Bold_AccentBackground = 2132083002;
    public static int Button_Bold_AccentBackground_WithoutShadow = 2132083003;
    public static int Button_Bold_YellowBackground = 2132083004;
    public static int Button_Bold_YellowBackground_WithoutShadow = 2132083005;
    public static int Button_TryAgain = 2132083006;
    public static int Caption = 2132083007;
    public static int Caption_AutoSize = 2132083008;
    public static int Caption_FixSize = 2132083009;
    /**
     * The seven Chat styles are consecutive, 2132083013 to 2132083019. OtherChatMessageStyle, at
     * 2132083111, sorts far away under O.
     */
    public static int ChatDialogChatBtnTextStyle = 2132083013;
    public static int ChatDialogMessageTextStyle = 2132083014;
    public static int ChatDialogPredefinedTextStyle = 2132083015;
    public static int ChatDialogSendMessageBtnTextStyle = 2132083016;
    public static int ChatEmptyMessageTextStyle = 2132083017;
    public static int ChatMessageEditTextStyle = 2132083018;
    public static int ChatSentTimeTextStyle = 2132083019;
    public static int CheckBox = 2132083020;
    public static int CoordinatorLayout = 2132083027;
    public static int CoordinatorLayout_Form = 2132083028;
    public static int DatePickerTheme = 2132083031;
    public static int DialogListGridItemStyle = 2132083040;
    public static int DialogListItemStyle = 2132083041;
    public static int Divider = 2132083046;
    public static int EditText = 2132083047;
    public static int ExtendedFloatingActionButton = 2132083048;
    public static int FloatingActionButtons = 2132083049;
    public static int FormToolbarLayout = 2132083052;
    public static int FullScreenDialog = 2132083056;
    public static int FullScreenDialogAnimation = 2132083057;
    /**
     * The Headline styles run from 2132083058 to 2132083067 but skip 2132083063, between
     * Headline2_FixSize and Headline3_AutoSize. Only Headline1 has a plain entry without a suffix.
     */
    public static int Headline1 = 2132083058;
    public static int Headline1_AutoSize = 2132083059;
    public static int Headline1_FixSize = 2132083060;
    public static int Headline2_AutoSize = 2132083061;
    public static int Headline2_FixSize = 2132083062;
    public static int Headline3_AutoSize = 2132083064;
    public static int Headline3_FixSize = 2132083065;
    public static int Headline4_AutoSize = 2132083066;
    public static int Headline4_FixSize = 2132083067;
    public static int ImageButton = 2132083069;
    public static int Label = 2132083070;
    public static int MainTheme = 2132083071;
    public static int MaterialButton = 2132083092;
    public static int MaterialButtonOutlined = 2132083097;
    public static int MaterialButtonOutlined_Large = 2132083098;
    public static int MaterialButtonOutlined_Small = 2132083099;
    public static int MaterialButtonSecondary = 2132083100;
    public static int MaterialButtonSecondary_Medium = 2132083101;
    /**
     * MaterialButton_Large, _LargeDp, _Medium and _Small hold 2132083093 to 2132083096, just after
     * MaterialButton at 2132083092. They are declared after MaterialButtonSecondary_Medium at
     * 2132083101.
     */
    public static int MaterialButton_Large = 2132083093;
    public static int MaterialButton_LargeDp = 2132083094;
    public static int MaterialButton_Medium = 2132083095;
    public static int MaterialButton_Small = 2132083096;
    public static int OtherChatMessageStyle = 2132083111;
    public static int RadioButton = 2132083127;
    public static int RecyclerView = 2132083129;
    public static int RecyclerView_Form = 2132083130;
    public static int StateAdapter = 2132083260;
    public static int Switch = 2132083261;
    /**
     * TextInputEditText, TextInputLayout, TextInputLayoutTheme and TextView are consecutive from
     * 2132083391. The TextView_Bold sizes continue the run up to 2132083399.
     */
    public static int TextInputEditText = 2132083391;
    public static int TextInputLayout = 2132083392;
    public static int TextInputLayoutTheme = 2132083393;
    public static int TextView = 2132083394;
    public static int TextView_Bold = 2132083395;
    public static int TextView_Bold_Large = 2132083396;
    public static int TextView_Bold_Medium = 2132083397;
    public static int TextView_Bold_Small = 2132083398;
    public static int TextView_Bold_XLarge = 2132083399;
    /**
     * The three Toolbar styles and Tooltip take 2132083623 to 2132083626.
     */
    public static int Toolbar = 2132083623;
    public static int Toolbar_Form = 2132083624;
    public static int Toolbar_Navigation_Button = 2132083625;
    public static int Tooltip = 2132083626;
    /**
     * The last style is the highest value in the class, 2132084088, well above Tooltip at
     * 2132083626.
     */
    public static int Widget_MaterialComponents_CardView_Snapp = 2132084088;

    private R$style() {
    }
}
