/*
 * Persists config entities into SharedPreferences and republishes them on a shared relay. Each
 * entity class maps to a JSON key found through ConfigManager. Before an entity stores or reads
 * itself, the store is pointed at that key as prefix, and the prefix is cleared afterwards. start
 * parses a JSON list and hands it to update, which stores each entity and then pushes it to
 * producer; getProducer and getFlatProducer filter that stream by class. start and update share
 * the instance lock.
 */
package app.core;

import kotlin.reflect.KClass;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ConfigManagerImpl implements ConfigManagerApi {
    /**
     * Shared stream of every updated entity; as a BehaviorRelay it replays the latest one, of
     * whatever class, to each new subscriber.
     */
    public final BehaviorRelay<ConfigStorable> producer;
    public final SharedPreferences sharedPreferences;
    public final JsonAdapter<List<ConfigStorable>> listParser;
    public final Provider<SharedPreferencesStore> storeProvider;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    @Inject
    public ConfigManagerImpl(BehaviorRelay<ConfigStorable> configProducer,
                             SharedPreferences configSharedPreferences,
                             JsonAdapter<List<ConfigStorable>> configListParser,
                             Provider<SharedPreferencesStore> configStoreApi,
                             Scheduler ioScheduler,
                             Scheduler mainScheduler) {
        this.producer = configProducer;
        this.sharedPreferences = configSharedPreferences;
        this.listParser = configListParser;
        this.storeProvider = configStoreApi;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public <T extends ConfigStorable> T getEntity(KClass<T> entityClass,
                                                  Function1<? super ConfigStoreApi, ?> modelInitializer) {
        // getEntity reads through its own store built from sharedPreferences, not through
        // storeProvider.
        SharedPreferencesStore store = new SharedPreferencesStore(sharedPreferences);
        // A class with no registered key fails with IndexOutOfBoundsException before anything is
        // read.
        String jsonKey = ConfigManager.INSTANCE.findJsonKeyFor(entityClass);
        if(jsonKey != null) {
            store.setCurrentEntityKeyPrefix(jsonKey);
        } else {
            throw new IndexOutOfBoundsException("Can't find parser for " + entityClass);
        }
        Object entity = modelInitializer.invoke(store);
        store.setCurrentEntityKeyPrefix(null);
        // Callers whose initializer returns no entity (Unit or null) get null.
        return entityClass.isInstance(entity) ? (T) entity : null;
    }

    @Override
    public <T extends ConfigStorable> Observable<T> getFlatProducer(KClass<T> entityClass) {
        // Values arrive on mainScheduler and ofType drops other classes, so the relay's replayed
        // latest value reaches subscribers only when it is of this class.
        Observable<T> classCheckedProducer = producer.observeOn(mainScheduler)
                .ofType(JvmClassMappingKt.getJavaClass(entityClass));

        return classCheckedProducer.hide();
    }

    @Override
    public <T extends ConfigStorable> Observable<T> getProducer(KClass<T> entityClass,
                                                                Function1<? super ConfigStoreApi, ?> modelInitializer) {
        // Per-call relay holding the value read now. Once merged below, it lets a subscriber
        // receive the stored value at once, and also the shared relay's replayed value if that is
        // of the same class.
        BehaviorRelay<T> subject = BehaviorRelay.create();

        SharedPreferencesStore store = storeProvider.get();
        String jsonKey = ConfigManager.INSTANCE.findJsonKeyFor(entityClass);
        if (jsonKey == null) {
            throw new IndexOutOfBoundsException("Can't find parser for " + entityClass);
        }

        store.setCurrentEntityKeyPrefix(jsonKey);
        Object storedEntity = modelInitializer.invoke(store);

        // The currently stored value is emitted alongside later updates.
        if (entityClass.isInstance(storedEntity)) {
            subject.accept((T) storedEntity);
        }
        store.setCurrentEntityKeyPrefix(null);

        // The stored value is emitted on the subscribing thread, while shared updates are
        // delivered on mainScheduler.
        Observable<T> classCheckedProducer = producer.observeOn(mainScheduler).hide()
                .ofType(JvmClassMappingKt.getJavaClass(entityClass))
                .mergeWith(subject);

        return classCheckedProducer.hide();
    }

    @Override
    public void deleteAll() {
        // Producers are not notified, so existing subscribers keep their last values.
        sharedPreferences.edit().clear().apply();
    }

    @Override
    public <T extends ConfigStorable> void delete(KClass<T> kClass) {
        // Runs on ioScheduler with nothing returned to wait on, so removal may finish after delete
        // returns.
        Completable.fromAction(() -> {
            // The underscore keeps keys that merely share a start apart: prefix "a_" does not
            // match key "ab_x".
            String prefix = ConfigManager.INSTANCE.findJsonKeyFor(kClass) + "_";
            SharedPreferences.Editor editor = sharedPreferences.edit();
            for (String key : sharedPreferences.getAll().keySet()) {
                if (key.startsWith(prefix)) editor.remove(key);
            }
            editor.apply();
        }).subscribeOn(ioScheduler).subscribe();
    }

    @Override
    public synchronized void start(String jsonConfig) throws IOException {
        // A JSON null parses to null and changes nothing.
        java.util.List<ConfigStorable> parsedList = listParser.fromJson(jsonConfig);
        if (parsedList != null) {
            update(parsedList.toArray(new ConfigStorable[0]));
        }
    }

    @Override
    public synchronized void update(ConfigStorable... configEntity) {
        SharedPreferencesStore store = storeProvider.get();
        for (ConfigStorable configStorable : configEntity) {
            String jsonKey = ConfigManager.INSTANCE.findJsonKeyFor(Reflection.getOrCreateKotlinClass(configStorable.getClass()));
            if (jsonKey != null) {
                store.setCurrentEntityKeyPrefix(jsonKey);
                configStorable.store(store);
                store.setCurrentEntityKeyPrefix(null);
                // An entity is published only after its store call returns.
                producer.accept(configStorable);
            } else {
                // This aborts the loop: earlier entities stay stored and published, later ones are
                // not processed.
                throw new IndexOutOfBoundsException("Can't find parser for " + configStorable);
            }
        }
    }
}
