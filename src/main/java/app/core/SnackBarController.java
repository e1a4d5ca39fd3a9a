/*
 * Contract for showing snackbars through showSnackbarInApp or, with a CoroutineScope,
 * showSnackbarInUnit, each with a global-display flag. It also covers dismissing them and
 * supplying the arrangement, modifier, text styles and status bar setting used to draw them.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlinx.coroutines.CoroutineScope;

public interface SnackBarController {


    void showSnackbarInApp(SnackbarVisualsState visuals, boolean showGlobally);


    void showSnackbarInUnit(SnackbarVisualsState visuals, boolean showGlobally, CoroutineScope coroutineScope);

    Arrangement.Vertical getSnackBarArrangement();

    Modifier getDefaultSnackBartModifier();

    TextStyle getDefaultTextStyle();

    TextStyle getDefaultActionTextStyle();

    boolean getOverrideStatusBarColor();

    void dismissSnackBar();

}
