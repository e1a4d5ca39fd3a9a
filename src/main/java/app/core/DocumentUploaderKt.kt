/*
 * Renders the document upload form as a scrolling column of four image cards (vehicle card front,
 * vehicle card back, driving licence, insurance card) followed by a submit button. Each card reads
 * its image, loading flag, error and uploaded flag from DocumentUploaderUiState and reports clicks
 * through the listeners passed in. A capture click goes through captureImage, which creates a
 * temporary PNG file in the cache directory. It then hands that file's FileProvider content URI,
 * absolute path and ImageType to onCaptureClickListener. An upload click is filtered by
 * profileDocumentType before it reaches uploadImageClickListener.
 */
package app.core

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.profile.R.string
import cab.snapp.driver.profile.units.documentuploader.arc.ImageType

/**
 * Holds no state of its own: everything shown comes from uiState, and every action leaves through
 * the three listeners.
 */
@Composable
fun DocumentUploaderBody(
    onCaptureClickListener: (Uri, String, ImageType) -> Unit,
    uploadImageClickListener: Function2<String, ImageType, Unit>,
    onSubmitClickListener: () -> Unit,
    uiState: DocumentUploaderUiState
) {
    // Read during composition because the click lambdas below run outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(horizontal = dimensionResource(dimen.margin_standard))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // The shared description template receives the card title as its format argument. enabled
        // is false while this image loads, and error stays null unless the state holds an error,
        // whose resId is resolved to text.
        CaptureImageView(
            title = stringResource(string.document_info_vehicle_card_front_image),
            description = String.format(
                stringResource(string.document_info_vehicle_card_image_description),
                stringResource(string.document_info_vehicle_card_front_image)
            ),
            onCaptureClickListener = {
                captureImage(context, onCaptureClickListener, ImageType.VEHICLE_FRONT)
            },
            image = uiState.vehicleCardFrontImagePath,
            enabled = !uiState.vehicleCardFrontImageLoading,
            error = uiState.vehicleCardFrontImageError?.let { stringResource(it.resId) },
            onImageUploadClickListener = {
                if (uiState.profileDocumentType == ProfileDocumentType.PIK) {
                    (uiState.vehicleCardFrontImagePath as? ImageSource.Uri)?.imagePath?.let {
                        // For PIK, upload fires only when the image is an ImageSource.Uri with a
                        // path and has not yet uploaded successfully. For example, a Uri image
                        // with the uploaded flag false calls the listener with its path and
                        // VEHICLE_FRONT. Any other ImageSource, or an uploaded flag of true, does
                        // nothing.
                        if (!uiState.vehicleCardFrontImageUploadedSuccessfully) {
                            uploadImageClickListener.invoke(
                                it,
                                ImageType.VEHICLE_FRONT
                            )
                        }
                    }
                } else {
                    // For any other document type, the listener is called with an empty path,
                    // without checking the image source or the uploaded flag.
                    uploadImageClickListener.invoke("", ImageType.VEHICLE_FRONT)
                }
            },
            isUploaded = uiState.vehicleCardFrontImageUploadedSuccessfully,
        )

        Spacer(modifier = Modifier.height(dimensionResource(dimen.margin_standard)))
        // Same pattern as the front card, using VEHICLE_BACK and the back-image fields.
        CaptureImageView(
            title = stringResource(string.document_info_vehicle_card_back_image),
            description = String.format(
                stringResource(string.document_info_vehicle_card_image_description),
                stringResource(string.document_info_vehicle_card_back_image)
            ),
            onCaptureClickListener = {
                captureImage(context, onCaptureClickListener, ImageType.VEHICLE_BACK)
            },
            image = uiState.vehicleCardBackImagePath,
            enabled = !uiState.vehicleCardBackImageLoading,
            error = uiState.vehicleCardBackImageError?.let { stringResource(it.resId) },
            onImageUploadClickListener = {
                if (uiState.profileDocumentType == ProfileDocumentType.PIK) {
                    (uiState.vehicleCardBackImagePath as? ImageSource.Uri)?.imagePath?.let {
                        // With no braces, the guard covers only the single upload call, so an
                        // already uploaded back image is not sent again.
                        if (!uiState.vehicleCardBackImageUploadedSuccessfully)
                            uploadImageClickListener.invoke(it, ImageType.VEHICLE_BACK)
                    }
                } else {
                    uploadImageClickListener.invoke("", ImageType.VEHICLE_BACK)
                }
            },
            isUploaded = uiState.vehicleCardBackImageUploadedSuccessfully,
        )
        Spacer(modifier = Modifier.height(dimensionResource(dimen.margin_standard)))

        CaptureImageView(
            title = stringResource(string.document_info_driving_licence_image),
            description = String.format(
                stringResource(string.document_info_vehicle_card_image_description),
                stringResource(string.document_info_driving_licence_image)
            ),
            onCaptureClickListener = {
                captureImage(context, onCaptureClickListener, ImageType.DRIVING_LICENCE)
            },
            image = uiState.licenceImagePath,
            enabled = !uiState.licenceImageLoading,
            error = uiState.licenceImageError?.let { stringResource(it.resId) },
            onImageUploadClickListener = {
                if (uiState.profileDocumentType == ProfileDocumentType.PIK) {
                    (uiState.licenceImagePath as? ImageSource.Uri)?.imagePath?.let {
                        // Same PIK rule, applied to the licence image.
                        if (uiState.licenceImageUploadedSuccessfully.not())
                            uploadImageClickListener.invoke(it, ImageType.DRIVING_LICENCE)
                    }
                } else {
                    uploadImageClickListener.invoke("", ImageType.DRIVING_LICENCE)
                }
            },
            isUploaded = uiState.licenceImageUploadedSuccessfully,
        )
        Spacer(modifier = Modifier.height(dimensionResource(dimen.margin_standard)))

        // The title uses the optional insurance label, while the description inserts the plain
        // insurance label.
        CaptureImageView(
            title = stringResource(string.document_info_insurance_card_image_optional),
            description = String.format(
                stringResource(string.document_info_vehicle_card_image_description),
                stringResource(string.document_info_insurance_card_image)
            ),
            onCaptureClickListener = {
                captureImage(context, onCaptureClickListener, ImageType.INSURANCE_CARD)
            },
            image = uiState.insuranceCardImagePath,
            enabled = !uiState.insuranceCardImageLoading,
            error = uiState.insuranceCardImageError?.let { stringResource(it.resId) },
            onImageUploadClickListener = {
                if (uiState.profileDocumentType == ProfileDocumentType.PIK) {
                    (uiState.insuranceCardImagePath as? ImageSource.Uri)?.imagePath?.let {
                        if (!uiState.insuranceCardImageUploadedSuccessfully)
                            uploadImageClickListener.invoke(
                                it,
                                ImageType.INSURANCE_CARD
                            )
                    }
                } else {
                    uploadImageClickListener.invoke("", ImageType.INSURANCE_CARD)
                }
            },
            isUploaded = uiState.insuranceCardImageUploadedSuccessfully,
        )
        Spacer(modifier = Modifier.height(dimensionResource(dimen.margin_standard)))
        // The click goes straight to onSubmitClickListener; only the loading indicator follows
        // state, through showSubmitLoading.
        VionaButton(
            modifier = Modifier
                .height(dimensionResource(dimen.button_height))
                .clipRounded(cab.snapp.driver.common.R.dimen.button_corner_radius),
            onClick = onSubmitClickListener,
            loading = uiState.showSubmitLoading,
        ) {
            Text(text = stringResource(string.submit))
        }
        Spacer(modifier = Modifier.height(dimensionResource(dimen.margin_standard)))

    }
}

// Creates a temporary PNG file in the cache directory and passes its content URI and absolute path to the listener.
internal fun captureImage(
    context: Context,
    onCaptureClickListener: (Uri, String, ImageType) -> Unit,
    type: ImageType,
) {
    // If the cache directory or the temporary file is null, nothing happens and the listener is
    // not called.
    context.cacheDir?.let { cacheDir ->
        ImageFileUtils.createTemporaryImagePngFile(cacheDir)?.let {
            // getUriForFile requires the authority to match a FileProvider declared in the
            // manifest whose paths cover the cache directory; otherwise it throws
            // IllegalArgumentException. Unlike the raw path, the content URI can be granted to
            // other apps.
            val imageUri =
                FileProvider.getUriForFile(
                    context,
                    "com.baly.bikerapp.fileProvider",
                    it
                )
            // The listener gets both forms of the same file, the content URI and the absolute
            // path, together with the card's ImageType.
            onCaptureClickListener.invoke(imageUri, it.absolutePath, type)
        }
    }
}
