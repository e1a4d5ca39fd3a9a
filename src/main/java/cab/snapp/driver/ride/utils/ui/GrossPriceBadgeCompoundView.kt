/*
 * A badge view that inflates its own layout, made of a label and an info icon button. At
 * construction it applies the XML text and infoIconEnabled attributes. Afterwards, callers can
 * change the label, the icon's visibility and both click listeners. Each method finds its child by
 * id on every call. The lookups are null-safe, so a missing child is skipped with no error.
 */
package cab.snapp.driver.ride.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import cab.snapp.driver.ride.R

/**
 * There is only the two-argument constructor, so creating the view in code needs an AttributeSet.
 */
class GrossPriceBadgeCompoundView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    init {
        // inflate attaches the layout to this view, so the children exist before the findViewById
        // calls below.
        inflate(context, R.layout.view_gross_price_badge, this)
        val attributes = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.GrossPriceBadgeCompoundView,
            0,
            0
        )
        // If the text attribute is absent, the label keeps the text the layout gives it.
        val text = attributes.getText(R.styleable.GrossPriceBadgeCompoundView_android_text)
        if (text != null) findViewById<AppCompatTextView>(R.id.appCompatTextViewGrossPriceBadgeLabel)?.text = text

        // infoIconEnabled defaults to true, so the icon shows unless the attribute is false. GONE
        // also removes the icon's layout space.
        findViewById<View>(R.id.appCompatImageButtonInfoIconGrossPriceBadge)?.visibility =
            if (attributes.getBoolean(R.styleable.GrossPriceBadgeCompoundView_infoIconEnabled, true)) VISIBLE else GONE
        // The TypedArray is recycled after its last read, and nothing reads from it after this
        // line.
        attributes.recycle()
    }

    fun setBadgeText(text: String?) {
        // Null or empty text is ignored, so this method cannot clear the label; the previous text
        // stays.
        if (!text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.appCompatTextViewGrossPriceBadgeLabel)?.text = text
        }
    }

    fun setBadgeTextClickListener(listener: OnClickListener) {
        findViewById<AppCompatTextView>(R.id.appCompatTextViewGrossPriceBadgeLabel)?.setOnClickListener(listener)
    }

    fun setInfoIconClickListener(listener: OnClickListener) {
        findViewById<AppCompatImageButton>(R.id.appCompatImageButtonInfoIconGrossPriceBadge)?.setOnClickListener(listener)
    }

    fun setInfoIconVisibility(isVisible: Boolean) {
        findViewById<View>(R.id.appCompatImageButtonInfoIconGrossPriceBadge)?.visibility =
            if (isVisible) VISIBLE else GONE
    }
}
