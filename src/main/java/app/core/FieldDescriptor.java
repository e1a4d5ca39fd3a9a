/*
 * Pairs a field name with a map of annotations keyed by annotation type. Builder gathers
 * annotations and build freezes a copy, while of makes a descriptor with no properties. Equality
 * and hashing use both the name and the map.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public static final class Builder {
        public final String name;
        /**
         * Stays null until the first withProperty call, so a builder given no annotations yields
         * the shared empty map.
         */
        public HashMap<Class<?>, Object> properties = null;

        public Builder(String name) {
            this.name = name;
        }

        @NonNull
        public <T extends Annotation> Builder withProperty(@NonNull T annotation) {
            if (this.properties == null) {
                this.properties = new HashMap<>();
            }
            // Keying by annotationType means a second annotation of the same type replaces the
            // first.
            this.properties.put(annotation.annotationType(), annotation);
            return this;
        }

        @NonNull
        public FieldDescriptor build() {
            Map map;
            if (this.properties == null) {
                map = Collections.emptyMap();
            } else {
                // Copying before wrapping means later withProperty calls on the same builder do
                // not change a descriptor that is already built.
                map = Collections.unmodifiableMap(new HashMap(this.properties));
            }
            return new FieldDescriptor(this.name, map);
        }
    }

    /**
     * Stores the given map as is, without copying or wrapping it.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    @NonNull
    public static Builder builder(@NonNull String name) {
        return new Builder(name);
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @NonNull
    public String getName() {
        return this.name;
    }

    @Nullable
    public <T extends Annotation> T getProperty(@NonNull Class<T> annotationType) {
        // Returns null when no annotation of that type was added; the cast is unchecked.
        return (T) this.properties.get(annotationType);
    }

    @Override
    public boolean equals(Object o) {
        boolean z = false;
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        if (this.name.equals(that.name) && this.properties.equals(that.properties)) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        // Only the map's values, the annotations, are printed, not their type keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
