package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Mirrors the stored UssdEntity in a relay and writes the relay's value back on save.
 */
@StabilityInferred(parameters = 0)
public final class PaymentEntityHolder implements Releasable {
    public static final int $stable = 8;
    public final ConfigManagerApi configManager;
    public final ValueRelay<UssdEntity> paymentEntitySubject;
    public Disposable2 subscription;

    public PaymentEntityHolder(ConfigManagerApi configManagerApi) {
        NullChecks.checkNotNullParameter(configManagerApi, "configManagerApi");
        this.configManager = configManagerApi;
        ValueRelay<UssdEntity> create = ValueRelay.create();
        NullChecks.checkNotNullExpressionValue(create, "create(...)");
        this.paymentEntitySubject = create;
        ValueStream producer = configManagerApi.getProducer(ClassReflection.getOrCreateKotlinClass(UssdEntity.class), new DefaultEntityFactory(2));
        OwnerCallback callback = new OwnerCallback(this, 23);
        // The subscription starts in the constructor. release disposes it and nulls the field, so
        // a second release does nothing.
        this.subscription = producer.subscribe(new ConsumerWrapper(callback, 16));
    }

    public final ValueRelay<UssdEntity> getPaymentEntity() {
        return this.paymentEntitySubject;
    }

    @Override // app.core.Releasable
    public void release() {
        Disposable2 disposable2 = this.subscription;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        this.subscription = null;
    }

    @Override // app.core.Releasable
    public void save() {
        UssdEntity value = this.paymentEntitySubject.getValue();
        // A null value deletes the stored entity instead of writing null. Save still works after
        // release, from the relay's last value.
        if (value == null) {
            this.configManager.delete(ClassReflection.getOrCreateKotlinClass(UssdEntity.class));
        } else {
            this.configManager.update(value);
        }
    }
}
