/*
 * Keeps an ordered list of resource encoders keyed by class and returns the first one whose class
 * accepts a requested type. append adds at the end and prepend at the front, so a prepended
 * encoder is found before any earlier one; all three methods synchronize on the registry.
 */
package app.core;
import com.bumptech.glide.load.ResourceEncoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ResourceEncoderRegistry {
    public final ArrayList<Entry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void append(@NonNull Class<Z> cls, @NonNull ResourceEncoder<Z> resourceEncoder) {
        this.encoders.add(new Entry<>(cls, resourceEncoder));
    }

    @Nullable
    public synchronized <Z> ResourceEncoder<Z> get(@NonNull Class<Z> cls) {
        int size = this.encoders.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = this.encoders.get(i);
            // isAssignableFrom lets an entry match subclasses too, so an entry registered for
            // Object would serve any class and would shadow a more specific entry further back;
            // null is returned when nothing matches.
            if (entry.dataClass.isAssignableFrom(cls)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    public synchronized <Z> void prepend(@NonNull Class<Z> cls, @NonNull ResourceEncoder<Z> resourceEncoder) {
        this.encoders.add(0, new Entry<>(cls, resourceEncoder));
    }

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public Entry(@NonNull Class<T> cls, @NonNull ResourceEncoder<T> resourceEncoder) {
            this.dataClass = cls;
            this.encoder = resourceEncoder;
        }
    }
}
