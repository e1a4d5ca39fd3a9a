package core;

import android.content.ComponentName;

/**
 * System services and plain service start/stop, handed to interactors by their routers
 * (implemented by BaseApplication).
 */
public interface ServiceProvider {
    Object getSystemService(String name);

    ComponentName startService(Class<?> serviceClass);

    boolean stopService(Class<?> serviceClass);
}
