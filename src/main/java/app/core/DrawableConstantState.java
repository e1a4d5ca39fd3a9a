/*
 * A Drawable.ConstantState that reports its stored changing configurations and builds every new
 * drawable as a zai wrapping this same state object.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.base.zai;

public final class DrawableConstantState extends Drawable.ConstantState {
    public int changingConfigurations;
    public int secondaryConfigurations;

    @Override
    public final int getChangingConfigurations() {
        return this.changingConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        return new zai(this);
    }
}
