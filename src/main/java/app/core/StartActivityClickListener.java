/*
 * Starts the stored intent from the stored context on each click.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class StartActivityClickListener implements View.OnClickListener {
   public final Context context;
   public final Intent intent;

   public StartActivityClickListener(Context context, Intent intent) {
      this.context = context;
      this.intent = intent;
   }

   @Override
   public final void onClick(View view) {
      // When no activity can handle the intent the exception is caught and ignored, so the click
      // does nothing instead of crashing.
      try {
         this.context.startActivity(this.intent);
      } catch (ActivityNotFoundException e) {
      }

   }
}
