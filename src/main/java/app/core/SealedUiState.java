/*
 * Four UI states with no data: content, empty, error and loading. Each is a nested subclass with a
 * private constructor and one static INSTANCE, so callers can compare states by identity or match
 * them by type. The public constructor taking a DefaultConstructorMarker ignores it and delegates
 * to the private one.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class SealedUiState {
    public static final int $stable = 0;

    /**
     * The marker is unused; the nested subclasses pass null for it.
     */
    public SealedUiState(DefaultConstructorMarker marker) {
        this();
    }

    private SealedUiState() {
    }
    @StabilityInferred(parameters = 1)
    public static final class ContentState extends SealedUiState {
        public static final int $stable = 0;
        /**
         * The private constructor makes this the only ContentState, so comparing with == is
         * enough; the other three states follow the same pattern.
         */
        public static final ContentState INSTANCE = new ContentState();
        private ContentState() { super(null); }
    }

    @StabilityInferred(parameters = 1)
    public static final class EmptyState extends SealedUiState {
        public static final int $stable = 0;
        public static final EmptyState INSTANCE = new EmptyState();
        private EmptyState() { super(null); }
    }

    @StabilityInferred(parameters = 1)
    public static final class ErrorState extends SealedUiState {
        public static final int $stable = 0;
        public static final ErrorState INSTANCE = new ErrorState();
        private ErrorState() { super(null); }
    }

    @StabilityInferred(parameters = 1)
    public static final class LoadingState extends SealedUiState {
        public static final int $stable = 0;
        public static final LoadingState INSTANCE = new LoadingState();
        private LoadingState() { super(null); }
    }
}
