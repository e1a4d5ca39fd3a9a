/*
 * Config entry holding a single long, the ride offer TTL, which is read from and written to a
 * ConfigStoreApi under the key "ride_offer_ttl".
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class RideOfferTtlConfig implements ConfigStorable {

   public static final int $stable = 0;
   public static final String RIDE_OFFER_TTL = "ride_offer_ttl";
   public static final Companion Companion = new Companion(null);
   public final long rideOfferTTL;

   public RideOfferTtlConfig(ConfigStoreApi configStoreApi) {
      // Loads the value from the store; readRideOfferTtl supplies the fallback.
      this(readRideOfferTtl(configStoreApi));
   }

   private static long readRideOfferTtl(ConfigStoreApi configStoreApi) {
      // The result is 0 both through the default argument and when readLong returns null.
      Long rideOfferTtl = configStoreApi.readLong(RIDE_OFFER_TTL, 0L);
      return rideOfferTtl != null ? rideOfferTtl : 0L;
   }

   public final long getRideOfferTTL() {
      return this.rideOfferTTL;
   }

   @Override
   public void store(ConfigStoreApi configStoreApi) {
      Intrinsics.checkNotNullParameter(configStoreApi, "configStoreApi");
      // Writes back under the same key the constructor reads, so a stored config can be reloaded
      // with the store constructor.
      configStoreApi.write(RIDE_OFFER_TTL, this.rideOfferTTL);
   }

   public RideOfferTtlConfig(long rideOfferTTL) {
      this.rideOfferTTL = rideOfferTTL;
   }

   /**
    * Bit 1 of defaultsMask replaces the passed value with the default 0: (5000, 1) gives 0, while
    * (5000, 0) gives 5000.
    */
   public RideOfferTtlConfig(long rideOfferTTL, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? 0L : rideOfferTTL);
   }

   /**
    * Same result as new RideOfferTtlConfig(0L).
    */
   public RideOfferTtlConfig() {
      this(0L, 1, (DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
