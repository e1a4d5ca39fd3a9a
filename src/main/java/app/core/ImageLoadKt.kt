/*
 * Runs a caller-supplied image request as a flow and shows each result through a composable
 * content slot. ImageLoad keeps the latest ImageLoadResult in remembered state that starts as
 * Loading. A LaunchedEffect collects the request flow into that state, and the box recomposes
 * content with whatever value the state holds. The box also writes its measured constraints into
 * an optional holder.
 */
package app.core

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

val zeroConstraints: Constraints = Constraints.fixed(0, 0)

private suspend fun executeImageLoading(
    executeImageRequest: suspend () -> Flow<ImageLoadResult>,
): Flow<ImageLoadResult> = flow {
    // Exceptions from starting or running the request become a single Failure with a null first
    // argument, so the flow ends normally instead of throwing into the effect.
    emitAll(executeImageRequest())
}.catch { throwable ->
    emit(ImageLoadResult.Failure(null, throwable))
}.distinctUntilChanged().flowOn(Dispatchers.IO)

@Composable
fun <T> ImageLoad(
    imageModel: T,
    executeImageRequest: suspend () -> Flow<ImageLoadResult>,
    modifier: Modifier = Modifier,
    imageOptions: ImageConfig,
    constraintsHolder: ConstraintsHolder? = null,
    content: @Composable BoxWithConstraintsScope.(ImageLoadResult) -> Unit,
){
    // Keyed on imageModel, so a new model resets the state to Loading before its request runs.
    val imageLoadState =
        remember(imageModel) { mutableStateOf<ImageLoadResult>(ImageLoadResult.Loading) }

    // A changed imageModel cancels the previous collection and starts a new request.
    LaunchedEffect(imageModel) {
        executeImageLoading(executeImageRequest)
            .collect(object : FlowCollector<ImageLoadResult> {
                override suspend fun emit(result: ImageLoadResult) {
                    imageLoadState.value = result
                }
            })
    }

    val modifierWithSemantics = modifier.imageSemantics(imageOptions)
    BoxWithConstraints(
        modifier = modifierWithSemantics
    ) {
        // Hands the measured constraints to the holder, if any.
        LaunchedEffect(imageModel, imageOptions, constraints) {
            constraintsHolder?.constraints = constraints
        }

        val imageLoadResult = imageLoadState.value
        content(imageLoadResult)
    }
}
