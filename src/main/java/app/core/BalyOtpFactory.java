/*
 * Builds OtpDataProvider instances for dependency injection. Each get call constructs a new one
 * from the current Context, then sets its auth API and attestation members through
 * OtpAuthMembersInjector before returning it. The three providers are stored at construction and
 * are queried again on every get call.
 */
package app.core;

import android.content.Context;

import cab.snapp.driver.auth.units.otp.network.BalyNetworkAuthService;

import javax.inject.Provider;

public final class BalyOtpFactory implements dagger.internal.Factory<OtpDataProvider> {

    public final Provider<Context> contextProvider;

    public final Provider<BalyNetworkAuthService> authApiProvider;

    public final Provider<OtpAttestation> attestationProvider;

    public BalyOtpFactory(
            Provider<Context> contextProvider,
            Provider<BalyNetworkAuthService> authApiProvider,
            Provider<OtpAttestation> attestationProvider ) {

        this.contextProvider = contextProvider;
        this.authApiProvider = authApiProvider;
        this.attestationProvider = attestationProvider;
    }

    @Override
    public OtpDataProvider get() {

        // The constructor takes only the Context, so the object lacks its auth API and attestation
        // until both inject calls below have run.
        OtpDataProvider instance = newInstance( this.contextProvider.get() );

        OtpAuthMembersInjector.injectAuthApi(
                instance, this.authApiProvider.get() );
        OtpAuthMembersInjector.injectOtpAttestation(
                instance, this.attestationProvider.get() );

        return instance;
    }

    /**
     * Static entry point that wraps the constructor; it stores the providers without calling any
     * of them.
     */
    public static BalyOtpFactory create( Provider<Context> contextProvider,
                                         Provider<BalyNetworkAuthService> authApiProvider,
                                         Provider<OtpAttestation> attestationProvider ) {

        return new BalyOtpFactory( contextProvider, authApiProvider, attestationProvider );
    }

    /**
     * Constructs without member injection, so a caller using this directly must set the auth API
     * and attestation itself.
     */
    public static OtpDataProvider newInstance( Context context ) {

        return new OtpDataProvider( context );
    }
}
