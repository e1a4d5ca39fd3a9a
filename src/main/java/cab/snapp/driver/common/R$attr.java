/*
 * Maps attribute names to int identifiers through public static fields that are read directly off
 * the class. The fields are not final, so they are not constant expressions: they can be read at
 * run time but cannot serve as switch case labels or annotation values. Several of these numbers
 * are repeated literally inside the int arrays of R$styleable. Changing one here without changing
 * it there would make the two disagree.
 */
package cab.snapp.driver.common;

public final class R$attr {
    /**
     * activeColor's value, 2130968618, is element 0 of R$styleable.EditTextView, which matches
     * EditTextView_activeColor = 0.
     */
    public static int activeColor = 2130968618;
    public static int backgroundColorEditText = 2130968658;
    public static int borderRadius = 2130968705;
    public static int colorPrimaryDeepDark = 2130968905;
    public static int compressionHeight = 2130968937;
    public static int compressionQuality = 2130968938;
    public static int compressionWidth = 2130968939;
    public static int dialogEditTextBackground = 2130969018;
    public static int enableAnimation = 2130969069;
    public static int errorColor = 2130969085;
    public static int fillColor = 2130969132;
    public static int hintColor = 2130969411;
    public static int hintText = 2130969413;
    public static int iconColor = 2130969422;
    public static int imageButtonStyleColored = 2130969445;
    /**
     * The eleven pin attributes run from 2130969910 to 2130969920 without a gap. They appear in
     * the same order in R$styleable.PinEntryEditText, so pinAnimationType is index 0 and
     * pinTextBottomPadding is index 10.
     */
    public static int pinAnimationType = 2130969910;
    public static int pinBackgroundDrawable = 2130969911;
    public static int pinBackgroundIsSquare = 2130969912;
    public static int pinCharacterMask = 2130969913;
    public static int pinCharacterSpacing = 2130969914;
    public static int pinLength = 2130969915;
    public static int pinLineColors = 2130969916;
    public static int pinLineStroke = 2130969917;
    public static int pinLineStrokeSelected = 2130969918;
    public static int pinRepeatedHint = 2130969919;
    public static int pinTextBottomPadding = 2130969920;
    public static int semiSecondaryColor = 2130970005;
    /**
     * status, 2130970116, is the last element of R$styleable.ImageLoaderView, at index 3, after
     * the three compression attributes at 2130968937 to 2130968939.
     */
    public static int status = 2130970116;
    public static int strokeColor = 2130970131;
    public static int strokeSize = 2130970132;
    public static int tabLayoutTextColor = 2130970168;
    public static int textAppearanceBody1AutoSize = 2130970192;
    public static int textAppearanceCaptionAutoSize = 2130970199;
    public static int textAppearanceHeadline1AutoSize = 2130970204;
    public static int textAppearanceHeadline2AutoSize = 2130970206;
    public static int textAppearanceHeadline3AutoSize = 2130970208;
    public static int textAppearanceHeadline4AutoSize = 2130970210;
    public static int textColorInverse = 2130970240;

    private R$attr() {
    }
}
