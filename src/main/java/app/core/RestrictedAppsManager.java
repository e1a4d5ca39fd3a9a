/*
 * Holds the latest restricted-apps entity from the config manager in a BehaviorRelay and writes it
 * back on save. The constructor subscribes to the manager's producer at once and pushes every
 * emitted entity into the relay. release ends that subscription; save updates the stored entity
 * with the relay's current value, or deletes it when no value has arrived.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@StabilityInferred(parameters = 0)
public final class RestrictedAppsManager implements Releasable {
    public static final int $stable = 8;

    public final BehaviorRelay<RestrictedAppsEntity> restrictedAppsEntity;

    public Disposable producerDisposable;

    public final ConfigManagerApi configManagerApi;

    public RestrictedAppsManager(ConfigManagerApi configManagerApi) {
        super();
        Intrinsics.checkNotNullParameter(configManagerApi, "configManagerApi");
        this.configManagerApi = configManagerApi;
        BehaviorRelay<RestrictedAppsEntity> entityBehaviorRelay = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(entityBehaviorRelay, "create(...)");
        this.restrictedAppsEntity = entityBehaviorRelay;
        // The producer is requested by the Kotlin class of RestrictedAppsEntity, with
        // Companion::newInstance passed alongside; the subscription is kept so that release can
        // dispose it.
        this.producerDisposable = configManagerApi.getProducer(Reflection.getOrCreateKotlinClass(RestrictedAppsEntity.class), RestrictedAppsEntity.Companion::newInstance)
                .subscribe(entity -> entityBehaviorRelay.accept((RestrictedAppsEntity) entity));
    }

    public final Disposable getProducerDisposable() {
        return this.producerDisposable;
    }

    public final void setProducerDisposable(Disposable disposable) {
        this.producerDisposable = disposable;
    }

    public final BehaviorRelay<RestrictedAppsEntity> getRestrictedAppsEntity() {
        return this.restrictedAppsEntity;
    }

    @Override
    public void release() {
        Disposable disposable = getProducerDisposable();
        if (disposable != null) {
            disposable.dispose();
        }
        // Clearing the field means a second call to release finds null and does nothing.
        setProducerDisposable(null);
    }

    @Override
    public void save() {
        RestrictedAppsEntity entity = getRestrictedAppsEntity().getValue();
        if (entity != null) {
            this.configManagerApi.update(entity);
        } else {
            // Reached when nothing has been emitted yet, so calling save before the first emission
            // removes the stored entity.
            this.configManagerApi.delete(Reflection.getOrCreateKotlinClass(RestrictedAppsEntity.class));
        }
    }
}
