/*
 * Wires the OTP login screen for Dagger: registry, router, handshake sender, view, network
 * service, state store and app check attestation. The logic lives in the Providers companion, and
 * the outer static methods forward to it. A named boolean on Play services availability decides
 * both the attestation method string and whether the Firebase or Huawei app check client is built.
 * Some providers, such as otpAttestation and vendorAppCheck, exist only on Providers, which is
 * itself annotated as a module.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.auth.units.otp.network.BalyNetworkAuthService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Module
@StabilityInferred(parameters = 1)
public abstract class OtpModule {

    public static final int $stable = 0;

    /**
     * Single instance that every outer static provider forwards to.
     */
    public static final Providers Companion = new Providers(null);

    @Module
    public static final class Providers {

        private Providers() {
        }

        /**
         * The marker argument is ignored; this constructor exists so the outer class can build
         * Providers through its private constructor, passing null.
         */
        public /* synthetic */ Providers(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            // No scope annotation here, so each call builds a fresh ComposableRegistryImpl.
            return new ComposableRegistryImpl();
        }

        @Provides
        public final OtpRetrieverController router(OtpComponent component, OtpInteractor interactor, ComposableRegistry composableHolders, OtpIntentSender initiateHandshake) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(initiateHandshake, "initiateHandshake");
            return new OtpRetrieverController(component, interactor, composableHolders, initiateHandshake);
        }

        @Provides
        public final OtpIntentSender initiateHandshake(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new WhatsAppOtpSender(context);
        }

        @Provides
        public final OtpInteractor.OtpView presenterContract(ComposableRegistry composableHolders, OtpInteractor interactor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The view wraps the registry in an AnimatedComposableContainer and reads the
            // presenter handler from the interactor's current state, so that state must already be
            // populated when this is provided.
            return new AuthScreen(new AnimatedComposableContainer(composableHolders), interactor.getState().getPresenterHandler());
        }

        @Provides
        public final BalyNetworkAuthService authApi(ServiceBuilder networkServiceBuilder) {
            Intrinsics.checkNotNullParameter(networkServiceBuilder, "networkServiceBuilder");
            // Builds an implementation of the BalyNetworkAuthService interface from the shared
            // builder.
            return networkServiceBuilder.build(BalyNetworkAuthService.class);
        }

        @Provides
        @Named("IS_GOOGLE_PLAY_AVAILABLE")
        public final boolean isGooglePlayServiceAvailable(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // True when Play services are present, and also when neither Play nor Huawei services
            // are found. It is false only when Play is missing and Huawei is present, which is the
            // one case that selects the Huawei path below.
            return GooglePlayServiceChecker.isGooglePlayServiceAvailable(context)
                    || !GooglePlayServiceChecker.isHuaweiMobileServiceAvailable(context);
        }

        @Provides
        public final OtpAttestation otpAttestation(@Named("IS_GOOGLE_PLAY_AVAILABLE") boolean isGooglePlayAvailable) {
            // The boolean picks the attestation method, while the second value stays the fixed
            // "app_check" for both vendors.
            String method = isGooglePlayAvailable ? "android_play_integrity" : "android_huawei";
            return new OtpAttestation(method, "app_check");
        }

        @Provides
        public final StateStore<OtpUiState, LoginEvent> stateProducer(OtpUiState initialState, OtpInteractor interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The method reference defers the call to getPresenterScope until the store needs a
            // scope, rather than reading it when the store is provided.
            return new StateProducerImpl<>(initialState, interactor::getPresenterScope);
        }

        @Provides
        public final AppCheckFetcher appCheck(AppCheckClient appCheck, Context context) {
            Intrinsics.checkNotNullParameter(appCheck, "appCheck");
            Intrinsics.checkNotNullParameter(context, "context");
            return new AppCheckAdapter(appCheck, context);
        }

        @Provides
        public final AppCheckClient vendorAppCheck(@Named("IS_GOOGLE_PLAY_AVAILABLE") boolean isGooglePlayAvailable, String huaweiAppId) {
            Intrinsics.checkNotNullParameter(huaweiAppId, "huaweiAppId");
            // huaweiAppId is null-checked on both branches but used only by the Huawei client.
            return isGooglePlayAvailable
                    ? new FirebaseAppCheckClient(new FirebaseAppCheckInitializer())
                    : new HuaweiAppCheckClient(huaweiAppId, new HuaweiSafetyDetectInitializer());
        }

        /**
         * Binds one app check client to a context so callers can fetch tokens without passing the
         * context themselves.
         */
        public static final class AppCheckAdapter implements AppCheckFetcher {
            public final AppCheckClient appCheck;
            public final Context context;

            public AppCheckAdapter(AppCheckClient appCheck, Context context) {
                this.appCheck = appCheck;
                this.context = context;
            }

            @Override // app.core.AppCheckFetcher
            public Object getToken(kotlin.coroutines.Continuation<? super String> continuation) {
                // The continuation passes straight through, so the result may be
                // COROUTINE_SUSPENDED and the token arrives later.
                return this.appCheck.fetchToken(this.context, continuation);
            }

            @Override // app.core.AppCheckFetcher
            public Object releaseResources(kotlin.coroutines.Continuation<? super Unit> continuation) {
                Object resources = this.appCheck.releaseResources(continuation);
                // The suspension marker must be returned as is so the caller resumes later;
                // otherwise the client's own result is dropped and Unit is returned on completion.
                return resources == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? resources : Unit.INSTANCE;
            }
        }
    }

    /**
     * Static forwarder, so Dagger can call the provider without an instance of the module.
     */
    @Provides
    public static final OtpRetrieverController router(OtpComponent otpComponent, OtpInteractor otpInteractor, ComposableRegistry composableRegistry, OtpIntentSender handshakeInitiator) {
        return Companion.router(otpComponent, otpInteractor, composableRegistry, handshakeInitiator);
    }

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final OtpIntentSender initiateHandshake(Context context) {
        return Companion.initiateHandshake(context);
    }

    @Provides
    public static final OtpInteractor.OtpView presenterContract(ComposableRegistry composableHolders, OtpInteractor interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final BalyNetworkAuthService authApi(ServiceBuilder networkServiceBuilder) {
        return Companion.authApi(networkServiceBuilder);
    }

    @Provides
    public static final StateStore<OtpUiState, LoginEvent> stateProducer(OtpUiState initialState, OtpInteractor interactor) {
        return Companion.stateProducer(initialState, interactor);
    }
}
