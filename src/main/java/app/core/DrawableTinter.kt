/*
 * Builds a tinted drawable in a fluent chain. The caller sets a drawable and a color, calls tint()
 * to produce a mutated, wrapped and tinted drawable, and then reads it with get() or places it on
 * a view or menu item. The inputs and the result are kept in fields between calls. tint() must
 * come after both inputs are set, and before get() and the applyTo methods, which throw otherwise.
 * withContext is a shorthand for the constructor.
 */
package app.core

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class DrawableTinter constructor(internal var mContext: Context) {

    /**
     * drawable holds the input, and wrappedDrawable holds the tint() result that get() and the
     * applyTo methods read.
     */
    private var drawable: Drawable? = null
    /**
     * A value of 0 counts as unset, so tint() rejects it. A color that resolves to 0x00000000 is
     * rejected too.
     */
    private var color = 0
    private var wrappedDrawable: Drawable? = null

    fun withDrawable(@DrawableRes resId: Int): DrawableTinter {
        // getDrawable can return null, and tint() then reports the missing drawable.
        this.drawable = AppCompatResources.getDrawable(mContext, resId)
        return this
    }

    fun withDrawable(drawable: Drawable): DrawableTinter {
        this.drawable = drawable
        return this
    }

    fun withColorResource(@ColorRes color: Int): DrawableTinter {
        this.color = ContextCompat.getColor(mContext, color)
        return this
    }

    fun withColor(color: Int): DrawableTinter {
        this.color = color
        return this
    }

    //this method must be called
    fun tint(): DrawableTinter {
        if (drawable == null)
            throw NullPointerException("drawable cant be null, use withDrawable() ")
        if (color == 0)
            error("you didn't set the color. use withColorResource()")
        // mutate() keeps the tint from reaching other drawables that share state loaded from the
        // same resource. SRC_IN keeps the drawable's alpha shape and fills it with the color.
        wrappedDrawable = drawable!!.mutate()
        wrappedDrawable = DrawableCompat.wrap(wrappedDrawable!!)
        DrawableCompat.setTint(wrappedDrawable!!, color)
        DrawableCompat.setTintMode(wrappedDrawable!!, PorterDuff.Mode.SRC_IN)
        return this
    }

    fun get(): Drawable {
        if (wrappedDrawable == null)
            throw NullPointerException("mWrappedDrawable is null be sure you called tint()")
        return wrappedDrawable as Drawable
    }

    fun applyTo(imageView: ImageView) {
        if (wrappedDrawable == null)
            throw NullPointerException("mWrappedDrawable is null be sure you called  tint()")
        imageView.setImageDrawable(wrappedDrawable)
    }

    fun applyTo(menuItem: MenuItem) {
        if (wrappedDrawable == null)
            throw NullPointerException("mWrappedDrawable is null be sure you called tint()")
        menuItem.icon = wrappedDrawable
    }

    /**
     * Assigns whatever tint() produced, which is null before tint() has run.
     */
    fun applyToBackground(view: View) {
        view.background = wrappedDrawable
    }

    companion object {
        fun withContext(context: Context): DrawableTinter {
            return DrawableTinter(context)
        }
    }
}
