/*
 * Keeps the set of user property names allowed for measurement and exposes the MeasurementListener
 * given at construction. The constructor registers an AnalyticsEventForwarder that wraps this
 * filter on the AppMeasurementSdk, and only afterwards creates the name set.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

public final class UserPropertyFilter implements UserPropertyFilterBase {

    public final MeasurementListener listener;
    public final HashSet userPropertyNames;

    public UserPropertyFilter(
            AppMeasurementSdk appMeasurementSdk,
            MeasurementListener listener) {
        this.listener = listener;
        AnalyticsEventForwarder analyticsEventForwarder =
                new AnalyticsEventForwarder(
                        this);
        appMeasurementSdk.registerOnMeasurementEventListener(analyticsEventForwarder);
        this.userPropertyNames = new HashSet();
    }

    @Override
    public final MeasurementListener getListener() {
        return this.listener;
    }

    @Override
    public final void updateAllowedProperties(Set set) {
        // The old names are cleared first, then at most 50 accepted names are added. Names failing
        // isValidName or isAllowedName are skipped and do not count toward the limit, and names
        // that encode alike count once. For example, 60 valid distinct names keep the first 50 in
        // the input set's iteration order.
        HashSet hashSet = this.userPropertyNames;
        hashSet.clear();
        HashSet hashSet2 = new HashSet();
        for (Object obj : set) {
            if (hashSet2.size() >= 50) {
                break;
            }
            if (EventNameEncoder.isValidName((String) obj) && EventNameEncoder.isAllowedName((String) obj)) {
                String str = EventNameEncoder.encodeName((String) obj);
                Preconditions.checkNotNull(str);
                hashSet2.add(str);
            }
        }
        hashSet.addAll(hashSet2);
    }

    @Override
    public final void clearAllowedProperties() {
        this.userPropertyNames.clear();
    }
}
