/*
 * A composable with no UI of its own that sets the status bar to the gray02 colour using the
 * current Android context.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import cab.snapp.driver.common.R;

public final class StatusBarColorKt
{

   /** Sets the status bar color. */
   @Composable
   public static final void StatusBarColor(Composer composer, int changed) {
      composer = composer.startRestartGroup(630215923);
      // Runs when changed is non-zero or the composer isn't skipping; otherwise the earlier effect
      // stands.
      if(changed != 0 || !composer.getSkipping()) {
         StatusBarUtils.setStatusBarColor(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), R.color.gray02, false, composer, 8, 2);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // Passes the original changed flags to the restart lambda so the runtime can call this
         // function again on its own.
         scope.updateScope(new ComposablePreviewLambda(changed, 29));
      }

   }
}
