package app.core;

/**
 * The config-manager component: what it gives other components (the ConfigManagerApi backed by
 * ConfigManagerImpl). ConfigManagerHolder keeps the one instance; ConfigComponentCreator builds it.
 */
public interface AppComponent10 {
    ConfigManagerApi getConfigManagerApi();

    interface Factory {
        AppComponent10 create(android.content.Context applicationContext);
    }
}
