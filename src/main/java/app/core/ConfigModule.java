/*
 * Dagger module that supplies the config layer's shared objects: a relay for config values, a JSON
 * adapter for config lists, a private SharedPreferences file, and the io and main-thread RxJava
 * schedulers. None of its methods carries a scope annotation, so Dagger calls them each time the
 * binding is requested.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;

import dagger.Provides;

import java.util.List;
import com.jakewharton.rxrelay2.BehaviorRelay;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@dagger.Module
public final class ConfigModule {

    @Provides
    public final BehaviorRelay<ConfigStorable> provideConfigProducer() {
        // A BehaviorRelay replays its latest value to each new subscriber and never terminates.
        BehaviorRelay<ConfigStorable> behaviorRelay = BehaviorRelay.create();
        // The Intrinsics checks throw with the quoted text if a library call returns null or a
        // null argument arrives.
        Intrinsics.checkNotNullExpressionValue(behaviorRelay, "create(...)");
        return behaviorRelay;
    }

    @Provides
    public final JsonAdapter<List<ConfigStorable>> provideConfigPropertiesListParser()  {
        // The double cast through the raw JsonAdapter type returns the adapter as a list adapter
        // without a compile-time check of its type argument.
        return (JsonAdapter<List<ConfigStorable>>) (JsonAdapter) new ConfigEntityListAdapter();
    }

    @Provides
    public final SharedPreferences provideConfigSharedPreferences(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("d.c.m_file", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    @Provides
    public final Scheduler provideIoSchedulers() {
        Scheduler io = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(io, "io(...)");
        return io;
    }

    @Provides
    public final Scheduler provideMainSchedulers() {
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Intrinsics.checkNotNullExpressionValue(mainThread, "mainThread(...)");
        return mainThread;
    }
}
