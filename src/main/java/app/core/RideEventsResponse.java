/*
 * Gson-mapped response that carries a server time and a list of event models, with equals and
 * hashCode based on the values of both fields.
 */
package app.core;

import cab.snapp.eventmanager.model.SnappEventModel;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RideEventsResponse extends BaseResponse {
    @SerializedName("time")
    public long serverTime;
    @SerializedName("events")
    public List<SnappEventModel> rideEventModels;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check also rejects null. Fields inherited from BaseResponse are not
        // compared.
        if (!(o instanceof RideEventsResponse)) return false;

        RideEventsResponse that = (RideEventsResponse) o;

        if (serverTime != that.serverTime) return false;
        // areEqual delegates to List.equals, so two lists match when they hold equal models in the
        // same order, and two null lists also match.
        return rideEventModels != null ? Intrinsics.areEqual(rideEventModels, that.rideEventModels) : (that.rideEventModels == null);

    }

    public final List<SnappEventModel> getRideEventModels() {
        return rideEventModels;
    }

    public final long getServerTime() {
        return serverTime;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit time into 32 bits by XORing its two halves: 0x100000002 gives 1 XOR 2,
        // which is 3.
        int result = (int) (serverTime ^ (serverTime >>> 32));
        result = 31 * result + (rideEventModels != null ? rideEventModels.hashCode() : 0);
        return result;
    }

    public final void setRideEventModels(List<SnappEventModel> rideEventModels) {
        this.rideEventModels = rideEventModels;
    }

    public final void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    public String toString() {
        return "RideEventResponse{" +
                "serverTime=" + serverTime +
                ", rideEventModels=" + rideEventModels +
                '}';
    }
}
