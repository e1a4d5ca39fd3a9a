/*
 * Adds no members to BaseDataProvider; the empty @Inject constructor lets Dagger create it with no
 * dependencies.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(parameters = 1)
public final class DefaultSupportHelper extends BaseDataProvider {
    public static final int $stable = 0;

    @Inject
    public DefaultSupportHelper() {
    }
}
