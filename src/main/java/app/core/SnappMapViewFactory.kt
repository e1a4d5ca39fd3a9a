/*
 * Builds the SnappMapView that hosts the map in one of two ways: one factory creates the view in
 * code and sizes it to fill its parent, and the other inflates it from a layout. Both bind the
 * given map presenter, pass the view to the setSnappMapView callback and call onAttach before
 * returning it. Either one can be used wherever a (Context) -> SnappMapView factory is expected.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.snapp.driver.R
import cab.snapp.mapmodule.views.SnappMapView

class SnappMapViewFactory(private val module : BaseMapPresenter, private val setSnappMapView: (SnappMapView) -> Unit) : Function1<Context, SnappMapView> {

    override fun invoke(context: Context): SnappMapView {
        val snappMapView = SnappMapView(context)
        snappMapView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        snappMapView.setMapModule(module)
        setSnappMapView(snappMapView)
        snappMapView.onAttach(null)
        return snappMapView
    }

}


class LegacySnappMapViewFactory(private val module : BaseMapPresenter, private val setSnappMapView: (SnappMapView) -> Unit) : Function1<Context, SnappMapView> {

    override fun invoke(context: Context): SnappMapView {
        return (LayoutInflater.from(context).inflate(R.layout.view_map, null, false) as SnappMapView).apply {
            setMapModule(module)
            setSnappMapView(this)
            onAttach(null)
        }
    }
}
