/*
 * A FrameLayout that wraps a LoadingToggleView and can also hold an animated vector image shown
 * while loading. Construction reads the loadingRes attribute, adds the toggle built from the same
 * attributes, and adds the image hidden when a resource is set. showLoading and hideLoading show
 * or hide the image, start or stop its animation and set the toggle's loading flag. While loading,
 * the view is disabled; hideLoading restores the enabled state saved by the first showLoading.
 * Checked state, listeners and typeface are all forwarded to the toggle.
 */
package cab.snapp.loadingswitch

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import cab.snapp.loadingswitch.R

class LoadingSwitch : FrameLayout {
    private var toggleView: LoadingToggleView? = null
    private var loadingImage: AppCompatImageView? = null
    private var loadingDrawable: AnimatedVectorDrawableCompat? = null
    /**
     * Zero is ignored and leaves any existing image in place; a nonzero id builds the image view
     * on first use and otherwise swaps the drawable in place.
     */
    var loadingRes = 0
        set(value) {
            field = value
            if (field != 0) {
                if (loadingImage == null) {
                    initLoadingView(context)
                } else {
                    loadingDrawable = AnimatedVectorDrawableCompat.create(context, value)
                    loadingImage?.setImageDrawable(loadingDrawable)
                }
            }
        }

    /**
     * showLoading saves the current state here and hideLoading restores it; a second showLoading
     * before hideLoading keeps the state the first one saved.
     */
    private var enabledBeforeLoading = isEnabled
    /**
     * Lets showLoading tell a first call from a repeat, so a repeat cannot save the disabled state
     * it set itself.
     */
    private var loading = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    ) {
        initViews(context, attrs)
    }

    private fun initLoadingView(context: Context) {
        loadingImage = AppCompatImageView(context)
        // The drawable is kept in a field so that showLoading and hideLoading can start and stop
        // the same instance that is displayed.
        loadingDrawable = AnimatedVectorDrawableCompat.create(context, loadingRes)
        loadingImage?.setImageDrawable(loadingDrawable)

        var layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Converts 10 dp to pixels for the margin on each side, so a display density of 2.0 gives
        // 20 px.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
        ).toInt()
        layoutParams.setMargins(padding, padding, padding, padding)

        loadingImage?.layoutParams = layoutParams
        // Starts hidden; only showLoading makes it visible.
        loadingImage?.visibility = View.GONE
        addView(loadingImage)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.LoadingSwitch, 0, 0
        ).apply {
            // Only the attributes actually present in attrs are visited, so a missing loadingRes
            // leaves the field at 0.
            val count = indexCount
            for (i in 0 until count) {
                val attr = getIndex(i)
                if (attr == R.styleable.LoadingSwitch_loadingRes)
                    loadingRes = getResourceId(R.styleable.LoadingSwitch_loadingRes, 0)
            }
        }
        // The toggle receives the same attrs, so it can read its own styleable values from the XML
        // tag.
        toggleView = LoadingToggleView(context, attrs)
        addView(toggleView)

        if (loadingRes != 0)
            initLoadingView(context)
    }

    fun showLoading() {
        loadingImage?.visibility = View.VISIBLE
        loadingDrawable?.start()
        // For example, if the view is enabled and showLoading runs twice, the first call saves
        // true and disables the view. The second call keeps the saved true, and hideLoading then
        // restores true.
        if (!loading) enabledBeforeLoading = isEnabled
        loading = true
        isEnabled = false
        toggleView?.setLoading(true)
    }

    fun hideLoading() {
        loadingDrawable?.stop()
        loadingImage?.visibility = View.GONE
        // If showLoading was never called, this restores the isEnabled value captured when the
        // view was constructed.
        isEnabled = enabledBeforeLoading
        loading = false
        toggleView?.setLoading(false)
    }

    /**
     * The state lives only in the toggle. With no toggle, the setter does nothing and the getter
     * reports false.
     */
    var isChecked: Boolean
        set(value) {
            toggleView?.setOn(value)
        }
        get() = toggleView?.isOn ?: false

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps the toggle in step with this view, which is how showLoading also disables the
        // toggle.
        toggleView?.isEnabled = enabled
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // The listener is registered on both this frame and the toggle, so a tap on either one
        // reaches it.
        toggleView?.onClickListener = l
    }

    fun setOnToggledListener(lsn: OnToggledListener?) {
        toggleView?.onToggledListener = lsn
    }

    fun setOnlyHandleClickListener(value: Boolean) {
        toggleView?.onlyHandleClickListener = value
    }

    fun setTypeface(typeface: Typeface?) {
        toggleView?.setTypeface(typeface)
    }
}
