/*
 * Composable function object that draws the magnifying-glass search icon from a drawable resource,
 * with no content description. The Object-typed invoke unboxes the Composer and the change-flags
 * integer, calls the typed invoke, and returns Unit.
 */
package app.core;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import cab.snapp.driver.common.R$drawable;

import kotlin.Unit;

public final class SearchIconComposable
  implements TwoArgFunction
{
  public static final SearchIconComposable INSTANCE = new SearchIconComposable();
  
  @Override
  public Object invoke(Object paramObject1, Object paramObject2)
  {
    invoke((Composer)paramObject1, ((Number)paramObject2).intValue());
    return Unit.INSTANCE;
  }
  
  @Composable
  @ComposableTarget(applier="androidx.compose.ui.UiComposable")
  public final void invoke(Composer paramComposer, int paramInt)
  {
    // Following the Compose change-flag convention, this test means nothing changed and no
    // recomposition was forced; if the composer is also skipping, the group is skipped and nothing
    // is drawn again.
    if (((paramInt & 0xB) == 2) && (paramComposer.getSkipping()))
    {
      paramComposer.skipToGroupEnd();
      return;
    }
    // The null second argument leaves the icon without a content description.
    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R$drawable.ic_search_magnifying_glass_24dp, paramComposer, 0), null, null, 0L, paramComposer, 56, 12);
  }
}
