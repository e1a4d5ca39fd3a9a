/*
 * Packs many small no-argument callbacks into one `Function0` type, choosing the body by an
 * integer `kind` fixed at construction. Most kinds treat `target` as a `BaseInteractor4` and
 * return its presenter scope. Some kinds send a fixed event to a screen's presenter and return
 * `Unit`. One kind builds a horizontal `BiasAlignment` from a Compose `State`, and one builds an
 * A/B-test client id string. The caller must pair each `kind` with a `target` of the type that
 * case casts to, or `invoke` fails with a `ClassCastException`.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.State;
import androidx.compose.ui.BiasAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance does nothing until `invoke` is called, so the work runs when the consumer decides,
 * not when the object is built.
 */
public final class DeferredAction implements Function0 {
    /**
     * Selects the case in `invoke`. Values from 0 to 28 have their own case, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * The object the selected case acts on. Its runtime type must match the cast in that case.
     */
    public final Object target;

    public DeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Where a case names a variable in its not-null check (for example "$interactor" or
        // "this$0"), that name is only the message used if the check fails on a null target.
        switch (this.kind) {
            case 0:
                BaseInteractor4 interactor = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor, "$interactor");
                return interactor.getPresenterScope();
            case 1:
                BaseInteractor4 interactor2 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor2, "$interactor");
                return interactor2.getPresenterScope();
            case 2:
                SignupAddressScreen signupAddressScreen = (SignupAddressScreen) this.target;
                Intrinsics.checkNotNullParameter(signupAddressScreen, "this$0");
                // Pushes the presenter back to its idle continuation state, and returns `Unit`
                // because the callback yields no value.
                signupAddressScreen.presenterHandler.handleEvent(ContinuationResult.Idle.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                BaseInteractor4 interactor3 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor3, "$interactor");
                return interactor3.getPresenterScope();
            case 4:
                BankAccountView bankAccountView = (BankAccountView) this.target;
                Intrinsics.checkNotNullParameter(bankAccountView, "this$0");
                // Sends the no-payment state to the bank-account presenter.
                bankAccountView.presenterHandler.handleEvent(PaymentMethodState.NoPaymentState.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                BaseInteractor4 interactor4 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor4, "$interactor");
                return interactor4.getPresenterScope();
            case 6:
                BaseInteractor4 interactor5 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor5, "$interactor");
                return interactor5.getPresenterScope();
            case 7:
                CallContainerView callContainerView = (CallContainerView) this.target;
                Intrinsics.checkNotNullParameter(callContainerView, "this$0");
                // Resets the call container presenter to its default state.
                callContainerView.presenter.handleEvent(StabilityMarker.DefaultState.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                BaseInteractor4 interactor6 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor6, "$interactor");
                return interactor6.getPresenterScope();
            case 9:
                BaseInteractor4 interactor7 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor7, "$interactor");
                return interactor7.getPresenterScope();
            case 10:
                BaseInteractor4 interactor8 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor8, "$interactor");
                return interactor8.getPresenterScope();
            case 11:
                CertificateInfoScreen certificateInfoScreen = (CertificateInfoScreen) this.target;
                Intrinsics.checkNotNullParameter(certificateInfoScreen, "this$0");
                // Sends the signup reset event to the certificate screen's presenter.
                certificateInfoScreen.presenter.handleEvent(SignupEvent.Reset.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                BaseInteractor4 interactor9 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor9, "$interactor");
                return interactor9.getPresenterScope();
            case 13:
                // The cast to `ComponentActivity` happens before the call, so a target of another
                // type fails here.
                return ComponentActivity.c((ComponentActivity) this.target);
            case 14:
                State delegate = (State) this.target;
                Intrinsics.checkNotNullParameter(delegate, "$bias$delegate");
                // Reads the state's current value as a `Number` and uses it as the horizontal
                // bias, with vertical bias fixed at 0. For example, a state holding 0.5 yields
                // `BiasAlignment(0.5f, 0.0f)`.
                return new BiasAlignment(((Number) delegate.getValue()).floatValue(), 0.0f);
            case 15:
                BaseInteractor4 interactor10 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor10, "$dashboardInteractor");
                return interactor10.getPresenterScope();
            case 16:
                BaseInteractor4 interactor11 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor11, "$interactor");
                return interactor11.getPresenterScope();
            case 17:
                BaseInteractor4 interactor12 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor12, "$interactor");
                return interactor12.getPresenterScope();
            case 18:
                BaseInteractor4 interactor13 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor13, "$interactor");
                return interactor13.getPresenterScope();
            case 19:
                BaseInteractor4 interactor14 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor14, "$interactor");
                return interactor14.getPresenterScope();
            case 20:
                BaseInteractor4 interactor15 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor15, "$interactor");
                return interactor15.getPresenterScope();
            case 21:
                BaseInteractor4 interactor16 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor16, "$interactor");
                return interactor16.getPresenterScope();
            case 22:
                BaseInteractor4 interactor17 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor17, "$interactor");
                return interactor17.getPresenterScope();
            case 23:
                BaseInteractor4 interactor18 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor18, "$interactor");
                return interactor18.getPresenterScope();
            case 24:
                BaseInteractor4 interactor19 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor19, "$interactor");
                return interactor19.getPresenterScope();
            case 25:
                RideConfigManager rideConfigManager = (RideConfigManager) this.target;
                Intrinsics.checkNotNullParameter(rideConfigManager, "this$0");
                // Client id for A/B tests: hashed phone number plus a stored id
                String driverCellPhone = rideConfigManager.profileRepository.getDriverCellPhone();
                // An empty phone string is turned into null so that it takes the same fallback
                // path as a missing number.
                if (!(driverCellPhone.length() > 0)) {
                    driverCellPhone = null;
                }
                String str = null;
                if (driverCellPhone != null) {
                    // Digits are normalised before hashing, so the same number typed in different
                    // numeral scripts is meant to give the same MD5.
                    String convertToEnglishNumber = LocaleNumberUtilsKt.convertToEnglishNumber(driverCellPhone);
                    if (convertToEnglishNumber != null) {
                        str = TextCodec.md5(convertToEnglishNumber);
                    }
                }
                // If there is no phone, or normalisation returned null, a fixed placeholder stands
                // in for the hash, so the id always has three '#'-separated parts.
                if (str == null) {
                    str = "____MOBILE_NUMBER__NOT_FOUND____";
                }
                SharedPreferencesManager sharedPreferencesManager = rideConfigManager.sharedPreferencesManager;
                // The stored value is cast to `Long`, so anything of another type under this key
                // would throw here.
                Long l = (Long) sharedPreferencesManager.get("CLIENT_ID_PREF_KEY");
                long j;
                if (l != null) {
                    j = l.longValue();
                } else {
                    // On the first call, the current `System.nanoTime()` is persisted. Later calls
                    // then reuse it, which keeps the id stable across invocations for as long as
                    // the stored value remains.
                    j = System.nanoTime();
                    sharedPreferencesManager.put("CLIENT_ID_PREF_KEY", Long.valueOf(j));
                }
                // For example, with no phone and a stored id of 12345, this returns
                // "AB#____MOBILE_NUMBER__NOT_FOUND____#12345".
                return "AB#" + str + "#" + j;
            case 26:
                BaseInteractor4 interactor20 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor20, "$interactor");
                return interactor20.getPresenterScope();
            case 27:
                FullScreenImageView fullScreenImageView = (FullScreenImageView) this.target;
                Intrinsics.checkNotNullParameter(fullScreenImageView, "this$0");
                fullScreenImageView.presenterHandler.handleEvent(FullScreenImageUiEvent.Empty.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                BaseInteractor4 interactor21 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor21, "$interactor");
                return interactor21.getPresenterScope();
            default:
                // Unlisted kinds behave like the interactor cases and return the presenter scope.
                BaseInteractor4 interactor22 = (BaseInteractor4) this.target;
                Intrinsics.checkNotNullParameter(interactor22, "$interactor");
                return interactor22.getPresenterScope();
        }
    }
}
