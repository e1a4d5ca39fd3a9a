package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import cab.snapp.driver.R
import cab.snapp.mapmodule.views.SnappMapView

@Preview
@Composable
fun MapLitePresenterPreview() {
    MapLiteScreen(
        onFabClick = {},
        mapPresenter = null,
        state = MapLiteUIState(),
        setSnappMapView = {}
    )
}

@Composable
fun MapLiteScreen(
    onFabClick: () -> Unit = {},
    mapPresenter: BaseMapPresenter? = null,
    state: MapLiteUIState,
    setSnappMapView: (SnappMapView) -> Unit
){
    // Box draws its children in declaration order, so the Row declared after the map sits on top
    // of it.
    Box(modifier = Modifier.fillMaxSize()) {
        // With a null presenter the map is left out entirely and the Box holds only the overlay
        // row.
        mapPresenter?.let {
            // AndroidView calls the factory to create the Android view. The factory is built with
            // the presenter and the setSnappMapView callback.
            AndroidView(
                factory = SnappMapViewFactory(mapPresenter,setSnappMapView),
                modifier = Modifier.fillMaxSize(),
            )
        }
        Row(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AnimatedVisibility(
                visible = state.showCopyrightText,
                content = {
                    Box(modifier = Modifier.background(AppTheme.extraColors.white).padding(dimensionResource(id = R.dimen.padding_small))) {
                        with(CopyrightTextContent) { Content() }
                    }
                }
            )

            // The my-location button animates with showMyLocationButton, is sized from the
            // partial_ride_history_time_width dimension and forwards clicks to onFabClick.
            AnimatedVisibility(visible = state.showMyLocationButton) {
                FloatingActionButton(
                    onClick = onFabClick,
                    modifier =  Modifier.size(dimensionResource(id = R.dimen.partial_ride_history_time_width)),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_mylocation),
                            contentDescription = null,
                            tint = AppTheme.extraColors.deepBlue
                        )
                    },
                )
            }
        }
    }
}
