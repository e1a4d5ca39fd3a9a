/*
 * Dagger members injector that fills the authApi and otpAttestation fields of an OtpDataProvider.
 * injectMembers resolves each provider once per call and passes the values to static setters,
 * which can also be called directly.
 */
package app.core;

import cab.snapp.driver.auth.units.otp.network.BalyNetworkAuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpAuthMembersInjector implements MembersInjector<OtpDataProvider> {
    public final Provider<BalyNetworkAuthService> authApiProvider;
    public final Provider<OtpAttestation> otpAttestationProvider;

    public OtpAuthMembersInjector(Provider<BalyNetworkAuthService> authApi, Provider<OtpAttestation> otpAttestation) {
        this.authApiProvider = authApi;
        this.otpAttestationProvider = otpAttestation;
    }

    public static MembersInjector<OtpDataProvider> create(Provider<BalyNetworkAuthService> authApi, Provider<OtpAttestation> otpAttestation) {
        return new OtpAuthMembersInjector(authApi, otpAttestation);
    }

    @Override
    public void injectMembers(OtpDataProvider instance) {
        // The auth service is set before the attestation, and both providers are resolved only at
        // injection time.
        injectAuthApi(instance, this.authApiProvider.get());
        injectOtpAttestation(instance, this.otpAttestationProvider.get());
    }

    /**
     * Writes the field directly, so the target must already exist.
     */
    public static void injectAuthApi(OtpDataProvider instance, BalyNetworkAuthService authApi) {
        instance.authApi = authApi;
    }

    public static void injectOtpAttestation(OtpDataProvider instance, OtpAttestation otpAttestation) {
        instance.otpAttestation = otpAttestation;
    }
}
