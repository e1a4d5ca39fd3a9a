/*
 * Prefixes only non-empty strings: ("#", "") gives "".
 */
package app.core;

public final class StringUtils2 {

    private StringUtils2() {
    }

    public static String prepend(String prefix, String string) {
        return string.isEmpty() ? "" : prefix + string;
    }

}
