package app.core;

import android.content.Context;

import cab.snapp.mapmodule.huawei.R$layout;

import com.huawei.hms.maps.MapsInitializer;

public final class HuaweiMapProvider implements MapImplementation {

    public final HuaweiMapOptions options;

    public final HuaweiMoveActualReasonWrapper moveActualReason;

    /**
     * Every construction reruns the SDK initialization and sets the API key from options, which
     * are process-wide side effects.
     */
    public HuaweiMapProvider(HuaweiMapOptions options, Context context) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(context, "context");
        this.options = options;
        this.moveActualReason = new HuaweiMoveActualReasonWrapper();
        MapsInitializer.initialize(context);
        MapsInitializer.setApiKey(options.getHmsApiKey());
    }

    @Override
    public void init() {
        // Uses the interface's default init.
        MapImplementation.DefaultImpls.init(this);
    }

    @Override
    public MoveActualReasonWrapper moveActualReasonWrapper() {
        return moveActualReason;
    }

    @Override
    public int mapLayoutResID() {
        return R$layout.view_map_huawei;
    }

    @Override
    public MapOptions mapOptions() {
        return this.options;
    }
}
