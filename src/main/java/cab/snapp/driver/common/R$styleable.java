/*
 * Pairs int arrays of attribute identifiers with int index constants, one array per view name and
 * one constant per attribute of that view. The constant named View_attr gives the position of that
 * attribute inside the View array. For example, PinEntryEditText_pinLength is 5, and
 * PinEntryEditText[5] is 2130969915, the value of R$attr.pinLength. Index values repeat across
 * views, so an index only has meaning against the array with its own prefix.
 */
package cab.snapp.driver.common;

public final class R$styleable {
    public static int EditTextView_activeColor = 0;
    public static int EditTextView_errorColor = 1;
    public static int EditTextView_hintColor = 2;
    public static int EditTextView_hintText = 3;
    public static int ImageLoaderView_compressionHeight = 0;
    public static int ImageLoaderView_compressionQuality = 1;
    public static int ImageLoaderView_compressionWidth = 2;
    public static int ImageLoaderView_status = 3;
    public static int PinEntryEditText_pinAnimationType = 0;
    public static int PinEntryEditText_pinBackgroundDrawable = 1;
    public static int PinEntryEditText_pinBackgroundIsSquare = 2;
    public static int PinEntryEditText_pinCharacterMask = 3;
    public static int PinEntryEditText_pinCharacterSpacing = 4;
    public static int PinEntryEditText_pinLength = 5;
    public static int PinEntryEditText_pinLineColors = 6;
    public static int PinEntryEditText_pinLineStroke = 7;
    public static int PinEntryEditText_pinLineStrokeSelected = 8;
    public static int PinEntryEditText_pinRepeatedHint = 9;
    public static int PinEntryEditText_pinTextBottomPadding = 10;
    public static int ShinyTextView_borderRadius = 0;
    public static int ShinyTextView_enableAnimation = 1;
    public static int ShinyTextView_fillColor = 2;
    public static int ShinyTextView_strokeColor = 3;
    public static int ShinyTextView_strokeSize = 4;
    /**
     * Each array lists its attribute values in ascending order, and the index constants follow
     * that order. Adding an attribute in the middle would shift the index of every later one in
     * that array.
     */
    public static int[] EditTextView = {2130968618, 2130969085, 2130969411, 2130969413};
    public static int[] ImageLoaderView = {2130968937, 2130968938, 2130968939, 2130970116};
    /**
     * PinEntryEditText holds eleven values, so its indexes run from 0 to 10, with
     * pinTextBottomPadding last.
     */
    public static int[] PinEntryEditText = {2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920};
    public static int[] ShinyTextView = {2130968705, 2130969069, 2130969132, 2130970131, 2130970132};

    private R$styleable() {
    }
}
