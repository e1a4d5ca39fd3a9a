/*
 * Touch listener whose constructor code chooses which static handler receives each touch event.
 * Code 0 goes to SearchView.i, and any other code goes to n.b in the render package. The chosen
 * handler's boolean becomes onTouch's consumed result.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchDispatcher implements View.OnTouchListener
{
    public final int kind;
    
    public TouchDispatcher(final int kind) {
        super();
        this.kind = kind;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (this.kind) {
            // default is written first but still matches only codes other than 0.
            default: {
                return com.webengage.sdk.android.actions.render.n.b(view, motionEvent);
            }
            case 0: {
                return SearchView.i(view, motionEvent);
            }
        }
    }
}
