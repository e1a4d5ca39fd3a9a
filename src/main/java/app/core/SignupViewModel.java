/*
 * A data provider that forwards signup work to an injected SignupRepository. Every method goes
 * through getSignupRepository, which throws if injection has not yet set the field. The coroutine
 * methods pass their continuation straight through and return whatever the repository's call
 * returns.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SignupViewModel extends BaseDataProvider {
    public static final int $stable = 8;

    @Inject
    public SignupRepository signupRepository;

    @Inject
    public SignupViewModel() {
    }

    public final SignupRepository getSignupRepository() {
        SignupRepository signupRepository = this.signupRepository;
        if (signupRepository != null) {
            return signupRepository;
        }
        // Throws UninitializedPropertyAccessException; the following return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("signupRepository");
        return null;
    }

    public final void setSignupRepository(SignupRepository signupRepository) {
        // The setter rejects null, so the field can only be replaced by a real repository.
        Intrinsics.checkNotNullParameter(signupRepository, "<set-?>");
        this.signupRepository = signupRepository;
    }

    /**
     * Compiled suspend function: it returns either the result or the coroutine suspension marker
     * produced by the repository call.
     */
    public final Object fetchSignupConfig(Continuation<? super PromoterConfigResponse> $completion) {
        return getSignupRepository().fetchSignupConfig($completion);
    }

    public final kotlinx.coroutines.flow.MutableSharedFlow<String> getSignupSignals() {
        return getSignupRepository().getSignupSignals();
    }

    public final void addCitiesToSignupRepository(List<FormPairValue> readCitiesJsonFromAssets) {
        // A null list is rejected before it reaches the repository.
        Intrinsics.checkNotNullParameter(readCitiesJsonFromAssets, "readCitiesJsonFromAssets");
        getSignupRepository().setCities(readCitiesJsonFromAssets);
    }

    public final Object postSignupData(Continuation<Object> $completion) {
        return getSignupRepository().postSignUpData($completion);
    }
}
