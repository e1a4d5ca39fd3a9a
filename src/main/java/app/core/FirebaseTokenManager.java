/*
 * Fans out refreshed tokens to registered listeners. The constructor registers one
 * TokenUpdateRegistry with the provider. Each token the provider reports is passed to every
 * listener in the LinkedHashSet, in the order the listeners were added. Without a provider no
 * tokens can arrive, so nothing is registered and addCallback refuses new listeners.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashSet;

import javax.inject.Inject;

import kotlin.Unit;

public final class FirebaseTokenManager {
    public final FirebaseTokenRefreshApi firebaseTokenProvider;
    public final LinkedHashSet<TokenRefreshListener> firebaseTokenCallbackList;

    @Inject
    public FirebaseTokenManager(FirebaseTokenRefreshApi firebaseTokenProvider) {
        this.firebaseTokenProvider = firebaseTokenProvider;
        this.firebaseTokenCallbackList = new LinkedHashSet<>();

        if (this.firebaseTokenProvider != null) {
            this.firebaseTokenProvider.registerForTokenUpdates(
              new TokenUpdateRegistry() {

                  @Override
                  public void onTokenRefreshed(String token) {
                      // A null token throws here, before any listener is called.
                      Intrinsics.checkNotNullParameter(token, "token");

                      // Listeners must not add or remove callbacks from inside tokenRefreshed,
                      // since changing the set during this loop makes the iterator throw
                      // ConcurrentModificationException.
                      for (TokenRefreshListener item : firebaseTokenCallbackList) {
                          item.tokenRefreshed(token);
                      }
                  }
              });
        }
    }


    public final boolean addCallback(TokenRefreshListener firebaseTokenRefreshCallback) {
        Intrinsics.checkNotNullParameter(firebaseTokenRefreshCallback, "firebaseTokenRefreshCallback");
        boolean result = false;
        if (firebaseTokenProvider != null) {
            // Returns false for a listener already in the set, which stays there only once.
            result = this.firebaseTokenCallbackList.add(firebaseTokenRefreshCallback);
        }
        return result;
    }

    public final void removeCallback(TokenRefreshListener firebaseTokenRefreshCallback) {
        Intrinsics.checkNotNullParameter(firebaseTokenRefreshCallback, "firebaseTokenRefreshCallback");
        if (this.firebaseTokenCallbackList.contains(firebaseTokenRefreshCallback)) {
            this.firebaseTokenCallbackList.remove(firebaseTokenRefreshCallback);
        }
    }

}
