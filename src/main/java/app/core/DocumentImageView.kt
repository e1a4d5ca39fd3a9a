/*
 * Renders a document-capture card: a heading, then either a thumbnail or a description, then an
 * error area, a divider and a row of actions. CaptureImageView reduces its image and error inputs
 * to two flags, hasImage and isError, and ActionButtons uses them to choose which buttons appear
 * and what the main button does. PictureOrDescription shows a thumbnail only for a local Uri
 * source. PictureView can also load a remote Url through GlideImage. The only state kept here is
 * the remembered click lambda; everything else comes from the caller's parameters on each
 * recomposition.
 */
@file:JvmName("DocumentImageView")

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import cab.snapp.driver.common.R

/**
 * A custom widget that allows the user to capture an image of a document.
 * When an image file is provided to the widget, it displays the image within the widget. Otherwise, it
 * shows a description label. Below the content, it shows the capture and upload buttons.
 *
 * @param title the title of the widget
 * @param description a description to help the user realize what they should capture
 * @param onCaptureClickListener a click listener of the capture button
 * @param image the image captured by the user and will be shown as a thumbnail in widget
 * @param onImageUploadClickListener a click listener of the upload a document button
 * @param enabled a boolean that is used to enable or disable the upload button
 * @param isUploaded a boolean that indicates the document is already uploaded
 * @param error an optional error message to indicate the failure of the upload document
 */
@Composable
fun CaptureImageView(
    title: String,
    description: String,
    onCaptureClickListener: () -> Unit,
    image: ImageSource?,
    onImageUploadClickListener: () -> Unit,
    enabled: Boolean,
    isUploaded: Boolean,
    error: String?
) {
    // The title is inserted into a placeholder resource, and the resulting string is reused by
    // both branches of the heading below.
    val listingTitle = stringResource(R.string.image_loader_title_placeholder).format(title)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius)),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(1.dp, AppTheme.extraColors.gray03)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.margin_standard)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_large)))
            // When uploaded, the heading inserts listingTitle into a second placeholder. Otherwise
            // it shows listingTitle passed through convertToArabicNumber. Only the not-uploaded
            // branch goes through that conversion.
            Text(
                text = if (isUploaded) stringResource(R.string.image_loader_uploaded_description_placeholder).format(listingTitle) else listingTitle.convertToArabicNumber(),
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = dimensionResource(R.dimen.padding_medium)
                ),
                color = AppTheme.extraColors.inverse,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_2xlarge)))

            // A Url image does not reach the thumbnail here. PictureOrDescription shows the
            // description text for every source except Uri.
            PictureOrDescription(description, image)

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_large)))

            ErrorView(error)
            Divider(modifier = Modifier.fillMaxWidth().height(1.dp))
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))

            // hasImage is true for Uri and Url sources and false for null or Empty. isError is
            // true only when a Url source has a non-null error. For example, a Uri with an error
            // gives hasImage true and isError false, so the upload and recapture controls still
            // appear. A Url with an error gives both flags true.
            ActionButtons(
                hasImage = image != null && image !is ImageSource.Empty,
                isError = image is ImageSource.Url && error != null,
                onCaptureClick = onCaptureClickListener,
                onImageUploadClick = onImageUploadClickListener,
                enabled = enabled
            )
        }
    }
}

/**
 * Shows the thumbnail of a local image file or of a remote image.
 */
@Composable
fun PictureView(imagePath: ImageSource) {
    Box(
        modifier = Modifier.height(dimensionResource(R.dimen.image_loader_thumbnail_height))
            .width(dimensionResource(R.dimen.image_loader_thumbnail_width))
            .background(
                AppTheme.extraColors.gray01,
                RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius_large))
            )
            .padding(dimensionResource(R.dimen.padding_small)),
        contentAlignment = Alignment.Center
    ) {
        // For a Uri, the bitmap comes from getBitmap on imagePath. If either is null, nothing is
        // drawn and only the grey rounded box remains. The Url branch behaves the same way when
        // glideUrl is null.
        when (imagePath) {
            is ImageSource.Uri -> imagePath.imagePath?.getBitmap()?.asImageBitmap()?.let { imageBitmap ->
                Image(
                    bitmap = imageBitmap,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillWidth
                )
            }

            is ImageSource.Url -> imagePath.glideUrl?.let { glideUrl ->
                GlideImage(
                    imageModel = { glideUrl },
                    modifier = Modifier,
                    imageOptions = ImageOptions(contentScale = ContentScale.Fit)
                )
            }

            // Empty draws nothing, which leaves the padded grey placeholder box visible.
            ImageSource.Empty -> { }
        }
    }
}

/**
 * Produces one of three layouts. With no image and no error, there is a single capture button.
 * With an image and no error, there is an upload button plus a recapture label. With an error,
 * there is only a red recapture label. Capturing works in every layout, through either the main
 * button or the label.
 */
@Composable
internal fun ActionButtons(
    hasImage: Boolean,
    isError: Boolean,
    onCaptureClick: () -> Unit,
    onImageUploadClick: () -> Unit,
    enabled: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The main button is left out entirely in the error state, so the recapture label becomes
        // the only action.
        if (!isError) {
            val buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = if (hasImage) AppTheme.extraColors.primary
                else AppTheme.extraColors.gray01
            )
            // Keyed on hasImage and both callbacks, so the lambda is rebuilt whenever any of them
            // changes. With fewer keys, a click could run a callback from an earlier composition.
            val uploadDocumentOnClick = remember(
                hasImage, onCaptureClick, onImageUploadClick
            ) {
                return@remember {
                    if (hasImage) {
                        // When an image is present, the main button uploads it instead of starting
                        // a new capture.
                        onImageUploadClick.invoke()
                    } else {
                        onCaptureClick.invoke()
                    }
                }
            }
            // enabled applies only to this button. The recapture label below stays clickable
            // whatever its value.
            VionaButton(
                modifier = Modifier.weight(1f)
                    .height(dimensionResource(R.dimen.button_height)),
                enabled = enabled,
                onClick = uploadDocumentOnClick,
                colors = buttonColors
            ) {
                // The label and text colour follow hasImage: white "upload" text on the primary
                // colour, or primary "capture" text on grey01.
                Text(
                    text = if (hasImage) stringResource(R.string.image_loader_upload_image)
                    else stringResource(R.string.image_loader_capture_image),
                    color = if (hasImage) Color.White
                    else AppTheme.extraColors.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4
                )
            }
        }
        // isError implies a Url image, so this block runs whenever an image exists. Without an
        // error it sits beside the main button.
        if (hasImage || isError) {
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_standard)))

            val labelName = stringResource(R.string.image_loader_recapture_image)
            val showTextColor = if (isError) AppTheme.extraColors.white else AppTheme.extraColors.primary
            // This is a clickable Text rather than a button. With weights 3 and 1, it takes three
            // quarters of the row width left after the spacer when the main button is present. In
            // the error state it is the only weighted child and fills the row.
            Text(
                text = labelName,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(3f)
                    .height(dimensionResource(R.dimen.button_height))
                    .background(
                        if (isError) AppTheme.extraColors.red else AppTheme.extraColors.gray02,
                        RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius_small))
                    )
                    .clickable { onCaptureClick.invoke() }
                    .wrapContentSize(align = Alignment.Center),
                color = showTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
        }
    }
}

@Composable
private fun PictureOrDescription(description: String, image: ImageSource?) {
    // Only a locally captured Uri image is previewed. Null, Empty and Url sources all fall back to
    // the description.
    if (image is ImageSource.Uri) {
        PictureView(image)
    } else {
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            color = AppTheme.extraColors.gray05,
            textAlign = TextAlign.Start
        )
    }
}
