/*
 * Forwards a list of input field states to the signup repository as a suspending call. The
 * repository is set by field injection after the empty constructor runs.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@StabilityInferred(parameters = 0)
public final class SignupPersonalInfoViewModel extends BaseDataProvider {
    public static final int $stable = 8;
    @Inject
    public SignupRepository signupRepository;

    @Inject
    public SignupPersonalInfoViewModel() {
    }

    /**
     * Returns the COROUTINE_SUSPENDED marker unchanged when the repository suspends, so the caller
     * resumes later; otherwise it returns Unit.
     */
    public final Object addSignupPersonalInfo(ArrayList<InputFieldState> arrayList, Continuation<? super Unit> continuation) {
        Object personalInfo = getSignupRepository().setPersonalInfo(arrayList, continuation);
        if (personalInfo == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return personalInfo;
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws if called before injection has set the field; the null return after the throw is
     * never reached.
     */
    public final SignupRepository getSignupRepository() {
        SignupRepository repository = this.signupRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("signupRepository");
        return null;
    }

    public final void setSignupRepository(SignupRepository signupRepository) {
        Intrinsics.checkNotNullParameter(signupRepository, "<set-?>");
        this.signupRepository = signupRepository;
    }
}
