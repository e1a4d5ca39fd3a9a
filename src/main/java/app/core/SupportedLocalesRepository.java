/*
 * Keeps the latest supported-locales entity from the config manager in a BehaviorRelay, and the
 * constructor subscribes to the config manager at once. get returns the newest entity, or null
 * before the first one arrives. save writes it back through the config manager, or deletes the
 * stored entry when there is none. release disposes the subscription, so later config updates no
 * longer reach the relay.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.supportedLocales.SupportedLocalesEntity;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SupportedLocalesRepository implements Releasable {
    public final ConfigManagerApi configManager;
    public final BehaviorRelay<SupportedLocalesEntity> localesSubject;

    public Disposable localesSubscription;

    public SupportedLocalesRepository(ConfigManagerApi configManagerApi,
                                      final LocaleProvider networkLocaleProvider) {
        Intrinsics.checkNotNullParameter(configManagerApi, "configManagerApi");
        Intrinsics.checkNotNullParameter(networkLocaleProvider, "networkLocaleProvider");
        this.configManager = configManagerApi;
        this.localesSubject = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(localesSubject, "create(...)");
        this.localesSubscription = configManagerApi
                .getProducer(Reflection.getOrCreateKotlinClass(SupportedLocalesEntity.class),
                        SupportedLocalesEntity.Companion::newInstance)
                .subscribe(entity -> localesSubject.accept((SupportedLocalesEntity) entity));
    }

    public SupportedLocalesEntity get() {
        return localesSubject.getValue();
    }

    @Override
    public void save() {
        SupportedLocalesEntity entity = localesSubject.getValue();
        // An empty relay means no entity was ever received, because the relay cannot hold null;
        // save therefore removes the entry instead of writing one.
        if (entity != null) {
            configManager.update(entity);
        } else {
            configManager.delete(Reflection.getOrCreateKotlinClass(SupportedLocalesEntity.class));
        }
    }

    @Override
    public void release() {
        Disposable subscription = localesSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        // Nulling the field makes a second release a no-op.
        localesSubscription = null;
    }
}
