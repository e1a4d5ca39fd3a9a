/*
 * Decides whether net prices are shown by reading the ABTestBean entity from ConfigManagerApi and
 * caching the derived flag.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@StabilityInferred(parameters = 0)
public final class NetPriceProvider extends BaseDataProvider {
    public static final int $stable = 8;
    public final ConfigManagerApi configManagerApi;

    @Inject
    public NetPriceProvider(ConfigManagerApi configManagerApi) {
        Intrinsics.checkNotNullParameter(configManagerApi, "configManagerApi");
        this.configManagerApi = configManagerApi;
    }

    public final ConfigManagerApi getConfigManagerApi() {
        return this.configManagerApi;
    }

    /**
     * Null means not yet computed or no entity found. The field is volatile, so a value written by
     * one thread is seen by others without locking.
     */
    public volatile Boolean cachedShowNetPrice;

    public final boolean getShowNetPrice() {
        if (cachedShowNetPrice == null) {
            // The lookup runs only while the cache is null. Once an entity has been found, later
            // calls never query the config manager again; without an entity, each call queries
            // again. The lambda builds an ABTestBean from the store it is given.
            ABTestBean entity = (ABTestBean) configManagerApi.getEntity(Reflection.getOrCreateKotlinClass(ABTestBean.class), store -> new ABTestBean(store));
            // True when either the both-prices or the net-price commission test is enabled. A
            // missing entity leaves the cache null, which reads as false below.
            cachedShowNetPrice = entity == null ? null : (entity.getDynamicCommissionABTests().getDynamicCommissionBothPriceEnabled() || entity.getDynamicCommissionABTests().getDynamicCommissionNetPriceEnabled());
        }
        Boolean showNetPrice = cachedShowNetPrice;
        return showNetPrice != null && showNetPrice;
    }
}
