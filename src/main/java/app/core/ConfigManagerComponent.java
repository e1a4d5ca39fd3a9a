package app.core;

/**
 * The config-manager component: what it gives other components (the ConfigManagerApi backed by
 * ConfigManagerImpl). ConfigManagerHolder keeps the one instance; ConfigComponentCreator builds it.
 */
public interface ConfigManagerComponent {
    ConfigManagerApi getConfigManagerApi();

    interface Factory {
        ConfigManagerComponent create(android.content.Context applicationContext);
    }
}
