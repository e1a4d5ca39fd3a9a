package app.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Kotlin form of SnackbarUtils.localProviderSnackbarImp (SnackbarUtils.java, decompiled Compose
 * code that cannot compile as written): the snackbar controller that SnackbarInApp/SnackbarInUnit
 * show through; DefaultSnackbarProvider supplies the fallback.
 */
val localProviderSnackbarImp: ProvidableCompositionLocal<SnackBarController> =
    staticCompositionLocalOf(DefaultSnackbarProvider.INSTANCE)
