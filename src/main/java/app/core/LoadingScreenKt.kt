/*
 * Draws a placeholder list to show while content loads. LoadingScreen fills the screen with a
 * shimmering LazyColumn and calls the given row composable once per index. SampleShimmer supplies
 * one such row made of three grey bars, and the preview joins the two with ten rows in light and
 * dark modes.
 */
@file:JvmName("LoadingScreenKt")
package app.core

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

@Composable
fun LoadingScreen(
    shimmerScreen: @Composable () -> Unit, count: Int
) {
    // The shimmer covers the whole list, and the background colour comes from the surrounding
    // MaterialTheme.
    LazyColumn(
        Modifier
            .fillMaxSize()
            .shimmer()
            .background(MaterialTheme.colors.background)
    ) {
        // The index is ignored, so every row is identical, and a count of zero gives an empty
        // list.
        items(count) {
            shimmerScreen()
        }
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, backgroundColor = 0x181A1E, uiMode = UI_MODE_NIGHT_YES)
fun LoadingScreenPreview() {
    MaterialTheme {
        Column(Modifier.fillMaxSize()) {
            LoadingScreen(
                shimmerScreen = {
                    SampleShimmer()
                },
                count = 10
            )
        }
    }
}

@Composable
fun SampleShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(7.dp)
            .shimmer(),
        verticalArrangement = Arrangement.Top
    ) {
        val height = 15.dp
        val multiSize = 0.3f
        // fillMaxWidth fixes the width first, so size only sets the 15dp height. With a 360dp
        // parent, the 7dp padding leaves 346dp, and this bar is about 104dp wide.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = multiSize)
                .size(height)
                .background(Color.Gray, RoundedCornerShape(5.dp))
        ) {}
        // Padding on a Spacer adds 4dp on each side, giving an 8dp gap between bars.
        Spacer(modifier = Modifier.padding(4.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .size(height)
                .background(Color.Gray, RoundedCornerShape(5.dp))
        ) {}
        Spacer(modifier = Modifier.padding(4.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .size(height)
                .background(Color.Gray, RoundedCornerShape(5.dp))
        ) {}
    }
}
