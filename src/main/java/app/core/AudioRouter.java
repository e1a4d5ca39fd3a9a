package app.core;

import android.content.Context;

import cab.snapp.dakal.util.audio.api.AudioMode;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes audio output between the available audio devices.
 */
public interface AudioRouter {

    /**
     * Applies an [AudioMode].
     *
     * @param mode the audio mode to be applied
     */
    void setMode(AudioMode mode);

    /**
     * Attempts to switch the audio output to the given device.
     *
     * @param state the desired audio output device
     */
    void trySwitchDevice(HeadsetState state);

    /**
     * Registers a listener to receive updates about available and selected audio outputs.
     *
     * @param listener The [AudioDeviceListener] to attach.
     */
    void addListener(AudioDeviceListener listener);

    /**
     * Unregisters a previously added [AudioDeviceListener].
     *
     * @param listener The listener to remove.
     */
    void removeListener(AudioDeviceListener listener);

    /**
     * Returns the set of currently available audio output devices.
     */
    Set<HeadsetState> getAvailableDevices();

    /**
     * Returns the currently selected audio output device.
     */
    HeadsetState getSelectedDevice();

    /**
     * Clears all listeners registered with the audio router.
     */
    void clearListeners();

    /**
     * Releases the resources held by the router.
     */
    void release();

    /**
     * Static entry point to the builder, used as AudioRouter.Companion.builder(context).
     */
    CompanionObject Companion = CompanionObject.INSTANCE;

    final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();

        private CompanionObject() {}

        /** Creates a new [Builder] for constructing an [AudioRouter]. */
        public final Builder builder(Context applicationContext) {
            // A null context is rejected at once rather than at build time.
            Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
            Builder builder = new Builder(applicationContext);
            return builder;
        }
    }

    final class Builder {
        public final Context context;
        public FallbackStrategy strategy;

        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            HeadsetState defaultDevice = HeadsetState.Disconnected.INSTANCE;
            // The default strategy applies unless fallbackStrategy is called.
            this.strategy = FallbackStrategy.Default.INSTANCE;
        }
        /**
         * Accepts a default device; the value is not stored.
         *
         * @param device The default device.
         */
        public final Builder defaultDevice(HeadsetState device) {
            // The device must be non-null even though it is not kept.
            Intrinsics.checkNotNullParameter(device, "device");
            Builder builder = this;
            return builder;
        }

        /**
         * Defines the fallback strategy to use.
         *
         * @param strategy A custom [FallbackStrategy].
         */
        public final Builder fallbackStrategy(FallbackStrategy strategy) {
            Intrinsics.checkNotNullParameter(strategy, "strategy");
            Builder builder = this;
            // The last call wins, and build reads whatever strategy is set at that moment.
            builder.strategy = strategy;
            return builder;
        }

        /**
         * Builds the [AudioRouter] instance.
         *
         * @return A configured instance of [AudioRouter].
         */
        public final AudioRouter build() {
            // Every call creates a new CallAudioManager with the same context. Calling build twice
            // gives two separate routers.
            return new CallAudioManager(this.context, this.strategy);
        }
}
}
