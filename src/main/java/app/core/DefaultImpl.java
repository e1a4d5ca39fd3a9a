/*
 * Injectable subclass of BaseDataProvider that adds nothing beyond a no-argument constructor.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(parameters = 1)
public final class DefaultImpl extends BaseDataProvider {
    public static final int $stable = 0;

    @Inject
    public DefaultImpl() {
    }
}
