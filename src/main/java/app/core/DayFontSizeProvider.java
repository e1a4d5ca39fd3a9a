/*
 * Supplies the font size ranges for day names and day numbers. Default is a stateless singleton
 * that builds a new TextSizeRange on each call.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.TextUnitKt;

public interface DayFontSizeProvider {

    TextSizeRange getDayNameFontSizeRange();

    TextSizeRange getDayNumberFontSizeRange();

    @StabilityInferred(parameters = 0)
    final class Default implements DayFontSizeProvider {

        public static final int $stable = 0;

        public static final DayFontSizeProvider.Default INSTANCE = new DayFontSizeProvider.Default();

        private Default() {
        }

        @Override
        public TextSizeRange getDayNameFontSizeRange() {
            // Day names range from 8sp to 12sp, two sp lower at the top than day numbers.
            return new TextSizeRange(
                    TextUnitKt.getSp(8),
                    TextUnitKt.getSp(12),
                    0L,
                    4,
                    null
            );
        }

        @Override
        public TextSizeRange getDayNumberFontSizeRange() {
            // Day numbers may grow to 14sp, above the 12sp cap for day names.
            return new TextSizeRange(
                    TextUnitKt.getSp(8),
                    TextUnitKt.getSp(14),
                    0L,
                    4,
                    null
            );
        }
    }
}
