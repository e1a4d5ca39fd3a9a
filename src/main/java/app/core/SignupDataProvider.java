/*
 * Data provider holding a field-injected SignupRepository. Reading it before injection throws
 * UninitializedPropertyAccessException naming the property, and the setter rejects null.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SignupDataProvider extends BaseDataProvider {
    public static final int $stable = 8;

    @Inject
    public SignupRepository signupRepository;

    /**
     * Injectable no-argument constructor; signupRepository is filled afterwards by member
     * injection.
     */
    @Inject
    public SignupDataProvider() {
    }

    public final SignupRepository getSignupRepository() {
        SignupRepository signupRepository = this.signupRepository;
        if (signupRepository != null) {
            return signupRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("signupRepository");
        // Never reached, since the call above always throws.
        return null;
    }

    public final void setSignupRepository(SignupRepository signupRepository) {
        Intrinsics.checkNotNullParameter(signupRepository, "<set-?>");
        this.signupRepository = signupRepository;
    }
}
