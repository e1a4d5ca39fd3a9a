package app.core

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource

/** Pads all four sides by the dimension resource [paddingId] (ComposeUtils.paddingFromDimension's Kotlin form). */
fun Modifier.paddingFromDimension(@DimenRes paddingId: Int): Modifier = composed { padding(dimensionResource(id = paddingId)) }
