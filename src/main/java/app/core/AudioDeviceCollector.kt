/*
 * Passes each non-null device emission, a list of headset states plus an optional selected one, to
 * the presenter's onDeviceChanged; null emissions are ignored.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class AudioDeviceCollector(private val interactor: InCallPresenter) :
    FlowCollector<Pair<List<HeadsetState>, HeadsetState?>?> {
    override suspend fun emit(value: Pair<List<HeadsetState>, HeadsetState?>?) {
        if (value != null) {
            interactor.onDeviceChanged(value.first, value.second)
        }
    }
}
