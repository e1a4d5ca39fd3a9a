/*
 * Builds an ImagePluginComponent inside a composition. It starts from an empty plugin list, lets
 * the caller's block add plugins, then keeps the result in the composer's remembered slot so later
 * compositions return the first stored component.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;

import kotlin.Unit;

public final class ImageComponentKt {
   /** Builds an image component with the given block and remembers it. */
   @Composable
   @ComposableInferredTarget(scheme = "[0[0]]")
   public static final ImagePluginComponent rememberImageComponent(TripleArgFunction<? super ImagePluginComponent, ? super Composer, ? super Integer, Unit> block, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(block, "block");
      composer.startReplaceableGroup(-1868905633);
      // Tracing runs only while a trace is active and is paired with traceEventEnd below.
      if(ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1868905633, changed, -1, "com.skydoves.landscapist.components.rememberImageComponent (RememberImageComponent.kt:28)");

      // changed & 14 keeps the block's own flag bits; shifted left by 3 and masked with 112 they
      // move to bits 4 to 6 of the flags passed to block, so 6 becomes 48.
      int blockChanged = changed & 14;
      composer.startReplaceableGroup(-687634606);
      ImagePluginComponent emptyComponent = new ImagePluginComponent(new ArrayList());
      Object builtComponent = new ImagePluginComponent(CollectionUtils.toMutableList(emptyComponent.getMutablePlugins()));
      ((TripleArgFunction) block).invoke(builtComponent, composer, blockChanged << 3 & 112);
      composer.endReplaceableGroup();
      composer.startReplaceableGroup(-492369756);
      Object remembered = composer.rememberedValue();
      Object component = remembered;
      // Only the first composition stores builtComponent; later ones return that instance, so
      // plugins added by later block runs are not seen.
      if(remembered == Composer.Companion.getEmpty()) {
         composer.updateRememberedValue(builtComponent);
         component = builtComponent;
      }

      composer.endReplaceableGroup();
      ImagePluginComponent result = (ImagePluginComponent)component;
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closes the group opened first; every start call must have a matching end.
      composer.endReplaceableGroup();
      return result;
   }
}
