/*
 * Builds the router of the signup certificate info unit from its parent dependency. Each build
 * creates a new unit, a default UI state and a new component.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class CertificateInfoBuilder extends StabilizedBuilder<CertificateInfoParentDependency> {
    public static final int $stable = 0;

    public CertificateInfoBuilder(CertificateInfoParentDependency parentDependency) {
        super(parentDependency);
        // A null parent throws here, but only after the super constructor has already received it.
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // build delegates straight to build_2, so both return a new router on every call.
        return build_2();
    }

    public ComposeRouter<?, ?> build_2() {
        // The UI state starts from its declared defaults. Each call builds a new unit and
        // component.
        return SignupComponents.factory().create(new CertificateInfoUnit(), new CertificateInfoUiState(), getParentDependency()).router();
    }
}
