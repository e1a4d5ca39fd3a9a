/*
 * Models an image load as one of four immutable states: loading, empty, failed with an optional
 * error drawable and cause, or succeeded with the raw data, its source and the Glide request type.
 */
package app.core

import android.graphics.drawable.Drawable

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.ImageBitmap

import com.skydoves.landscapist.DataSource
import com.skydoves.landscapist.glide.GlideRequestType

@Immutable
sealed class ImageState {

  @Immutable
  object Loading : ImageState()

  @Immutable
  data class Failure(val errorDrawable: Drawable?, val reason: Throwable?) : ImageState()

  @Immutable
  object Empty : ImageState()

  @Immutable
  data class Success(
      val data: Any?,
      val dataSource: DataSource,
      val glideRequestType: GlideRequestType
  ) : ImageState() {

    /**
     * Returns null when data is null; otherwise the conversion is driven by the request type
     * stored with the data.
     */
    fun getImageBitmap(): ImageBitmap? = data?.let { data -> data.toImageBitmap(glideRequestType) }
  }
}
