/*
 * Supplies the Huawei map implementation. The constructor starts the HMS maps SDK with the given
 * context and sets the API key from the options. After that, the provider returns its layout
 * resource, its options and a move-reason wrapper.
 */
package app.core;

import cab.snapp.mapmodule.huawei.R;

import android.content.Context;


import com.huawei.hms.maps.MapsInitializer;
import kotlin.jvm.internal.Intrinsics;

public final class HuaweiMapProvider implements MapImplementation {

    public final HuaweiMapOptions options;

    public final MoveActualReasonWrapper moveActualReason;

    public HuaweiMapProvider(HuaweiMapOptions options, Context context) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(context, "context");
        this.options = options;
        // The wrapper returns each reason unchanged.
        this.moveActualReason = reason -> reason;
        MapsInitializer.initialize(context);
        MapsInitializer.setApiKey(options.getHmsApiKey());
    }

    @Override
    public void init() {
        // Adds nothing of its own and calls the interface's default init.
        MapImplementation.DefaultImpls.init(this);
    }

    @Override
    public MoveActualReasonWrapper moveActualReasonWrapper() {
        return moveActualReason;
    }

    @Override
    public int mapLayoutResID() {
        return R.layout.view_map_huawei;
    }

    @Override
    public BaseMapConfig mapOptions() {
        return this.options;
    }
}
