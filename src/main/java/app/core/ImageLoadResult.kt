/*
 * Sealed set of image load states: idle, loading, success with its data source, or failure with an
 * optional cause.
 */
package app.core

import androidx.compose.runtime.Immutable
import com.skydoves.landscapist.DataSource

@Immutable
sealed class ImageLoadResult {

  @Immutable
  object Idle : ImageLoadResult()

  @Immutable
  object Loading : ImageLoadResult()

  @Immutable
  data class Success(val data: Any?, val dataSource: DataSource) : ImageLoadResult()

  @Immutable
  data class Failure(val data: Any?, val reason: Throwable?) : ImageLoadResult()
}
