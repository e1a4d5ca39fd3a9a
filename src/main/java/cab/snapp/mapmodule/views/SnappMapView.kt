/*
 * Hosts a map whose view is inflated lazily from a ViewStub, using a layout chosen by the
 * presenter. The constructor inflates the wrapper layout and reads an optional map id attribute.
 * setMapModule must run before onAttach, because onAttach reads the lateinit presenter to pick the
 * layout and then hands it to the inflated view. Lifecycle calls go to the inflated view and do
 * nothing before it exists.
 */
package cab.snapp.mapmodule.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.FrameLayout
import app.core.AbstractMapView
import app.core.BaseMapPresenter
import app.core.MapEvent
import io.reactivex.disposables.CompositeDisposable
import app.core.MapAction
import cab.snapp.mapmodule.R
import io.reactivex.functions.Consumer

class SnappMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mapView: AbstractMapView? = null
    private lateinit var mapModule: BaseMapPresenter
    private var listener: MapAction? = null
    private val disposables = CompositeDisposable()

    private val mapStub: ViewStub
    private val mapId: Int

    init {
        LayoutInflater.from(context).inflate(
            R.layout.mm_view_map,
            this,
            true
        )
        // The stub has to exist in mm_view_map, or the non-null assertion throws.
        mapStub = findViewById<ViewStub>(R.id.mm_map_stub)!!

        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SnappMapView,
                defStyleAttr,
                0
            )

        // This returns zero when the attribute is absent, which onAttach treats as having no
        // configured id.
        mapId = typedArray.getResourceId(
            R.styleable.SnappMapView_snapp_map_id,
            DEFAULT_VALUE
        )
        typedArray.recycle()
    }

    fun onAttach(savedInstanceState: Bundle?) {
        val mapLayoutResID = mapModule.map.mapLayoutResID()
        mapStub.layoutResource = mapLayoutResID

        // Without a configured map id the inflated view takes the stub's own id
        if (mapId != DEFAULT_VALUE) mapStub.inflatedId = mapId
        else mapStub.inflatedId = mapStub.id

        // A ViewStub can be inflated only once, so a repeated onAttach reuses the existing view,
        // and the layout and id set above no longer take effect.
        if (mapView == null) mapView = mapStub.inflate() as AbstractMapView
        mapView?.mapModule = mapModule
        mapView?.onAttach(savedInstanceState)
    }

    fun onDetach() {
        mapView?.onDetach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This disposes the command subscription made in setMapModule, so commands stop once the
        // view leaves the window.
        disposables.clear()
    }

    fun onPause() {
        mapView?.onPause()
    }

    fun onResume() {
        mapView?.onResume()
    }

    fun onStart() {
        mapView?.onStart()
    }

    fun onStop() {
        mapView?.onStop()
    }

    override fun setId(id: Int) {
        super.setId(id)
        // Keeps the stub's inflated id in step with this view's id, though a later onAttach
        // overrides it again.
        mapStub.inflatedId = id
    }

    fun setMapModule(mapModule: BaseMapPresenter) {
        this.mapModule = mapModule
        // Each call adds another subscription, and earlier ones stay active until the view is
        // detached from the window.
        val d = this.mapModule.commandsObservable.subscribe(onCommand, onCommandError)
        disposables.add(d)
    }

    private val onCommand = Consumer<MapEvent> {

    }

    private val onCommandError = Consumer<Throwable> {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
