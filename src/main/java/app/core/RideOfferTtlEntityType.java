/*
 * Maps the config JSON key "ride_offer_ttl" to RideOfferTtlConfig, built from a long value. The
 * untyped createEntity accepts any Number and narrows it to long, and getPrimitiveType returns
 * long's KClass.
 */
package app.core;

import kotlin.reflect.KClass;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Reflection;

@StabilityInferred(parameters = 1)
public final class RideOfferTtlEntityType implements EntityType {
    public static final int $stable = 0;

    public RideOfferTtlConfig createEntity(long value) {
        return new RideOfferTtlConfig(value);
    }

    @Override
    public KClass<RideOfferTtlConfig> getEntityKClass() {
        return Reflection.getOrCreateKotlinClass(RideOfferTtlConfig.class);
    }

    @Override
    public String getJsonKey() {
        return "ride_offer_ttl";
    }

    @Override
    public KClass<Long> getPrimitiveType() {
        // Long.TYPE is the primitive long class, not the boxed Long.
        return Reflection.getOrCreateKotlinClass(Long.TYPE);
    }

    @Override
    public ConfigStorable createEntity(Object obj) {
        // Any Number is accepted: 30.7 becomes 30 because longValue truncates. A non-Number input
        // throws a ClassCastException.
        return this.createEntity(((Number) obj).longValue());
    }
}
