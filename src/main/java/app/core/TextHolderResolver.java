/*
 * Turns a UiText into a String during composition: Resource looks up its string resource, Raw
 * returns its stored value, and Formatted looks up its resource with the dynamic value as the only
 * format argument. Any other subtype throws the exception built by MapUiHelper.noWhenBranch.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.ui.res.StringResources_androidKt;

public final class TextHolderResolver {
  @Composable
  @ReadOnlyComposable
  public static final String string(UiText $this$string, Composer $composer, int $changed) {
    ParameterChecks.checkNotNullParameter($this$string, "textHolder");
    Object result;
    if ($this$string instanceof UiText.Resource) {
      $composer.startReplaceableGroup(1210392037);
      result=StringResources_androidKt.stringResource(((UiText.Resource) $this$string).getValue(), $composer, 0);
      $composer.endReplaceableGroup();
    } else {
      if ($this$string instanceof UiText.Raw) {
        // The Raw branch opens and closes an empty group with its own key, so every branch,
        // including one that makes no composable call, records exactly one group.
        $composer.startReplaceableGroup(1210394597);
        $composer.endReplaceableGroup();
        result=((UiText.Raw) $this$string).getValue();
      } else {
        if (!($this$string instanceof UiText.Formatted)) {
          throw MapUiHelper.noWhenBranch($composer,1210390640);
        }
        $composer.startReplaceableGroup(1210395966);
        // The dynamic value is wrapped in a one-element array, so the resource string receives a
        // single format argument.
        result=StringResources_androidKt.stringResource(((UiText.Formatted) $this$string).getResourceId(), new Object[] {((UiText.Formatted) $this$string).getDynamicValue()}, $composer, 64);
        $composer.endReplaceableGroup();
      }
    }
    return (String) result;
  }
}
