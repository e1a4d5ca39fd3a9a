/*
 * Turns a Play availability flag into an OtpAttestation through
 * OtpModule.Companion.otpAttestation, reading the flag afresh on every get().
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the attestation the OTP request declares (OtpModule.otpAttestation). */
public final class OtpAttestationFactory implements Factory<OtpAttestation> {
    public final Provider<Boolean> isGooglePlayAvailableProvider;

    public OtpAttestationFactory(Provider<Boolean> isGooglePlayAvailableProvider) {
        this.isGooglePlayAvailableProvider = isGooglePlayAvailableProvider;
    }

    public static OtpAttestationFactory create(Provider<Boolean> isGooglePlayAvailableProvider) {
        return new OtpAttestationFactory(isGooglePlayAvailableProvider);
    }

    @Override
    public OtpAttestation get() {
        // A null attestation from the module makes this throw rather than return null.
        return Preconditions.checkNotNullFromProvides(OtpModule.Companion.otpAttestation(isGooglePlayAvailableProvider.get()));
    }
}
