package app.core;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for calls. The listed dependencies provide their exposed bindings, and
 * CallModule supplies the rest.
 */
@Component(
        dependencies = {
                CallDependencies2.class,
                MessagesActionsProvider.class,
                LocaleComponent.class
        },
        modules = {
                CallModule.class
        }
)
public interface AppComponent7 extends
        ComponentFactory,
        CallDependencies3,
        CallDependencies,
        CallComponent {

    @Override
    void Inject(CallEntryPoint target);

    @Override
    void Inject(CallServiceEntryPoint target);

    @Override
    CallAudioDeviceHandler callAudioDeviceHandler();

    @Override
    CallBridgeEventCollector callBridgeEventCollector();

    @Override
    ValueProvider callConfigProvider();

    @Override
    CallRepository callRepository();

    @Override
    Context context();

    @Override
    Dakal dakal();

    @Override
    NavigationFlow navigationFlow();

    @Override
    NetworkServiceBuilder networkServiceBuilder();

    @Override
    ProximityManagerProvider proximityManagerProvider();

    @Override
    ValueProvider rideStateProvider();

    // router has no @Override, so this component declares it itself.
    CallContainerRouter router();

    @Override
    SoundManagerProvider soundManagerProvider();


    @Component.Factory
    interface Factory {

        AppComponent7 create(
                @BindsInstance CallInteractor interactor,
                @BindsInstance CallUiState initialState,
                CallDependencies2 dependencies2,
                MessagesActionsProvider messagesActionsProvider,
                LocaleComponent localeComponent

        );

    }
}
