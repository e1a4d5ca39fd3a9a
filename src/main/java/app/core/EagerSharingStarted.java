package app.core;

import kotlinx.coroutines.flow.SharingCommand;

public final class EagerSharingStarted implements SharingStarted {
    @Override
    public Flow<SharingCommand> command(ReadOnlyStateFlow<Integer> readOnlyStateFlow) {
        // Emits START once and never STOP, so sharing begins at once and stays on.
        return FlowKt.flowOf(SharingCommand.START);
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
