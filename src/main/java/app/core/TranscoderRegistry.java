/*
 * Stores transcoders by source and target class and looks them up by assignability. get returns
 * the first entry that accepts the data class and produces a subtype of the target.
 * getTranscodeClasses lists the distinct target classes of all matching entries. When the data
 * class is already assignable to the target, both short-circuit: get returns the identity
 * UnitTranscoder, and getTranscodeClasses returns the target class alone. Every method is
 * synchronized on the registry.
 */
package app.core;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class TranscoderRegistry {
    /**
     * Kept in registration order and scanned front to back, so when several entries match, the one
     * registered earliest wins in get.
     */
    public final ArrayList transcoders = new ArrayList<>();

    public synchronized <Z, R> void register(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
        transcoders.add(new TranscoderEntry(dataClass, transcodeClass, transcoder));
    }

    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> get(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass) {
        // Example: String to Object needs no conversion, so the identity transcoder is returned
        // without scanning the list.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            return (ResourceTranscoder<Z, R>) (ResourceTranscoder) UnitTranscoder.get();
        }

        for (TranscoderEntry<?, ?> entry : (ArrayList<app.core.TranscoderRegistry.TranscoderEntry>)transcoders) {
            if (entry.handles(dataClass, transcodeClass)) {
                @SuppressWarnings("unchecked")
                // Casting to generic type parameters (R, Z) will always succeed, and the entry passed
                // into the constructor ensures that these types are correct.
                ResourceTranscoder<Z, R> result = (ResourceTranscoder<Z, R>) entry.transcoder;
                return result;
            }
        }
        // Reached only when no entry matches, so callers get an exception rather than a null
        // transcoder.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + dataClass + " to " + transcodeClass);
    }

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // Same short-circuit as get: the requested class itself is the only result.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            @SuppressWarnings("UnnecessaryLocalVariable")
            Class<R> singleTranscodeClass = transcodeClass;
            transcodeClasses.add(singleTranscodeClass);
            return transcodeClasses;
        }
        for (TranscoderEntry<?, ?> entry : (ArrayList<TranscoderEntry>)transcoders) {
            // The contains check keeps each target class once even when several transcoders
            // produce it. The result order follows registration order.
            if (entry.handles(dataClass, transcodeClass)
                    && !transcodeClasses.contains(entry.transcodeClass)) {
                @SuppressWarnings("unchecked")
                // Casting to generic type parameter R will always succeed, and the entry passed into
                // the constructor ensures that these types are correct.
                Class<R> transcodeClazz = (Class<R>) entry.transcodeClass;
                transcodeClasses.add(transcodeClazz);
            }
        }
        return transcodeClasses;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> transcodeClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when the requested data class is this entry's data class or a subclass of it,
         * and this entry's output is the requested class or a subclass of it. Example: an entry
         * from Bitmap to BitmapDrawable handles a request from Bitmap to Drawable.
         */
        public boolean handles(@NonNull Class<?> dataClass,
                @NonNull Class<?> transcodeClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && transcodeClass.isAssignableFrom(this.transcodeClass);
        }
    }
}
