/*
 * Holds int ids for the raw call-state resources: nine consecutive values from 0x7f130001 to
 * 0x7f130009, in name order.
 */
package cab.snapp.call;

public final class R$raw {
  private R$raw() {
  }

  public static int call_busy = 0x7f130001;

  public static int call_calling = 0x7f130002;

  public static int call_connected = 0x7f130003;

  public static int call_disconnected = 0x7f130004;

  public static int call_ended = 0x7f130005;

  public static int call_paused = 0x7f130006;

  public static int call_ringing = 0x7f130007;

  public static int call_volume_max = 0x7f130008;

  public static int call_volume_up_down = 0x7f130009;
}
