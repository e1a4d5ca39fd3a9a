/*
 * Consumer whose accept casts its argument to Location and reads the LocationManager2 companion
 * when classId is 0, and does nothing for any other id. andThen chains through ConsumerChain.
 */
package app.core;

import android.location.Location;

import java9.util.function.Consumer;

public final class LocationConsumer implements Consumer {
    public final int classId;

    public LocationConsumer(int i) {
        this.classId = i;
    }

    private final void ignore(Object obj) {
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return ConsumerChain.chain(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                // When classId is 0, a non-Location argument throws ClassCastException here.
                Location location = (Location) obj;
                LocationManager2.Companion companion = LocationManager2.Companion;
                return;
            default:
                return;
        }
    }
}
