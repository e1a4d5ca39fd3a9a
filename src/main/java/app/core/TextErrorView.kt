package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R

/**
 * show text alert
 * */
@Composable
fun TextErrorView(
    message: String,
    modifier: Modifier = Modifier,
    alignment: Alignment,
) =
    Text(
        text = message,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(
                align = alignment,
                unbounded = false
            ),
        color = colorResource(id = R.color.redDark),
        textAlign = TextAlign.Center
    )
