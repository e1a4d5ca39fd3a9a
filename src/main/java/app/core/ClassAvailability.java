/*
 * Reports whether Class.forName can load the named class, returning false only on
 * ClassNotFoundException.
 */
package app.core;

public final class ClassAvailability {
    private ClassAvailability() {
    }

    public static boolean isAvailable(String s) {
        try {
            Class.forName(s);
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }
}
