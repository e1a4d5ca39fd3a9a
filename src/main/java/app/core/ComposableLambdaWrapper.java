/*
 * Restart function that Compose calls with a Composer and a changed-bits Integer. It re-runs one
 * of two composables with the arguments captured at construction. kind 0 casts the receiver to a
 * Window and calls ChangeStatusBarColor; any other kind casts it to a Function2 and calls
 * SupportRideShimmer. Both branches pass the stored int argument and derive their flags from the
 * stored changedFlags, ignoring the Integer received in invoke.
 */
package app.core;

import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambdaWrapper implements Function2 {

    public final Object receiver;
    public final int arg;
    public final int changedFlags;
    // 0 recomposes ChangeStatusBarColor, anything else SupportRideShimmer
    public final int kind;

    /**
     * Parameter order is receiver, int argument, changed flags, then kind. The receiver's type
     * must match kind, or invoke fails with a ClassCastException.
     */
    public ComposableLambdaWrapper(Object obj, int i_1, int i_2, int whichOne) {
        this.kind = whichOne;
        this.receiver = obj;
        this.arg = i_1;
        this.changedFlags = i_2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
      
        int kind = this.kind;
           Composer composer = (Composer) composerArg;
            ((Integer) changed).intValue();
            
        switch (kind) {
		default:
		    {
		        Function2 shimmerScreen = (Function2) this.receiver;
		        Intrinsics.checkNotNullParameter(shimmerScreen, "$shimmerScreen");
		        // Bit 0 of the stored flags is set before updateChangedFlags, so the restarted
		        // call gets the captured flags with that bit on, not the fresh value passed to
		        // invoke. For example, a stored 6 becomes 7 here.
		        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
		        RideShimmerKt.SupportRideShimmer(shimmerScreen, arg, composer, updateChangedFlags);
		        return Unit.INSTANCE;
		    }
            
        case 0:
            {
                
                Window window = (Window) this.receiver;
                Intrinsics.checkNotNullParameter(window, "$this_ChangeStatusBarColor");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                StatusBarColors.ChangeStatusBarColor(window, arg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            
        }
    
    }
}
