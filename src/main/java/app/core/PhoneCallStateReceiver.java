/*
 * Watches phone state broadcasts and calls the listener with the number of an incoming call that
 * rang and then went idle without going off-hook. The last seen state and the ringing number are
 * kept between broadcasts, so one receiver instance must see the whole sequence.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 0
)
public final class PhoneCallStateReceiver extends BroadcastReceiver {
   public static final int $stable = 8;
   public final Function1<String, Unit> listener;
   /**
    * Number from the latest RINGING or OFFHOOK broadcast; it is never cleared, so it keeps the
    * previous call's number until a new one arrives.
    */
   public String incomingNumber;
   public String lastState;

   public PhoneCallStateReceiver(Function1<? super String, Unit> listener) {
      super();
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = (Function1<String, Unit>)listener;
      // Because the receiver starts at IDLE, a first IDLE broadcast counts as a repeat and reports
      // nothing.
      this.lastState = TelephonyManager.EXTRA_STATE_IDLE;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      BaseBundle extras = intent.getExtras();
      if (extras != null && extras.containsKey("incoming_number")) {
         String state = intent.getStringExtra("state");
         String number = intent.getStringExtra("incoming_number");
         // Broadcasts without an incoming_number extra, or that repeat the current state, are
         // skipped, so a duplicate cannot fire the listener twice.
         if (state != null && number != null && !Intrinsics.areEqual(this.lastState, state)) {
            if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_RINGING)) {
               this.lastState = TelephonyManager.EXTRA_STATE_RINGING;
               this.incomingNumber = number;
            } else if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_IDLE)) {
               number = this.incomingNumber;
               // A ringing call that ends without being answered is reported to the listener
               if (number != null && Intrinsics.areEqual(this.lastState, TelephonyManager.EXTRA_STATE_RINGING)) {
                  this.listener.invoke(number);
               }

               this.lastState = TelephonyManager.EXTRA_STATE_IDLE;
            } else if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_OFFHOOK)) {
               Intrinsics.areEqual(this.lastState, TelephonyManager.EXTRA_STATE_RINGING);
               this.incomingNumber = number;
               this.lastState = TelephonyManager.EXTRA_STATE_OFFHOOK;
            }
         }
      }

   }
}
