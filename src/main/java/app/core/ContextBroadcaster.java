package app.core;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * A class represents Context for Broadcast actions. e.g. Send broadcast, Register broadcast receiver
 */
public interface ContextBroadcaster {

  /**
   * @see android.content.Context#registerReceiver(BroadcastReceiver, IntentFilter)
   */
  Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

  /**
   * @see android.content.Context#registerReceiver(BroadcastReceiver, IntentFilter, int)
   */
  Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags);

  /**
   * @see android.content.Context#registerReceiver(BroadcastReceiver, IntentFilter, String, Handler)
   */
  Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler);

  /**
   * @see android.content.Context#registerReceiver(BroadcastReceiver,
   *      IntentFilter, String, Handler, int)
   */
  Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission,
                          Handler scheduler, int flags);

  /**
   * @see android.content.Context#unregisterReceiver(BroadcastReceiver)
   */
  void unregisterReceiver(BroadcastReceiver receiver);

  /**
   * @see android.content.Context#sendBroadcast(Intent)
   */
  void sendBroadcast(Intent intent);

  /**
   * @see android.content.Context#sendBroadcast(Intent, String)
   */
  void sendBroadcast(Intent intent, String receiverPermission);
}
