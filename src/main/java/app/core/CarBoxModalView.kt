/*
 * A LinearLayout that inflates the car box modal into itself and exposes the clicks on its close
 * button as an observable stream.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable

class CarBoxModalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the modal's views become children of this layout
     * itself.
     */
    private val binding: CarBoxModalBinding =
        CarBoxModalBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), this, true)

    private val subscriptions = CompositeDisposable()

    fun closeClicks() = binding.carBoxModalCloseButton.clicks()

    fun dispose() {
        subscriptions.dispose()
    }
}
