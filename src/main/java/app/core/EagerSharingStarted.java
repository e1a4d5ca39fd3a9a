/*
 * Sharing policy that starts at once: command ignores the subscriber-count flow and emits a single
 * START and never a STOP, so upstream stays active.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.SharingStarted;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.SharingCommand;

public final class EagerSharingStarted implements SharingStarted {
    @Override
    public Flow<SharingCommand> command(kotlinx.coroutines.flow.StateFlow<Integer> readOnlyStateFlow) {
        return FlowKt.flowOf(SharingCommand.START);
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
