/*
 * Keeps the driver's StatusEntity in a BehaviorRelay fed from the config manager, answers status
 * queries from the relay's latest value and writes that value back on save. Until the first
 * emission the relay is empty and every query falls back to a default. release stops the feed;
 * save then still persists whatever value the relay last held.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.DriverStatusEnum;
import cab.snapp.driver.models.dataAccessLayer.entities.status.StatusEntity;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DriverStatusManager implements Releasable {

    public final ConfigManagerApi                      configManager;
    public final BehaviorRelay<StatusEntity>           statusRelay;
    public       Disposable                            subscription;

    public DriverStatusManager(final ConfigManagerApi configManager) {
        Intrinsics.checkNotNullParameter(configManager, "configManagerApi");
        this.configManager = configManager;

        BehaviorRelay<StatusEntity> behaviorRelay = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(behaviorRelay, "create(...)");
        this.statusRelay = behaviorRelay;

        Observable<StatusEntity> statusEntityProducer = configManager.getProducer(Reflection.getOrCreateKotlinClass(StatusEntity.class), StatusEntity::new);

        // The relay is the consumer, so each emitted entity becomes its latest value and is
        // replayed to new subscribers.
        subscription = statusEntityProducer.subscribe(behaviorRelay);

        DriverStatusEnum.UNAVAILABLE.getValue();

    }

    public final BehaviorRelay<StatusEntity> getStatusEntity() {
        return statusRelay;
    }

    /**
     * Returns false rather than failing when no entity has arrived; isLowCredit and isUnavailable
     * follow the same rule.
     */
    public final boolean isAvailable() {
        StatusEntity statusEntity = statusRelay.getValue();
        return statusEntity != null && statusEntity.isAvailable();
    }

    public final boolean isLowCredit() {
        StatusEntity statusEntity = statusRelay.getValue();
        return statusEntity != null && statusEntity.isLowCredit();
    }

    /**
     * Boxed so null can mean no entity yet, distinct from false.
     */
    public final Boolean isEnabledInNotification() {
        StatusEntity statusEntity = statusRelay.getValue();
        return statusEntity != null ? statusEntity.isGoOfflineEnabledInNotification() : null;
    }

    public final Boolean isEnabledInOffer() {
        StatusEntity statusEntity = statusRelay.getValue();
        return statusEntity != null ? statusEntity.isGoOfflineEnabledInOffer() : null;
    }

    /**
     * Mutates the current entity in place and re-emits that same instance so subscribers see the
     * change; with no entity yet the new status is dropped.
     */
    public final void setStatus(int newStatus) {
        BehaviorRelay<StatusEntity> behaviorRelay = statusRelay;
        StatusEntity statusEntity = behaviorRelay.getValue();
        if (statusEntity != null) {
            statusEntity.setDriverCurrentStatus(newStatus);
            behaviorRelay.accept(statusEntity);
        }
    }

    public final int getStatus() {
        StatusEntity statusEntity = statusRelay.getValue();
        // Without an entity the status reads as the UNAVAILABLE enum's value.
        return statusEntity != null ? statusEntity.getDriverCurrentStatus() : DriverStatusEnum.UNAVAILABLE.getValue();
    }

    public final boolean isUnavailable() {
        StatusEntity statusEntity = statusRelay.getValue();
        return statusEntity != null && statusEntity.isUnavailable();
    }

    @Override
    public void release() {
        Disposable disposable = subscription;
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        subscription = null;
    }

    @Override
    public void save() {
        StatusEntity statusEntity = statusRelay.getValue();
        if (statusEntity != null) {
            configManager.update(statusEntity);
        } else {
            configManager.delete(Reflection.getOrCreateKotlinClass(StatusEntity.class));
        }
    }
}
