/*
 * Injectable holder of a single collected-cash amount; it starts at 0.0 and is read and
 * overwritten through its getter and setter.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class CollectedCashState extends BaseDataProvider {
    public static final int $stable = 8;
    public double collectedCash;

    @Inject
    public CollectedCashState() {
    }

    public final double getCollectedCash() {
        return this.collectedCash;
    }

    public final void setCollectedCash(double d) {
        this.collectedCash = d;
    }
}
