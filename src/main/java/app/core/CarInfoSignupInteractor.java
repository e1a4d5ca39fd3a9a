/*
 * Passes signup car data to and from the injected SignupRepository: a suspending write of the
 * entered car fields, and two reads of option lists from the repository's promoter config. Every
 * method goes through getSignupRepository, so the repository must be injected or set before any
 * call.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.models.dataAccessLayer.entities.PromoterConfigPair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CarInfoSignupInteractor extends BaseDataProvider {
    public static final int $stable = 8;
    @Inject public SignupRepository signupRepository;

    @Inject
    public CarInfoSignupInteractor() {
    }

    public final Object addSignupCarInfo(final ArrayList<InputFieldState> carInfo, final Continuation<? super Unit> continuation) {
        Object result = this.getSignupRepository().setCarInfo(carInfo, continuation);
        // Kotlin suspend bridge: if setCarInfo suspended, its COROUTINE_SUSPENDED marker is
        // returned so the caller's continuation resumes later. Any other result means the write
        // finished at once, and Unit is returned instead of the repository's value.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final List<PromoterConfigPair> getCarModels() {
        PromoterConfigResponse promoterConfig = this.getSignupRepository().getPromoterConfig();
        List<PromoterConfigPair> carModels;
        // A missing promoter config and a config with no car models both fall through to an empty
        // list, so callers never receive null.
        if (promoterConfig != null) {
            carModels = promoterConfig.getCarModels();
            if (carModels != null) {
                return carModels;
            }
        }

        carModels = CollectionsKt.emptyList();
        return carModels;
    }

    public final List<PromoterConfigPair> getCarColors() {
        PromoterConfigResponse promoterConfig = this.getSignupRepository().getPromoterConfig();
        List<PromoterConfigPair> colors;
        // Same fallback as getCarModels: no config or no colors gives an empty list.
        if (promoterConfig != null) {
            colors = promoterConfig.getColors();
            if (colors != null) {
                return colors;
            }
        }

        colors = CollectionsKt.emptyList();
        return colors;
    }

    public final SignupRepository getSignupRepository() {
        SignupRepository signupRepository = this.signupRepository;
        // Reading the repository before injection or setSignupRepository throws an
        // UninitializedPropertyAccessException naming the property, instead of returning null.
        if (signupRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signupRepository");
        }

        return signupRepository;
    }

    public final void setSignupRepository(SignupRepository signupRepository) {
        // Rejects null, so once set the field stays non-null.
        Intrinsics.checkNotNullParameter(signupRepository, "<set-?>");
        this.signupRepository = signupRepository;
    }
}
