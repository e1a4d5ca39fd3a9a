/*
 * Builds the ride chat controller for Dagger from four injected providers: the app context, the
 * Cheetah request API, the event stream and the event manager actions. The providers are stored,
 * not their values, so every get() resolves all four again before calling the module.
 */
package app.core;

import android.content.Context;

import cab.snapp.cheetah_module.data.request.CheetahRequestApi;
import cab.snapp.eventmanager.Event;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.flow.Flow;

/** Dagger factory for InRideModule.cheetah: a new ChatController on each get(). */
public final class ChatControllerFactory implements Factory<ChatController> {
    public final Provider<Context> contextProvider;
    public final Provider<CheetahRequestApi> cheetahRequestApiProvider;
    public final Provider<Flow<? extends Event>> eventsObservableProvider;
    public final Provider<Flow<? extends EventManagerAction>> eventManagerActionsProvider;

    public ChatControllerFactory(Provider<Context> contextProvider, Provider<CheetahRequestApi> cheetahRequestApiProvider,
            Provider<Flow<? extends Event>> eventsObservableProvider, Provider<Flow<? extends EventManagerAction>> eventManagerActionsProvider) {
        this.contextProvider = contextProvider;
        this.cheetahRequestApiProvider = cheetahRequestApiProvider;
        this.eventsObservableProvider = eventsObservableProvider;
        this.eventManagerActionsProvider = eventManagerActionsProvider;
    }

    /**
     * create() and the constructor do the same thing, and neither checks the providers for null,
     * so a null one fails only when get() runs.
     */
    public static ChatControllerFactory create(Provider<Context> contextProvider, Provider<CheetahRequestApi> cheetahRequestApiProvider,
            Provider<Flow<? extends Event>> eventsObservableProvider, Provider<Flow<? extends EventManagerAction>> eventManagerActionsProvider) {
        return new ChatControllerFactory(contextProvider, cheetahRequestApiProvider, eventsObservableProvider, eventManagerActionsProvider);
    }

    @Override
    public ChatController get() {
        // Arguments are resolved left to right, so the context provider runs first; a null
        // controller from the module throws.
        return Preconditions.checkNotNullFromProvides(InRideModule.cheetah(contextProvider.get(), cheetahRequestApiProvider.get(),
                eventsObservableProvider.get(), eventManagerActionsProvider.get()));
    }
}
