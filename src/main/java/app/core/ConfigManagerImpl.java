package app.core;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Keeps config entities in SharedPreferences, each under its own JSON key prefix, and publishes
 * every stored entity through producer.
 */
public final class ConfigManagerImpl implements ConfigManagerApi {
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
    public <T extends ConfigStorable> T getEntity(AnnotationKey<T> entityClass,
                                                  Function1<? super PreferenceStore, ? extends T> modelInitializer) {
        // This reads through a new store on sharedPreferences, not through one from storeProvider.
        SharedPreferencesStore store = new SharedPreferencesStore(sharedPreferences);
        String jsonKey = ConfigManager.INSTANCE.findJsonKeyFor(entityClass);
        if(jsonKey != null) {
            store.setCurrentEntityKeyPrefix(jsonKey);
        } else {
            // A class with no JSON key fails here, before modelInitializer runs.
            throw new IndexOutOfBoundsException("Can't find parser for " + entityClass);
        }
        T entity = modelInitializer.invoke(store);
        // Clearing the prefix keeps later use of this store from staying scoped to this entity.
        store.setCurrentEntityKeyPrefix(null);
        return entity;
    }

    @Override
    public <T extends ConfigStorable> Observable<T> getFlatProducer(AnnotationKey<T> entityClass) {
        // Values arrive on mainScheduler, and entities of other classes are dropped before the
        // cast.
        Observable<T> classCheckedProducer = producer.observeOn(mainScheduler)
                .filter(new FilterFunction(new EntityClassFilter(entityClass, 0), 5))
                .map(new ResultMapper(new EntityCaster(0), 0));

        return classCheckedProducer.hide();
    }

    @Override
    public <T extends ConfigStorable> Observable<T> getProducer(AnnotationKey<T> entityClass,
                                                                Function1<? super PreferenceStore, ? extends T> modelInitializer) {
        // Each call gets its own relay, which carries the stored value in front of later updates.
        BehaviorRelay<T> subject = BehaviorRelay.create();

        SharedPreferencesStore store = storeProvider.get();
        String jsonKey = ConfigManager.INSTANCE.findJsonKeyFor(entityClass);

        store.setCurrentEntityKeyPrefix(jsonKey);
        T storedEntity = modelInitializer.invoke(store);

        // The currently stored value is emitted alongside later updates.
        if (storedEntity != null) {
            subject.accept(storedEntity);
        }
        store.setCurrentEntityKeyPrefix(null);

        Observable<T> classCheckedProducer = producer.observeOn(mainScheduler).hide()
                .mergeWith(subject)
                .filter(new FilterFunction(new EntityClassFilter(entityClass, 1), 6))
                .map(new ResultMapper(new EntityCaster(1), 1));

        return classCheckedProducer.hide();
    }

    @Override
    public void deleteAll() {
        // apply() writes in the background, and producer subscribers are not told about the clear.
        sharedPreferences.edit().clear().apply();
    }

    @Override
    public <T extends ConfigStorable> void delete(AnnotationKey<T> kClass) {
        // The removal runs on ioScheduler, so this method returns without waiting for it.
        Completable.create(new io.sentry.android.core.cache.a(8, kClass, this)).subscribeOn(ioScheduler).subscribe();
    }

    @Override
    public synchronized void start(String jsonConfig) throws IOException {
        java.util.List<ConfigStorable> parsedList = listParser.fromJson(jsonConfig);
        if (parsedList != null) {
            update((ConfigStorable[]) parsedList.toArray(new ConfigStorable[0]));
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
                producer.accept(configStorable);
            } else {
                throw new IndexOutOfBoundsException("Can't find parser for " + configStorable);
            }
        }
    }
}
