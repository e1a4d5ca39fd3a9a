/*
 * One listener class serves four radio groups of a DynamicEndpointsDialog. The selector chosen at
 * construction decides which dialog field receives the checked button id whenever that group's
 * selection changes.
 */
package app.core;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int selector;
    public final DynamicEndpointsDialog owner;

    public RadioCheckListener(DynamicEndpointsDialog dynamicEndpointsDialog, int i) {
        this.selector = i;
        this.owner = dynamicEndpointsDialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Selector 0 writes accessLevelId, 1 writes accessIndex and 2 writes regionIndex, and any
        // other value falls through to sandBoxIndex; a listener built with 5, for example, updates
        // sandBoxIndex.
        switch (this.selector) {
            case 0:
                DynamicEndpointsDialog dynamicEndpointsDialog = this.owner;
                Intrinsics.checkNotNullParameter(dynamicEndpointsDialog, "this$0");
                // getCheckedRadioButtonId returns -1 when the group is cleared, so the field then
                // holds -1 instead of a button id.
                dynamicEndpointsDialog.accessLevelId = radioGroup.getCheckedRadioButtonId();
                break;
            case 1:
                DynamicEndpointsDialog dynamicEndpointsDialog2 = this.owner;
                Intrinsics.checkNotNullParameter(dynamicEndpointsDialog2, "this$0");
                dynamicEndpointsDialog2.accessIndex = radioGroup.getCheckedRadioButtonId();
                break;
            case 2:
                DynamicEndpointsDialog dynamicEndpointsDialog3 = this.owner;
                Intrinsics.checkNotNullParameter(dynamicEndpointsDialog3, "this$0");
                dynamicEndpointsDialog3.regionIndex = radioGroup.getCheckedRadioButtonId();
                break;
            default:
                DynamicEndpointsDialog dynamicEndpointsDialog4 = this.owner;
                Intrinsics.checkNotNullParameter(dynamicEndpointsDialog4, "this$0");
                dynamicEndpointsDialog4.sandBoxIndex = radioGroup.getCheckedRadioButtonId();
                break;
        }
    }
}
