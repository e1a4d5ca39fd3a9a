package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class RouterBuilder6 extends StabilizedBuilder<SignupComponent2> {
    public static final int $stable = 0;

    public RouterBuilder6(SignupComponent2 parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public Router2 build() {
        return build_2();
    }

    @Override
    public BaseComponent<?, ?> build_2() {
        // Default mask 31 is 0b11111, so all five preceding arguments take their declared
        // defaults. Each call builds a new unit and component.
        return SignupComponents.factory().create(new CertificateInfoUnit(), new CertificateInfoUiState(null, false, false, false, false, 31, null), getParentDependency()).router();
    }
}
