/*
 * Keeps decoders in named buckets and answers lookups by walking buckets in priority order and,
 * within each bucket, entries in list order. Registering into an unknown bucket appends that
 * bucket to the end of the priority list. setBucketPriorityList can later move buckets forward.
 * Every method of the registry itself is synchronized on the instance.
 */
package app.core;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the registered {@link ResourceDecoder}s, grouped into named buckets, that decode
 * a data class into a resource class.
 */
public final class DecoderRegistry {

    /**
     * Bucket names in lookup order. getOrAddBucket adds each name at most once.
     */
    public final ArrayList<String> bucketPriority = new ArrayList<>();

    public final HashMap<String, List<Entry<?, ?>>> entriesByBucket =
            new HashMap<String, List<Entry<?, ?>>>();

    /**
     * Returns the live list for the bucket, creating and storing it if absent, so entries added to
     * it change later lookups.
     */
    @NonNull
    public synchronized List<Entry<?, ?>> getOrAddBucket(@NonNull String bucket) {
        if (!bucketPriority.contains(bucket))  bucketPriority.add(bucket);

        List<Entry<?, ?>> entries = entriesByBucket.get(bucket);
        if (entries == null) {
            entries = new ArrayList<Entry<?, ?>>();
            entriesByBucket.put(bucket, entries);
        }

        return entries;
    }

    public synchronized <T, R> void append(@NonNull String bucket, @NonNull ResourceDecoder<T, R> decoder,
                                           @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        getOrAddBucket(bucket).add(new Entry<T, R>(dataClass, resourceClass, decoder));
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(@NonNull Class<T> dataClass,
                                                               @NonNull Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> result = new ArrayList<>();

        // Results follow bucket priority first, then insertion order within a bucket, so a
        // prepended entry in the highest-priority bucket comes first. Buckets with no entries are
        // skipped.
        for (String bucket: bucketPriority) {
            List<Entry<?, ?>>entries = entriesByBucket.get(bucket);
            if (entries == null) continue;

            for (Entry<?, ?> entry: entries) {
                if (entry.handles(dataClass, resourceClass)) {
                    result.add((ResourceDecoder<T, R>) entry.decoder);
                }
            }
        }

        return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> getResourceClasses(@NonNull Class<T> dataClass,
                                                                 @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();

        for (String bucket: bucketPriority) {
            List<Entry<?, ?>>entries = entriesByBucket.get(bucket);
            if (entries == null) continue;

            for (Entry<?, ?> entry: entries) {
                // A resource class is listed once even when several entries, in one bucket or
                // several, produce it.
                if (entry.handles(dataClass, resourceClass)
                        && !result.contains((Class<R>) entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }

        return result;
    }

    public synchronized <T, R> void prepend(@NonNull String bucket, @NonNull ResourceDecoder<T, R> decoder,
                                            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        // Index 0 puts this decoder ahead of earlier entries in the same bucket only, not ahead of
        // buckets with higher priority.
        getOrAddBucket(bucket).add(0, new Entry<T, R>(dataClass, resourceClass, decoder));
    }

    /**
     * Puts the given buckets first, in their order, followed by any previously known
     * buckets that are not in the list.
     *
     * @param buckets The priority ordered list of buckets.
     */
    public synchronized void setBucketPriorityList(@NonNull List<String> buckets) {
        // The copy is taken before clearing so that known buckets left out of the argument are
        // kept after it. For example, previous a, b, c with argument c, x gives c, x, a, b.
        List<String> previousBuckets = new ArrayList<>(bucketPriority);
        bucketPriority.clear();

        for (String bucket: buckets) {
            bucketPriority.add(bucket);
        }

        for (String previousBucket: previousBuckets) {
            if (!buckets.contains(previousBucket)) {
                bucketPriority.add(previousBucket);
            }
        }
    }

    public static final class Entry<T, R> {
        public final Class<T> dataClass;
        @NonNull
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> decoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass,
                     ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        /**
         * Matches when the entry accepts the requested data type or a supertype of it, and
         * produces the requested resource type or a subtype of it. For instance, an entry for
         * Object to String handles a request for Integer to CharSequence.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
