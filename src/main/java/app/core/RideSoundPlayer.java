/*
 * Plays the app's short alert sounds from raw resources through MediaPlayer. createPlayer builds a
 * player from an android.resource URI and returns null on failure, and every play method checks
 * for that null. One-shot sounds get a fresh player on each call, which releases itself when
 * playback completes. The offer sound keeps a single looping player in offerPlayer until
 * stopOfferSound stops and releases it. Failures while creating or starting a player go to the
 * crash logger as non-fatal errors instead of being thrown.
 */
package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.common.R;
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@StabilityInferred(parameters = 0)
public final class RideSoundPlayer {
    public static final String RESOURCE_BASE_URI = "android.resource://";

    public static final Companion Companion = new Companion(null);

    public final Context context;
    /**
     * Backs getCrashlytics, which passes it this instance and the property metadata from
     * delegatedProperties.
     */
    public final CrashlyticsProviderDelegate crashlyticsDelegate = new CrashlyticsProviderDelegate();

    /**
     * Set only by playOfferSound and cleared by stopOfferSound; null means no offer sound is
     * loaded.
     */
    public MediaPlayer offerPlayer;

    public RideSoundPlayer(Context context) {
        this.context = context;
    }

    public final CrashLogger getCrashlytics() {
        return crashlyticsDelegate.getValue(this, delegatedProperties[0]);
    }

    // Helper to safely create MediaPlayer
    public final MediaPlayer createPlayer(int resId) {
        try {
            Uri uri = Uri.parse(RESOURCE_BASE_URI + context.getPackageName() + "/" + resId);
            return MediaPlayer.create(context, uri);
        } catch (Exception e) {
            getCrashlytics().logNonFatalException(CrashlyticsLevel.ERROR, e);
            return null;
        }
    }

    public final Context getContext() {
        return context;
    }

    public final void playPassengerMessageSound() {
        // Each call makes a new player, so repeated calls play overlapping copies; the completion
        // listener frees each player once its sound ends.
        MediaPlayer mp = createPlayer(R.raw.passenger_message);
        if (mp != null) {
            try {
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch (Exception e) {
                getCrashlytics().logNonFatalException(CrashlyticsLevel.ERROR, e);
            }
        }
    }

    public final void playCancelRideSound() {
        // Same pattern as the passenger message, using the cancel-ride resource.
        MediaPlayer mp = createPlayer(R.raw.cancel_ride);
        if (mp != null) {
            try {
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch (Exception e) {
                getCrashlytics().logNonFatalException(CrashlyticsLevel.ERROR, e);
            }
        }
    }

    public final void playRideOptionUpdatedSound() {
        MediaPlayer mp = createPlayer(R.raw.ride_option_edited);
        if (mp != null) {
            try {
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch (Exception e) {
                getCrashlytics().logNonFatalException(CrashlyticsLevel.ERROR, e);
            }
        }
    }

    public final void playOfferSound() {
        // The player is created once and then reused. If createPlayer returns null, the field
        // stays null and the next call tries again.
        if (offerPlayer == null) {
            offerPlayer = createPlayer(R.raw.biker_offer);
        }

        try {
            if (offerPlayer != null) {
                // A looping player never completes, so it stays alive until stopOfferSound
                // releases it.
                offerPlayer.setLooping(true);
            }
            if (offerPlayer != null) {
                offerPlayer.start();
            }
        } catch (Exception e) {
            getCrashlytics().logNonFatalException(CrashlyticsLevel.ERROR, e);
        }
    }

    /**
     * Clearing the field makes the next playOfferSound create a new player. Stop runs only while
     * the player is playing; release always runs.
     */
    public final void stopOfferSound() {
        if (offerPlayer != null) {
            if (offerPlayer.isPlaying()) {
                offerPlayer.stop();
            }
            offerPlayer.release();
            offerPlayer = null;
        }
    }

    public final void playNotificationSound() {
        MediaPlayer mp = createPlayer(R.raw.new_notification);
        if (mp != null) {
            try {
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch (Exception e) {
                getCrashlytics().logNonFatalException(CrashlyticsLevel.ERROR, e);
            }
        }
    }

    public final void playChangePaymentSound() {
        // The change-payment sound follows the same one-shot pattern, with its own player released
        // on completion.
        MediaPlayer mp = createPlayer(R.raw.change_payment);
        if (mp != null) {
            try {
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch (Exception e) {
                getCrashlytics().logNonFatalException(CrashlyticsLevel.ERROR, e);
            }
        }
    }

    /**
     * getCrashlytics reads entry 0 of this array and hands it to the delegate together with this
     * instance.
     */
    public static final KProperty[] delegatedProperties = {
            // Property reference for the delegated 'crashlytics' property
            Reflection.property1(new PropertyReference1Impl(RideSoundPlayer.class, "crashlytics", "getCrashlytics()Lcab/snapp/reportmodule/crachlytics/ProviderCrashlytics;", 0))
    };

    /**
     * Has no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
