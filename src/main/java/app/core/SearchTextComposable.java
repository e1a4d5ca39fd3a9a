/*
 * Composable function object that shows the localized "search" string as start-aligned text in the
 * theme's body1 style. The Object-typed invoke unboxes the Composer and the change-flags integer,
 * calls the typed invoke, and returns Unit. The typed invoke skips its body when the change flags
 * show nothing changed and the composer is skipping.
 */
package app.core;

import cab.snapp.driver.common.R;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;


import kotlin.Unit;

public final class SearchTextComposable
  implements Function2
{
  public static final SearchTextComposable INSTANCE = new SearchTextComposable();
  
  @Override
  public Object invoke(Object paramObject1, Object paramObject2)
  {
    // The second argument arrives boxed as a Number, so it is unboxed to the int change flags
    // before the typed call.
    invoke((Composer)paramObject1, ((Number)paramObject2).intValue());
    return Unit.INSTANCE;
  }
  
  @Composable
  @ComposableTarget(applier="androidx.compose.ui.UiComposable")
  public final void invoke(Composer paramComposer, int paramInt)
  {
    // The flags show no change and no forced recomposition, so when the composer is skipping, the
    // existing output is kept.
    if (((paramInt & 0xB) == 2) && (paramComposer.getSkipping()))
    {
      paramComposer.skipToGroupEnd();
      return;
    }
    // The text comes from R.string.search and is aligned to the start. Its style is body1 from the
    // current MaterialTheme typography, and the remaining arguments are left at their defaults.
    ComposeCompat.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.search, paramComposer, 0), null, 0L, 0L, null, null, null, 0L, null, ComposeCompat.box_impl(ComposeCompat.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(paramComposer, MaterialTheme.$stable).getBody1(), paramComposer, 0, 0, 65022);
  }
}
