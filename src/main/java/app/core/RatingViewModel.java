/*
 * Injectable provider with no fields or methods of its own; anything it does comes from
 * BaseDataProvider.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(parameters = 1)
public final class RatingViewModel extends BaseDataProvider {
    public static final int $stable = 0;

    @Inject
    public RatingViewModel() {
    }
}
