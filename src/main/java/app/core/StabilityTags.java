/*
 * Marker interface with two stateless singleton implementations. Each is reached through its
 * INSTANCE field, and its private constructor blocks other instances.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

public interface StabilityTags {
    @StabilityInferred(parameters = 0)
    final class ParamlessTagA implements StabilityTags {
        /**
         * Stability metadata for Compose that pairs with the annotation above.
         */
        public static final int $stable = 0;
        public static final StabilityTags.ParamlessTagA INSTANCE = new StabilityTags.ParamlessTagA();

        private ParamlessTagA() {
            super();
        }
    }
    
    @StabilityInferred(parameters = 0)
    final class ParamlessTagB implements StabilityTags {
        public static final int $stable = 0;
        public static final StabilityTags.ParamlessTagB INSTANCE = new StabilityTags.ParamlessTagB();

        private ParamlessTagB() {
            super();
        }
    }
}
