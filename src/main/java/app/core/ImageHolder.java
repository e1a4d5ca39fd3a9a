/*
 * Holds a single mutable image address for subclasses. Any subclass can replace or clear it after
 * construction through the setter.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class ImageHolder {
    public static final int $stable = 8;
    public String imageAddress;

    /**
     * The marker argument is not used. Only the address is stored.
     */
    public ImageHolder(String imageAddress, DefaultConstructorMarker marker) {
        this.imageAddress = imageAddress;
    }

    public final String getImageAddress() {
        return this.imageAddress;
    }

    /**
     * Accepts any string, including null, with no check.
     */
    public final void setImageAddress(String str) {
        this.imageAddress = str;
    }
}
