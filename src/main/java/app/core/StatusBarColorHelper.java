/*
 * Changes an activity's status bar color with undo support. A stack holds the colors replaced by
 * permanent changes, and one temporary overlay can sit above them. While the overlay shows,
 * permanent colors go to previousStatusBarColor instead of the window. All state is static, and
 * every public method synchronizes on INSTANCE.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import cab.snapp.driver.common.R;

import java.util.Stack;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class StatusBarColorHelper {
    public static final StatusBarColorHelper INSTANCE = new StatusBarColorHelper();
    /**
     * Holds the color replaced by each non-reset permanent change, with the most recent on top.
     */
    public static final Stack<Integer> colorStack = new Stack<>();
    /**
     * tempColorShowing tells whether a temporary color is showing; if so previousStatusBarColor
     * holds the color it covers.
     */
    public static int savedStatusBarColor = -1;
    public static int previousStatusBarColor = -1;
    private static boolean tempColorShowing = false;
    public static final int $stable = 8;

    private StatusBarColorHelper() {
    }

    /**
     * When light is false, dark icons are requested by setting the flag; when it is true, the mask
     * -8193 clears only that bit.
     */
    public final synchronized void setLightStatusBarFlag(Activity activity, boolean light) {
        int decorViewFlags = activity.getWindow().getDecorView().getSystemUiVisibility();
        if (!light) {
            decorViewFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            decorViewFlags &= -8193;
        }

        activity.getWindow().getDecorView().setSystemUiVisibility(decorViewFlags);
    }

    public final synchronized void resetStatusBarColor(Activity activity, boolean isTemp) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A temporary reset acts only while an overlay shows; the resource color only picks the
        // icons, and the window gets previousStatusBarColor.
        if (isTemp && tempColorShowing) {
            setStatusBarColorResource(R.color.blueDeepDark, activity, true, true);
        } else if (!isTemp) {
            if (colorStack.size() != 0) {
                Object popped = colorStack.pop();
                Intrinsics.checkNotNullExpressionValue(popped, "pop(...)");
                // isReset keeps the popped color from being pushed again.
                setStatusBarColor((Integer) popped, activity, true, false);
            }
        }

    }

    public final synchronized void setStatusBarColor(@ColorInt int color, Activity activity, boolean isReset, boolean isTemp) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        if (window != null) {
            int red = Color.red(color);
            int green = Color.green(color);
            // perceived brightness decides between dark and light status bar icons
            int darkness = Color.blue(color) * 0.114 + green * 0.587 + red * 0.299 > 186.0D ? Color.BLACK : Color.WHITE;
            this.setLightStatusBarFlag(activity, darkness == Color.WHITE);
            // Integer.MIN_VALUE is the flag for drawing system bar backgrounds, which
            // setStatusBarColor needs.
            window.addFlags(Integer.MIN_VALUE);
            if (isTemp) {
                if (isReset) {
                    savedStatusBarColor = -1;
                    tempColorShowing = false;
                    window.setStatusBarColor(previousStatusBarColor);
                } else {
                    savedStatusBarColor = color;
                    tempColorShowing = true;
                    previousStatusBarColor = window.getStatusBarColor();
                    window.setStatusBarColor(color);
                }
            } else {
                if (!isReset) {
                    // While an overlay shows, the window holds the overlay, so the covered color
                    // is pushed instead.
                    if (!tempColorShowing) {
                        colorStack.push(window.getStatusBarColor());
                    } else {
                        colorStack.push(previousStatusBarColor);
                    }
                }

                if (!tempColorShowing) {
                    window.setStatusBarColor(color);
                } else {
                    previousStatusBarColor = color;
                }
            }
        }
    }

    public final synchronized void setStatusBarColorResource(@ColorRes int color, Activity activity, boolean isReset, boolean isTemp) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int colorInt = ContextCompat.getColor(activity, color);
        this.setStatusBarColor(colorInt, activity, isReset, isTemp);
    }
}
