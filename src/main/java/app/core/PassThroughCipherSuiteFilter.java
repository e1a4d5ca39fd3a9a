/*
 * CipherSuiteFilter that passes requested cipher suite names through without checking them against
 * the supported set. When nothing is requested, INSTANCE returns the default list and
 * INSTANCE_DEFAULTING_TO_SUPPORTED_CIPHERS returns the supported set. Otherwise the names are
 * copied in iteration order.
 */
package app.core;


import io.netty.handler.ssl.CipherSuiteFilter;
import io.netty.util.internal.EmptyArrays;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PassThroughCipherSuiteFilter implements CipherSuiteFilter {

    public static final PassThroughCipherSuiteFilter INSTANCE = new PassThroughCipherSuiteFilter(true);
    public static final PassThroughCipherSuiteFilter INSTANCE_DEFAULTING_TO_SUPPORTED_CIPHERS = new PassThroughCipherSuiteFilter(false);

    private final boolean defaultToDefaultCiphers;

    private PassThroughCipherSuiteFilter(boolean defaultToDefaultCiphers) {
        this.defaultToDefaultCiphers = defaultToDefaultCiphers;
    }

    @Override
    public String[] filterCipherSuites(
        // May be null.
        Iterable<String> ciphers,
        List<String> defaultCiphers,
        Set<String> supportedCiphers
    ) {
        if (ciphers == null) {
            return defaultToDefaultCiphers
                    ? defaultCiphers.toArray(EmptyArrays.EMPTY_STRINGS)
                    : supportedCiphers.toArray(EmptyArrays.EMPTY_STRINGS);
        }

        // The supported-set size is used only as the initial list capacity.
        List<String> newCiphers =
                new ArrayList<String>(supportedCiphers.size());
        for (String c: ciphers) {
            // Copying stops at the first null, so ["A", null, "B"] yields ["A"].
            if (c == null) {
                break;
            }
            newCiphers.add(c);
        }
        return newCiphers.toArray(EmptyArrays.EMPTY_STRINGS);
    }
}
