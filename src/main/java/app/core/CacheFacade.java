/*
 * Gives static, app-wide access to a key-value Storage backend by forwarding each call to whatever
 * backend is current. The backend starts as a NotBuiltStorage. init checks the context, sets the
 * backend to null and returns a ConfigBuilder. Until the backend is assigned again, every
 * forwarding method throws NullPointerException.
 */
package app.core;

import android.content.Context;

public final class CacheFacade {
    public static Storage backend;

    private CacheFacade() {
    }

    static {
        CacheFacade.backend = new Storage.NotBuiltStorage();
    }

    public static boolean contains(final String s) {
        return CacheFacade.backend.contains(s);
    }

    public static boolean delete(final String s) {
        return CacheFacade.backend.delete(s);
    }

    public static boolean deleteAll() {
        return CacheFacade.backend.deleteAll();
    }

    public static void destroy() {
        CacheFacade.backend.destroy();
    }

    public static <T> T get(final String s) {
        return CacheFacade.backend.get(s);
    }

    public static <T> T get(final String s, final T t) {
        return CacheFacade.backend.get(s, t);
    }

    public static ConfigBuilder init(final Context context) {
        Preconditions5.checkNull("Context", context);
        // Clearing the backend here means calls made between init and the next assignment fail
        // instead of reaching the previous backend.
        CacheFacade.backend = null;
        return new ConfigBuilder(context);
    }

    public static boolean isBuilt() {
        return CacheFacade.backend.isBuilt();
    }

    public static <T> boolean put(final String s, final T t) {
        return CacheFacade.backend.put(s, t);
    }

    public static long count() {
        return CacheFacade.backend.count();
    }
}
