package app.core

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import cab.snapp.driver.common.R

/**
 * Sets the status bar to the screens' gray while the calling screen is composed
 * (StatusBarColorKt.java is the decompiled form of this function).
 */
@Composable
fun StatusBarColor() {
    val context = LocalContext.current
    SideEffect {
        (context as? Activity)?.let { StatusBarColorHelper.INSTANCE.setStatusBarColorResource(R.color.gray02, it, false, false) }
    }
}
