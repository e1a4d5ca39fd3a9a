/*
 * Combines a non-empty group of resource transformations into one that runs them in iteration
 * order, each member receiving the previous member's output. Intermediate resources are recycled
 * as soon as the next step replaces them, but the caller's input is never recycled here. Equality,
 * hash code and the disk cache key all come from the member collection alone.
 */
package app.core;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class MultiTransformation<T> implements ResourceTransformation<T> {
    public final Collection<? extends ResourceTransformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull ResourceTransformation<T>... resourceTransformationArr) {
        // An empty argument list is rejected; the array is wrapped, not copied, by Arrays.asList.
        if (resourceTransformationArr.length != 0) {
            this.transformations = Arrays.asList(resourceTransformationArr);
            return;
        }
        throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }

    public MultiTransformation(@NonNull Collection<? extends ResourceTransformation<T>> collection) {
        // The collection is kept by reference, so later changes by its owner change this chain
        // too.
        if (!collection.isEmpty()) {
            this.transformations = collection;
            return;
        }
        throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    }

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int i, int i2) {
        Resource<T> resourceTransform = resource;
        // With members A then B on input R: A returns R1, then B returns R2; at B's step R1 equals
        // neither R nor R2, so it is recycled and R2 is returned.
        for (ResourceTransformation<T> resourceTransformation : this.transformations) {
            Resource<T> resourceTransform2 = resourceTransformation.transform(context, resourceTransform, i, i2);
            // Recycle intermediate results that are neither the input nor the next result
            if (resourceTransform != null && !resourceTransform.equals(resource) && !resourceTransform.equals(resourceTransform2)) {
                resourceTransform.recycle();
            }
            resourceTransform = resourceTransform2;
        }
        return resourceTransform;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Members write into one shared digest in chain order, so the key reflects both the
        // members and their order.
        Iterator<? extends ResourceTransformation<T>> it = this.transformations.iterator();
        while (it.hasNext()) {
            it.next().updateDiskCacheKey(messageDigest);
        }
    }
}
