/*
 * Builds the profile screen's header and edit menu in Compose. The header row shows the full name
 * and, only when an avatar url is given, an avatar that Glide fetches as a Bitmap into a
 * CustomTarget. That download runs inside a DisposableEffect keyed on the url, and the target's
 * callbacks write a remembered state that picks between the loaded bitmap and the default avatar
 * drawable. The edit menu is a white column of three ProfileItemWidget rows, each passing its
 * caller's callback to the row's click handler.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cab.snapp.driver.common.R
import cab.snapp.driver.profile.R as ProfileR
import app.core.AppTheme
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide

@Composable
fun ImageDownloadWithGlideExample(url: String) {
    // Null means nothing has arrived yet, so the default avatar painter is drawn. The state is not
    // keyed on url, so after a url change it keeps the previous value until a target callback
    // replaces it.
    val bitmap = remember { mutableStateOf<ImageBitmap?>(null) }
    // Base modifier of the loaded avatar image
    val modifier = Modifier
        .fillMaxWidth()
        .width(dimensionResource(R.dimen.try_again_button_horizontal_margin))
    val context = LocalContext.current
    // The request is issued once per url and reports back only through the target below. Each
    // callback writes the remembered state, which recomposes the Column.
    DisposableEffect(url) {
        // Ties the request to the lifecycle of the current Android context.
        val requestManager = Glide.with(context)
        val target = requestManager
            .asBitmap()
            .load(url)
            .error(R.drawable.ic_profile_default_avatar)
            .placeholder(R.drawable.ic_profile_default_avatar)
            .into(object : CustomTarget<Bitmap?>() {
                // Glide calls this when the loaded resource must no longer be used. Resetting to
                // null stops the Image from drawing a bitmap Glide may reuse, and the fallback
                // drawable shows instead.
                override fun onLoadCleared(drawable: Drawable?) {
                    bitmap.value = null
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?,
                ) {
                    // Only a successfully loaded bitmap reaches this state. The placeholder and
                    // error drawables go through other target callbacks that this object does not
                    // override, so the fallback Image draws that same drawable in their place.
                    bitmap.value = resource.asImageBitmap()
                }
            })
        // Runs when the url changes or the composable leaves the tree. It cancels the pending
        // request so a late callback does not write into state that is no longer shown.
        onDispose { requestManager.clear(target) }
    }

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End)
    {
        // Only the loaded bitmap gets the base modifier; the fallback gets just the padding.
        bitmap.value?.let {
            Image(
                bitmap = it,
                contentDescription = stringResource(ProfileR.string.imageProfile),
                modifier = modifier.padding(top = dimensionResource(R.dimen.padding_small), end = dimensionResource(R.dimen.padding_standard))
            )

        } ?: Image(
            painter = painterResource(R.drawable.ic_profile_default_avatar),
            contentDescription = stringResource(ProfileR.string.imageProfilePlaceHolder),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_small), end = dimensionResource(R.dimen.padding_standard))
        )
    }

}

@Composable
fun ProfileItemWidget(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
) {
    // The caller's modifier comes before clickable and padding, so the whole padded area of the
    // row reacts to taps.
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    start = dimensionResource(R.dimen.padding_standard),
                    end = dimensionResource(R.dimen.padding_standard),
                    top = dimensionResource(R.dimen.padding_xlarge),
                    bottom = dimensionResource(R.dimen.padding_xlarge)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The chevron comes before the title in the row and is tinted with the theme's gray05
            // extra color.
            Image(
                painter = painterResource(ProfileR.drawable.ic_chevron_left_24dp),
                contentDescription = stringResource(ProfileR.string.chevron_left),
                colorFilter = ColorFilter.tint(AppTheme.extraColors.gray05)
            )
            Text(
                text = title,
                style = MaterialTheme.typography.h6,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.padding_xsmall))
            )
        }
    }
}

/**
 * The three entries appear in fixed order (personal, vehicle, document). A divider follows each
 * one, the last included.
 */
@Composable
fun editUserInformationSection(onPersonalInfoClick: () -> Unit, onVehicleInfoClick: () -> Unit, onDocumentInfoClick: () -> Unit ) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top
    ) {

        //Edit Personal Information
        ProfileItemWidget(
            title = stringResource(ProfileR.string.edit_user_information_edit_personal_info),
            onClick = onPersonalInfoClick
        )
        // Spans the full width of the column, so the separator runs edge to edge.
        Divider(
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.CenterHorizontally)
        )

        //Edit user Vehicle Information
        ProfileItemWidget(
            title = stringResource(ProfileR.string.edit_user_information_edit_vehicle_info),
            onClick = onVehicleInfoClick
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.CenterHorizontally)
        )

        //Edit Document Information
        ProfileItemWidget(
            title = stringResource(ProfileR.string.edit_user_information_edit_document_info),
            onClick = onDocumentInfoClick
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.CenterHorizontally)
        )
    }
}


@Composable
fun titleWithAvatar(firstName: String, lastName: String, avatarUrl: String?) {
    // Arrangement.End packs the name, spacer and avatar against the row's end edge instead of
    // spreading them out.
    Row(
        modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.padding_standard)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
    ) {
        Text(
            text = String.format("%s %s", firstName, lastName).convertToArabicNumber(),
            style = MaterialTheme.typography.h6,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_small))
        )
        // Keeps a gap as wide as the small icon size between the name and the avatar.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.icon_size_small)))

        // With a null url no avatar is composed at all, not even the default drawable, so the row
        // ends with the spacer.
        avatarUrl?.let { ImageDownloadWithGlideExample(it) }
    }
}
