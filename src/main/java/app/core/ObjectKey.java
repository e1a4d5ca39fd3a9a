/*
 * Cache key wrapping one non-null object. equals and hashCode delegate to that object, and the
 * disk-cache digest receives the bytes of its toString() encoded in CacheKey.CHARSET.
 */
package app.core;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey
{
    public final Object object;

    public ObjectKey(@NonNull Object object)
    {
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object other)
    {
        // A key never equals anything but another ObjectKey, even one holding the same object.
        if (!(other instanceof ObjectKey))
        {
            return false;
        }
        else
        {
            other = (ObjectKey)other;
            return this.object.equals(((ObjectKey) (other)).object);
        }
    }

    @Override
    public int hashCode()
    {
        return this.object.hashCode();
    }

    @Override
    public String toString()
    {
        return (new StringBuilder("ObjectKey{object=")).append(this.object).append('}').toString();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messagedigest)
    {
        // Two keys whose objects print the same text feed the digest identical bytes, even when
        // their equals differs.
        messagedigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }
}
