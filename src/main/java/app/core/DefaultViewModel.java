/*
 * Subclass of BaseDataProvider that adds no fields or methods; its empty constructor is marked for
 * injection.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(parameters = 1)
public final class DefaultViewModel extends BaseDataProvider {
    public static final int $stable = 0;

    @Inject
    public DefaultViewModel() {
    }
}
