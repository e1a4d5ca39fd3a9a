package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineApiService;

import java.util.HashMap;

@StabilityInferred(parameters = 0)
public final class LocationPollingConnection extends PollingConnection2 {
  /**
   * Same value as the fallback used in getInterval when no settings entity exists.
   */
  public static final int DEFAULT_INTERVAL_PERIOD = 15;
  public static final Companion Companion = new Companion(null);
  public static final int $stable = 8;

    public final Context context;
    public final LocationDataManager locationUtil;
    public final BalyNetworkOnlineApiService onlineApiService;
    public final RideConfigManager eventManagerRepo;
    public final HandlerScheduler dispatcher;

    public final HashMap typeCodes;

    public LocationPollingConnection(
            Context context,
            LocationDataManager locationUtil,
            BalyNetworkOnlineApiService onlineApiService,
            RideConfigManager eventManagerRepo,
            GsonReader balyTypeReader) {
        // Registers this connection under the name "polling_connection".
        super("polling_connection", balyTypeReader, null, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locationUtil, "locationUtil");
        Intrinsics.checkNotNullParameter(onlineApiService, "onlineApiService");
        Intrinsics.checkNotNullParameter(eventManagerRepo, "eventManagerRepo");
        Intrinsics.checkNotNullParameter(balyTypeReader, "balyTypeReader");
        this.context = context;
        this.locationUtil = locationUtil;
        this.onlineApiService = onlineApiService;
        this.eventManagerRepo = eventManagerRepo;

        // Polling work is dispatched on the main thread's looper.
        this.dispatcher = new HandlerScheduler(new Handler(Looper.getMainLooper()));
        // Maps each event name to its type code, 0 to 4.
        this.typeCodes = MapBuilder.hashMapOf(
                new Pair2<String, Integer>("box_new_driver_ride", 0),
                new Pair2<String, Integer>("BOX_RIDE_UPDATE", 1),
                new Pair2<String, Integer>("BOX_CANCEL_RIDE", 2),
                new Pair2<String, Integer>("BOX_CANCEL_OFFER", 3),
                new Pair2<String, Integer>("BOX_FORCE_FINISH_RIDE", 4)
        );
    }

    @Override
    public final HashMap getTypeCodes() {
        return this.typeCodes;
    }

    @Override
    public TaskScheduler2 getDispatcher() {
        return this.dispatcher;
    }

    /**
     * Picks the in-ride or normal location interval. With no entity loaded it falls back to 15
     * seconds. For example, an interval of 10 returns 10000 milliseconds, and with no entity it
     * returns 15000.
     */
    @Override
    public long getInterval() {
        Integer interval;
        if (this.eventManagerRepo.isInRide()) {
            EventManagerEntity entity = (EventManagerEntity)this.eventManagerRepo.getEventManagerEntity().getValue();
            interval = entity != null ? entity.getInRideLocationInterval() : 15;
        } else {
            EventManagerEntity entity = (EventManagerEntity)this.eventManagerRepo.getEventManagerEntity().getValue();
            interval = entity != null ? entity.getNormalLocationInterval() : 15;
        }

        // interval is in seconds
        return interval * 1000;
    }


    @Override
    public LocationUpdateApi<RideEventsResponse> getEventPollingRequestApi() {
        // Builds a new request factory on every call.
        return new LocationUpdateRequestFactory(this.context, this.locationUtil, this.onlineApiService);
    }



    public static final class Companion {
        public Companion(
            DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }

}
