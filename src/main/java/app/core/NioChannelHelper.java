/*
 * Reflection helpers for opening NIO channels through a SelectorProvider method that takes a
 * ProtocolFamily. findOpenMethod looks the method up by name only on Java 15 or newer and returns
 * null when it is absent. newChannel converts the InternetProtocolFamily, invokes the method on
 * the provider and returns the channel. It returns null whenever the family or method is missing,
 * and wraps reflective failures in IOException.
 */
package app.core;

import io.netty.util.internal.logging.InternalLoggerFactory;
import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.PlatformDependent;

import io.netty.channel.socket.InternetProtocolFamily;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ProtocolFamily;
import java.nio.channels.Channel;
import java.nio.channels.spi.SelectorProvider;

public final class NioChannelHelper {
    private static final InternalLogger logger = InternalLoggerFactory.getInstance(NioChannelHelper.class);

    private NioChannelHelper() {
    }

    public static Method findOpenMethod(String methodName) {
        // Below Java 15 the lookup is skipped and null is returned.
        if (PlatformDependent.javaVersion() >= 15) {
            try {
                return SelectorProvider.class.getMethod(methodName, new Class[]{ProtocolFamily.class});
            } catch (Throwable cause) {
                // A failed lookup is logged at debug level only and falls through to null.
                logger.debug("SelectorProvider.{}(ProtocolFamily) not available, will use default", (Object) methodName, cause);
            }
        }
        return null;
    }

    private static <C extends Channel> C newChannel(Method method, SelectorProvider selectorProvider, Object protocolFamily) throws IOException {
        // A null result tells the caller to open the channel some other way.
        if (protocolFamily == null || method == null) {
            return null;
        }
        try {
            return (C) method.invoke(selectorProvider, new Object[]{protocolFamily});
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the invoked method surface as IOException, matching the
            // declared throws clause.
            throw new IOException(e);
        } catch (IllegalAccessException e) {
            throw new IOException(e);
        }
    }

    public static <C extends Channel> C newChannel(Method method, SelectorProvider selectorProvider, InternetProtocolFamily internetProtocolFamily) throws IOException {
        // A null family returns null without converting or invoking anything.
        if (internetProtocolFamily != null) {
            return newChannel(method, selectorProvider, ProtocolFamilyConverter.convert(internetProtocolFamily));
        }
        return null;
    }
}
