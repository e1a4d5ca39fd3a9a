/*
 * Models three price display modes, each a singleton that answers the same three boolean questions
 * with fixed values. The default mode shows only the normal price, the net mode shows only the net
 * price, and the normal mode shows both the normal price and the net detail price. The net and
 * normal modes each also hold a pair of static toggles. Their setters keep each pair exclusive, so
 * at most one toggle in a pair is true when set through them.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

public interface PriceDisplayState {
    boolean getNetDetailPrice();

    boolean getNetPrice();

    boolean getNormalPrice();

    /**
     * Fallback mode with no toggles; only getNormalPrice returns true.
     */
    @StabilityInferred(parameters = 1)
    public static final class DefaultPriceDisplay implements PriceDisplayState {
        public static final int $stable = 0;
        public static final DefaultPriceDisplay INSTANCE = new DefaultPriceDisplay();

        private DefaultPriceDisplay() {
        }

        @Override // app.core.PriceDisplayState
        public boolean getNetDetailPrice() {
            return false;
        }

        @Override // app.core.PriceDisplayState
        public boolean getNetPrice() {
            return false;
        }

        @Override // app.core.PriceDisplayState
        public boolean getNormalPrice() {
            return true;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NetPriceDisplay implements PriceDisplayState {
        public static final int $stable = 8;
        /**
         * Static, so these toggles are shared by every reader in the process and are not tied to
         * INSTANCE; writing the fields directly skips the exclusivity the setters keep.
         */
        public static boolean grossPrice;
        public static boolean netPriceEnable;
        public static final NetPriceDisplay INSTANCE = new NetPriceDisplay();

        private NetPriceDisplay() {
        }

        public final boolean getGrossPrice() {
            return grossPrice;
        }

        @Override // app.core.PriceDisplayState
        public boolean getNetDetailPrice() {
            return false;
        }

        @Override // app.core.PriceDisplayState
        public boolean getNetPrice() {
            return true;
        }

        public final boolean getNetPriceEnable() {
            return netPriceEnable;
        }

        @Override // app.core.PriceDisplayState
        public boolean getNormalPrice() {
            return false;
        }

        public final void setGrossPrice(boolean value) {
            // Trace for setGrossPrice(true): it first calls setNetPriceEnable(false), which takes
            // no branch and just clears netPriceEnable, then it sets grossPrice. Passing false
            // only clears this flag, so both flags may be false, and the mutual calls never loop.
            if (value) {
                setNetPriceEnable(false);
            }
            grossPrice = value;
        }

        public final void setNetPriceEnable(boolean value) {
            if (value) {
                setGrossPrice(false);
            }
            netPriceEnable = value;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NormalPriceDisplay implements PriceDisplayState {
        public static final int $stable = 8;
        /**
         * These toggles are shared process-wide as statics, like those in NetPriceDisplay, and
         * setNetPriceBadge and setPriceValue clear each other in the same way.
         */
        public static boolean netPriceBadge;
        public static boolean priceValue;
        public static final NormalPriceDisplay INSTANCE = new NormalPriceDisplay();

        private NormalPriceDisplay() {
        }

        @Override // app.core.PriceDisplayState
        public boolean getNetDetailPrice() {
            return true;
        }

        @Override // app.core.PriceDisplayState
        public boolean getNetPrice() {
            return false;
        }

        public final boolean getNetPriceBadge() {
            return netPriceBadge;
        }

        @Override // app.core.PriceDisplayState
        public boolean getNormalPrice() {
            return true;
        }

        public final boolean getPriceValue() {
            return priceValue;
        }

        public final void setNetPriceBadge(boolean value) {
            if (value) {
                setPriceValue(false);
            }
            netPriceBadge = value;
        }

        public final void setPriceValue(boolean value) {
            if (value) {
                setNetPriceBadge(false);
            }
            priceValue = value;
        }
    }
}
