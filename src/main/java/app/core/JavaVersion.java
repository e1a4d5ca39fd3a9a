/*
 * Computes the running Java major version once, at class load, from the java.version system
 * property, and exposes it along with a Java 9 check. Parsing first splits on dots and
 * underscores, then falls back to the leading digits, and settles on 6 if both return -1.
 */
package app.core;

public final class JavaVersion {
    public static final int majorVersion = determineMajorJavaVersion();

    private JavaVersion() {
    }

    public static int getMajorJavaVersion() {
        return majorVersion;
    }

    public static boolean isJava9OrLater() {
        return majorVersion >= 9;
    }

    private static int determineMajorJavaVersion() {
        String property = System.getProperty("java.version");
        int parseMajorJavaVersionWithSplit = parseMajorJavaVersionWithSplit(property);
        if (parseMajorJavaVersionWithSplit == -1) {
            parseMajorJavaVersionWithSplit = parseMajorJavaVersionFromLeadingDigits(property);
        }
        if (parseMajorJavaVersionWithSplit == -1) {
            return 6;
        }
        return parseMajorJavaVersionWithSplit;
    }

    /**
     * A leading "1." is skipped: "1.8.0_292" splits into 1, 8, 0, 292 and yields 8, while "11.0.2"
     * yields 11; "17-ea" fails on its first piece and gives -1.
     */
    private static int parseMajorJavaVersionWithSplit(String str) {
        try {
            String[] split = str.split("[._]");
            int parseInt = Integer.parseInt(split[0]);
            if (parseInt == 1 && split.length > 1) {
                return Integer.parseInt(split[1]);
            }
            return parseInt;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Collects digits up to the first non-digit, so "17-ea" gives 17; with no leading digit the
     * builder stays empty, parseInt throws and -1 is returned.
     */
    private static int parseMajorJavaVersionFromLeadingDigits(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (!Character.isDigit(charAt)) {
                    break;
                }
                sb.append(charAt);
            }
            return Integer.parseInt(sb.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
