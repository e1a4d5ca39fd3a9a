/*
 * Keeps the latest UssdEntity from the config manager in a BehaviorRelay and writes it back on
 * save. The constructor subscribes the relay to the manager's producer for UssdEntity. release
 * disposes that subscription. save persists the relay's current value: it calls update when a
 * value is present and deletes the UssdEntity record when none has arrived.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@StabilityInferred(parameters = 0)
public final class PaymentEntityHolder implements Releasable {
    public static final int $stable = 8;
    public final ConfigManagerApi configManager;
    public final BehaviorRelay<UssdEntity> paymentEntitySubject;
    /**
     * Not final because release clears it.
     */
    public Disposable subscription;

    public PaymentEntityHolder(ConfigManagerApi configManagerApi) {
        Intrinsics.checkNotNullParameter(configManagerApi, "configManagerApi");
        this.configManager = configManagerApi;
        BehaviorRelay<UssdEntity> create = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.paymentEntitySubject = create;
        Observable<UssdEntity> producer = configManagerApi.getProducer(Reflection.getOrCreateKotlinClass(UssdEntity.class), UssdEntity::new);
        // The relay itself is the subscriber, so every emission is stored in it, and BehaviorRelay
        // replays the latest one to each new subscriber of getPaymentEntity.
        this.subscription = producer.subscribe(create);
    }

    public final BehaviorRelay<UssdEntity> getPaymentEntity() {
        return this.paymentEntitySubject;
    }

    @Override // app.core.Releasable
    public void release() {
        Disposable disposable2 = this.subscription;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        // Clearing the field makes a second release call skip dispose.
        this.subscription = null;
    }

    @Override // app.core.Releasable
    public void save() {
        // Null until the producer has emitted at least once.
        UssdEntity value = this.paymentEntitySubject.getValue();
        if (value == null) {
            this.configManager.delete(Reflection.getOrCreateKotlinClass(UssdEntity.class));
        } else {
            this.configManager.update(value);
        }
    }
}
