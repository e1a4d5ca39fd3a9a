/*
 * Renders a card that asks the user to capture a photo and then upload or retake it.
 * CaptureImageView stacks the formatted title, DescriptionView, ErrorView, a divider and
 * CaptureButtons. DescriptionView swaps the description text for a PictureView thumbnail when a
 * local image is flagged for display. A single hasImage flag, derived from the ImageSource2
 * argument, decides whether the main button captures or uploads and whether a retake button
 * appears. The composables hold no state of their own: the image comes in as a parameter and taps
 * go back out through the caller's lambdas.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core.ImageSource2.UriSource
import app.core.ImageSource2.UrlSource
import cab.snapp.driver.common.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun CaptureImageView(
    title: String,
    description: String,
    onCaptureClickListener: () -> Unit,
    imageSource: ImageSource2?,
    onImageUploadClickListener: () -> Unit,
    enabled: Boolean,
    showError: Boolean
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        border = BorderStroke(width = 1.dp, color = AppTheme.extraColors.gray03),
        backgroundColor = MaterialTheme.colors.background,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_standard)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_large)))
            // The title is inserted into the localized placeholder with String.format, and the
            // result then passes through convertToArabicNumber. A resource with more format
            // specifiers than the one argument would throw at composition.
            val text = stringResource(id = R.string.image_loader_title_placeholder).format(title).convertToArabicNumber()
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
                text = text,
                color = AppTheme.extraColors.inverse,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_2xlarge)))
            DescriptionView(description, imageSource)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_large)))
            ErrorView(showError)

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
            // For a UriSource, hasImage follows its showImage flag. Any UrlSource counts as having
            // an image, even when its glideUrl is null, and a null source counts as none. For
            // example, a UriSource with showImage false gives false, so only the capture button is
            // shown.
            CaptureButtons(
                if (imageSource is UriSource) imageSource.showImage else imageSource != null,
                onCaptureClickListener,
                onImageUploadClickListener,
                enabled
            )
        }
    }
}

@Composable
fun PictureView(imageSource: ImageSource2) {
    // The size is fixed from dimension resources. Padding comes after the rounded background, so
    // the picture sits inset inside the gray frame rather than covering its corners.
    val modifier = Modifier
        .height(dimensionResource(id = R.dimen.image_loader_thumbnail_height))
        .width(dimensionResource(id = R.dimen.image_loader_thumbnail_width))
        .background(
            AppTheme.extraColors.gray01,
            shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius_large))
        )
        .padding(dimensionResource(id = R.dimen.padding_small))
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Nothing is drawn for a UriSource with showImage false, or when its path or bitmap is
        // null. In those cases the gray frame shows empty.
        when (imageSource) {
            is UriSource -> {
                if (imageSource.showImage) {
                    // The bitmap is read inside composition without remember, so getBitmap runs
                    // again each time this box recomposes.
                    imageSource.imagePath?.getBitmap()?.let {
                        Image(
                            bitmap = it.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }
            }

            is UrlSource -> imageSource.glideUrl?.let {
                // Remote images use Fit, which keeps the whole picture visible, whereas local
                // bitmaps use FillWidth.
                GlideImage(
                    imageModel = { it },
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.Fit
                    )
                )
            }
        }
    }
}

@Composable
fun CaptureButtons(
    hasImage: Boolean,
    onCaptureClick: () -> Unit,
    onUploadClick: () -> Unit,
    enabled: Boolean
) {
    // When hasImage is false, only the main button is shown and its weight takes the full row.
    // When it is true, the width left after the spacer is split 1:3. With 400dp remaining, the
    // upload button gets 100dp and the retake text gets 300dp.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        VionaButton(
            enabled = enabled,
            modifier = Modifier
                .weight(1f)
                .height(dimensionResource(id = R.dimen.button_height)),
            colors = ButtonDefaults.buttonColors(backgroundColor = if (hasImage) MaterialTheme.colors.primary else AppTheme.extraColors.gray01),
            onClick = { if (hasImage) onUploadClick() else onCaptureClick() }
        ) {
            Text(
                text = if (hasImage) stringResource(id = R.string.image_loader_upload_image) else stringResource(id = R.string.image_loader_capture_image),
                color = if (hasImage) Color.White else MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
        }
        if (hasImage) {
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_standard)))
            // The modifier order matters here. Height and background come first, so the rounded
            // gray fill covers the full button-sized area. Clickable comes before wrapContentSize,
            // so the whole area responds to taps. wrapContentSize comes last, so the text is
            // measured at its own size and centered within that area.
            Text(
                text = stringResource(id = R.string.image_loader_recapture_image),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(3f)
                    .height(dimensionResource(id = R.dimen.button_height))
                    .background(
                        AppTheme.extraColors.gray02,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius_small))
                    )
                    .clickable { onCaptureClick() }
                    .wrapContentSize(Alignment.Center),
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
        }
    }
}

@Composable
fun DescriptionView(description: String, imageSource: ImageSource2?) {
    // Only a UriSource with showImage true replaces the description with a preview. A UrlSource or
    // a null source still shows the description text.
    if (imageSource is UriSource && imageSource.showImage) {
        PictureView(imageSource)
    } else {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
            text = description,
            color = AppTheme.extraColors.gray05,
            textAlign = TextAlign.Start
        )
    }
}
