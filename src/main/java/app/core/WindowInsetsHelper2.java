/*
 * Static wrappers over WindowInsetsController calls that fix some arguments, so callers pass only
 * the controller and what varies. Each light-bar pair shares one mask per bar: passing the mask as
 * the value sets those appearance bits, and passing 0 clears them, leaving other bits unchanged.
 */
package app.core;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper2 {
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void controlWindowInsetsAnimation(WindowInsetsController windowInsetsController, int i, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // The duration of -1 and the null interpolator are fixed here; callers choose only the
        // inset types, the cancellation signal and the listener.
        windowInsetsController.controlWindowInsetsAnimation(i, -1L, null, cancellationSignal, windowInsetsAnimationControlListener);
    }

    public static void setInsetsAndAlpha(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static WindowInsetsAnimationControlListener toInsetsControlListener(Object obj) {
        // A plain cast: a non-listener throws ClassCastException, and null passes through as null.
        return (WindowInsetsAnimationControlListener) obj;
    }
}
