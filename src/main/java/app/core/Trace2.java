/*
 * No-op tracing facade. Every begin and end method does nothing, and beginSectionAsync always
 * returns -1 as its cookie, so tracing calls can stay in place without any effect.
 */
package app.core;

public final  class Trace2 {
    private Trace2() {
    }

    public static int beginSectionAsync(String sectionName) {

        return -1;
    }

    public static void beginSectionFormat(String str, Object p1) {
    }

    public static void beginSectionFormat(String str, Object p1, Object p2) {
    }

    public static void beginSectionFormat(String str, Object p1, Object p2, Object p3) {
    }

    public static void beginSection(String sectionName) {
    }

    public static void endSection() {
    }

    public static void endSectionAsync(String sectionName, int cookie) {
    }
}
