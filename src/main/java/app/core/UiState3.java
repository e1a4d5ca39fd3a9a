package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class UiState3 {
    public static final int $stable = 0;

    @StabilityInferred(parameters = 1)
    public static final class Loading extends UiState3 {
        public static final int $stable = 0;
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Ready extends UiState3 {
        public static final int $stable = 0;
        public static final Ready INSTANCE = new Ready();

        private Ready() {
            super((DefaultConstructorMarker) null);
        }
    }

    private UiState3() {
    }

    public /* synthetic */ UiState3(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
