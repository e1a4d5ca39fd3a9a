package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Emits a failure state when image loading throws. */
suspend fun FlowCollector<ImageLoadResult>.collectImageLoadFailure(throwable: Throwable) {
    // The throwable is dropped, so the failure state carries no cause.
    emit(ImageLoadResult.Failure(null, null))
}
