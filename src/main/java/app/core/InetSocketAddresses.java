package app.core;


import io.netty.util.NetUtil;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public final class InetSocketAddresses {
  private InetSocketAddresses() {}

  /**
   * Never looks up host names; a host that is not an IP literal gives an unresolved address.
   */
  public static InetSocketAddress create(String host, int port) {
    byte[] address = NetUtil.createByteArrayFromIpAddressString(host);
    if (address != null) {
      try {
        // getByAddress fails only on an illegal byte length, and that falls through to the
        // unresolved path.
        InetAddress inetAddress = InetAddress.getByAddress(address);
        // If address is not null, it is a valid IP literal.
        return new InetSocketAddress(inetAddress, port);
      } catch (UnknownHostException unused) {
        // Falls back to an unresolved address below.
      }
    }
    return InetSocketAddress.createUnresolved(host, port);
  }
}
