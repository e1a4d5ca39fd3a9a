/*
 * Reacts to a region radio button being checked. It finds the region in the dialog's list whose id
 * equals the checked id, then asks the dialog to fill the access-level radio group with that
 * region's access levels.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.widget.RadioGroup;

import java.util.Iterator;
import java.util.List;

public final class AccessLevelRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DynamicEndpointsDialog dialog;
    public final RadioGroup accessRadioGroup;

    public AccessLevelRadioListener(DynamicEndpointsDialog dynamicEndpointsDialog, RadioGroup radioGroup) {
        this.dialog = dynamicEndpointsDialog;
        this.accessRadioGroup = radioGroup;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        DynamicEndpointsDialog dynamicEndpointsDialog = this.dialog;
        // Find the option whose id matches the checked radio button.
        Iterator<DynamicEndpointRegion> iterator = dynamicEndpointsDialog.getRegions().iterator();
        DynamicEndpointRegion option;
        // This is a linear scan. If no region id equals checkedId, the loop leaves option null and
        // checkNotNull throws, so each radio id must match a region.
        do {
            if (!iterator.hasNext()) {
                option = null;
                break;
            }
            option = iterator.next();
        } while (option.getId() != checkedId);
        Intrinsics.checkNotNull(option);
        List<DynamicEndpointRegionAccess> accessLevels = option.getAccessLevels();
        RadioGroup accessRadioGroup = this.accessRadioGroup;
        dynamicEndpointsDialog.addAccessLevelsViewRadios(accessLevels, accessRadioGroup);
    }
}
