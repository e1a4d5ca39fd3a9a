/*
 * Polls for ride events on a timed interval by sending location updates through a request factory
 * built from the context, location data and online API service. Results are observed on the main
 * looper. Each response is filtered so that only events whose type is a key of typeCodes reach the
 * base class's event stream. The polling period is recomputed from the ride config on every
 * getInterval call and switches between the in-ride and normal values.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineApiService;

import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LocationPollingConnection extends BasePollingConnection<RideEventsResponse> {
  /**
   * Matches the 15-second fallback that getInterval writes out as a literal.
   */
  public static final int DEFAULT_INTERVAL_PERIOD = 15;
  public static final Companion Companion = new Companion(null);
  public static final int $stable = 8;

    public final Context context;
    public final LocationDataManager locationUtil;
    public final BalyNetworkOnlineApiService onlineApiService;
    public final RideConfigManager eventManagerRepo;
    public final io.reactivex.Scheduler dispatcher;

    /**
     * Event-type strings this connection accepts, matched exactly and case-sensitively by
     * containsKey; this class itself never reads the mapped numbers.
     */
    public final HashMap typeCodes;

    public LocationPollingConnection(
            Context context,
            LocationDataManager locationUtil,
            BalyNetworkOnlineApiService onlineApiService,
            RideConfigManager eventManagerRepo,
            GsonReader balyTypeReader) {
        super("polling_connection", balyTypeReader, null);
        // Each check throws before any field is assigned and names the offending parameter.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locationUtil, "locationUtil");
        Intrinsics.checkNotNullParameter(onlineApiService, "onlineApiService");
        Intrinsics.checkNotNullParameter(eventManagerRepo, "eventManagerRepo");
        Intrinsics.checkNotNullParameter(balyTypeReader, "balyTypeReader");
        this.context = context;
        this.locationUtil = locationUtil;
        this.onlineApiService = onlineApiService;
        this.eventManagerRepo = eventManagerRepo;

        // Polling results are observed on the Android main thread through this scheduler.
        this.dispatcher = io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper());
        this.typeCodes = kotlin.collections.MapsKt.hashMapOf(
                new kotlin.Pair<String, Integer>("box_new_driver_ride", 0),
                new kotlin.Pair<String, Integer>("BOX_RIDE_UPDATE", 1),
                new kotlin.Pair<String, Integer>("BOX_CANCEL_RIDE", 2),
                new kotlin.Pair<String, Integer>("BOX_CANCEL_OFFER", 3),
                new kotlin.Pair<String, Integer>("BOX_FORCE_FINISH_RIDE", 4)
        );
    }

    @Override
    public final HashMap getTypeCodes() {
        return this.typeCodes;
    }

    @Override
    public io.reactivex.Scheduler getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public long getInterval() {
        Integer interval;
        // The ride state picks which configured interval applies, and with no config entity yet 15
        // seconds is used either way. Example: in a ride with an in-ride interval of 5 the result
        // is 5000 ms, and a missing entity gives 15000 ms.
        if (this.eventManagerRepo.isInRide()) {
            EventManagerEntity entity = this.eventManagerRepo.getEventManagerEntity().getValue();
            interval = entity != null ? entity.getInRideLocationInterval() : 15;
        } else {
            EventManagerEntity entity = this.eventManagerRepo.getEventManagerEntity().getValue();
            interval = entity != null ? entity.getNormalLocationInterval() : 15;
        }

        // interval is in seconds
        return interval * 1000;
    }


    /**
     * Publishes every event of the answer whose type this connection reads (see typeCodes), in
     * order, and returns null so that the poll itself adds no further event.
     */
    @Override
    public cab.snapp.eventmanager.Event onSuccessResponse(RideEventsResponse response) {
        // A response may carry no list, and then nothing is published.
        java.util.List<cab.snapp.eventmanager.model.SnappEventModel> events = response.getRideEventModels();
        if (events != null) {
            for (cab.snapp.eventmanager.model.SnappEventModel event : events) {
                // Null entries and unknown types are dropped, and accepted events keep their order
                // in the response.
                if (event != null && this.typeCodes.containsKey(event.getEventType())) {
                    this.eventStreamHost.notify(event);
                }
            }
        }
        return null;
    }

    @Override
    public LocationUpdateApi<RideEventsResponse> getEventPollingRequestApi() {
        // A fresh request factory is made on each call, sharing this connection's context,
        // location source and API service.
        return new LocationUpdateRequestFactory(this.context, this.locationUtil, this.onlineApiService);
    }



    /**
     * Holds no state; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(
            DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }

}
