/*
 * Push token provider backed by HMS messaging. getToken wraps the callbacks in an HmsTokenFetcher
 * and hands it to the injected runner. onTokenRefreshed passes a new token to every listener added
 * through registerForTokenUpdates. Listeners are kept in an insertion-ordered set, so a listener
 * added twice is called once, in order of first registration.
 */
package app.core;

import android.app.Application;
import android.os.Handler;

import com.huawei.hms.push.HmsMessaging;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HmsTokenProvider implements PushTokenProvider {

    public final Application application;
    public final String appToken;
    public final TokenRunnerHandler tokenRunner;
    public final Handler handler;
    public final LinkedHashSet listeners;


    public HmsTokenProvider(Application application, String appToken, TokenRunnerHandler tokenRunner) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(appToken, "appToken");
        Intrinsics.checkNotNullParameter(tokenRunner, "tokenRunner");
        this.application = application;
        this.appToken = appToken;
        this.tokenRunner = tokenRunner;
        // The handler is built on the application's main looper, so anything posted to it runs on
        // the main thread.
        this.handler = new Handler(application.getMainLooper());
        this.listeners = new LinkedHashSet<>();
    }

    @Override
    public void getToken(Function1<? super String, Unit> success, Function1<? super Throwable, Unit> failure) {
        Intrinsics.checkNotNullParameter(success, "success");
        // Only success is null-checked. failure may be null and reaches the fetcher unchanged.
        HmsTokenFetcher factory = new HmsTokenFetcher(this, success, failure);
        this.tokenRunner.handleTokenRunner(factory);
    }

    @Override
    public boolean initialize() {
        // Succeeds when HMS returns a messaging instance for the application.
        return HmsMessaging.getInstance(this.application) != null;
    }

    @Override
    public void onTokenRefreshed(String newToken) {
        Intrinsics.checkNotNullParameter(newToken, "newToken");
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            TokenUpdateRegistry listener = (TokenUpdateRegistry) iterator.next();
            listener.onTokenRefreshed(newToken);
        }

    }

    @Override
    public void registerForTokenUpdates(TokenUpdateRegistry callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.listeners.add(callBack);
    }
}
