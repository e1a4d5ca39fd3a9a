@file:JvmName("BanningTextKt")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.banning.R

/** Texts of the banning dialog: the record's own text, or the app's default when the record has none. */
@Composable
@ReadOnlyComposable
fun getBanningTitle(title: String?): String =
    if (title.isNullOrBlank()) stringResource(R.string.banning_dialog_title) else title

@Composable
@ReadOnlyComposable
fun getBanningDescription(description: String?): String =
    if (description.isNullOrBlank()) stringResource(R.string.banning_dialog_default_desc) else description

@Composable
@ReadOnlyComposable
fun banningConfirmButton(guideUrlText: String?): String =
    if (guideUrlText.isNullOrBlank()) stringResource(R.string.banning_dialog_action) else guideUrlText
