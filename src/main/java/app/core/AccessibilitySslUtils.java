/*
 * Static wrappers around two Android platform calls, one for accessibility and one for TLS
 * sockets.
 */
package app.core;

import android.net.ssl.SSLSockets;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

import javax.net.ssl.SSLSocket;

public final class AccessibilitySslUtils {

	public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(final Map map) {
		return new AccessibilityNodeInfo.TouchDelegateInfo(map);
	}

	public static void enableSessionTickets(final SSLSocket sslSocket) {
		// Turns on session-ticket use for the given socket.
		SSLSockets.setUseSessionTickets(sslSocket, true);
	}

}
