/*
 * Assembles the application-wide dependency graph: the builder takes the Android context, and
 * build creates a component and fills its fields in dependency order. The context module feeds the
 * vehicle, context-string and package-name factories, and these feed the settings model provider.
 * That one provider object is then shared with the session, API, sync and scheduler bindings. The
 * network component provider comes last because it consumes the API, sync and scheduler bindings.
 * Both accessors read only the stored providers, so build must finish before either is called.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DaggerAppComponent extends AppComponent {
    public Provider<Executor> executorProvider;
    public BindingFactory contextModule;
    public Provider contextVcProvider;
    public ContextStringFactory contextStringFactory;
    public PackageNameFactory packageNameFactory;
    /**
     * A single wrapped provider object that is given to the session, API, sync and scheduler
     * factories and also serves eventStore.
     */
    public Provider<SettingsModel> settingsModelProvider;
    public SessionModule sessionModule;
    public ApiModule apiModule;
    public SyncFactory syncFactory;
    public TaskSchedulerFactory taskSchedulerFactory;
    public Provider<NetworkComponent> networkComponentProvider;

    public static AppComponent.Builder builder() {
        // The int argument is ignored; it only selects the public constructor, which delegates to
        // the private one.
        return new DaggerAppComponent.ComponentBuilder(0);
    }

    @Override
    public final EventStore eventStore() {
        // The event store comes from the settings model provider, the same provider object the
        // other bindings receive.
        return this.settingsModelProvider.get();
    }

    @Override
    public final NetworkComponent networkComponent() {
        return this.networkComponentProvider.get();
    }

    public static final class ComponentBuilder implements AppComponent.Builder {
        public Context context;

        private ComponentBuilder() {
        }

        @Override
        public AppComponent build() {
            // setApplicationContext must run before build, because the stored context is checked
            // here before any factory receives it.
            Checks.checkBuilderRequirement(context, Context.class);
            Context applicationContext = context;
            DaggerAppComponent component = new DaggerAppComponent();
            component.executorProvider = CachedProviders.provider(ExecutorFactory.create());
            // contextModule is assigned inside this call's argument list, and the statements below
            // read it, so this statement must stay ahead of them.
            VehicleFactory vehicleFactory = VehicleFactory.create(component.contextModule = ContextModule.create(applicationContext), EventClockProvider.create(), UptimeClockModule.create());
            component.contextVcProvider = CachedProviders.provider(ContextVcFactory.create(component.contextModule, vehicleFactory));
            component.contextStringFactory = ContextStringFactory.create(component.contextModule, DataModelFactory.create(), SchemaVersionFactory.create());
            component.packageNameFactory = PackageNameFactory.create(component.contextModule);
            // Clock factories are created anew at each use site. Only the executor, context-vc,
            // settings-model and network-component providers are wrapped with
            // CachedProviders.provider.
            component.settingsModelProvider = CachedProviders.provider(SettingsModelFactory.create(EventClockProvider.create(), UptimeClockModule.create(), StoreConfigFactory.create(), component.contextStringFactory, component.packageNameFactory));
            ProviderModule providerModule = ProviderModule.create(EventClockProvider.create());
            SessionModule sessionModule = component.sessionModule = SessionModule.create(component.contextModule, (Provider) component.settingsModelProvider, providerModule, UptimeClockModule.create());
            Provider<Executor> executorProvider = component.executorProvider;
            Provider contextVcProvider = component.contextVcProvider;
            Provider settingsModelProvider = component.settingsModelProvider;
            // The settings model provider fills two separate parameters of the API module.
            component.apiModule = ApiModule.create(executorProvider, contextVcProvider, sessionModule, settingsModelProvider, settingsModelProvider);
            BindingFactory contextModule = component.contextModule;
            Provider syncContextVcProvider = component.contextVcProvider;
            Provider syncSettingsModelProvider = component.settingsModelProvider;
            // The settings model provider is passed three times here: twice through one local
            // alias and once through the raw field.
            component.syncFactory = SyncFactory.create(contextModule, syncContextVcProvider, syncSettingsModelProvider, component.sessionModule, component.executorProvider, syncSettingsModelProvider, EventClockProvider.create(), UptimeClockModule.create(), (Provider) component.settingsModelProvider);
            Provider<Executor> schedulerExecutorProvider = component.executorProvider;
            Provider schedulerSettingsModelProvider = component.settingsModelProvider;
            component.taskSchedulerFactory = TaskSchedulerFactory.create(schedulerExecutorProvider, schedulerSettingsModelProvider, component.sessionModule, schedulerSettingsModelProvider);
            // Created last because it takes the API module and the sync and scheduler factories,
            // all of which must already be assigned.
            component.networkComponentProvider = CachedProviders.provider(NetworkComponentFactory.create(EventClockProvider.create(), UptimeClockModule.create(), (Provider) component.apiModule, component.syncFactory, component.taskSchedulerFactory));
            return component;
        }

        public ComponentBuilder(int i) {
            this();
        }

        @Override
        public ComponentBuilder setApplicationContext(Context context) {
            // Stores the context for build and returns this builder so calls can be chained.
            this.context = Checks.checkNotNull(context);
            return this;
        }
    }
}
