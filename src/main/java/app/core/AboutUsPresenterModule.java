/*
 * Supplies the AboutUsView.AboutUsHost binding to the Dagger graph as an AboutUsPresenter. The
 * provider method lives on the Kotlin companion object, which the static Companion field exposes.
 * The presenter gets the composable registry wrapped in an AnimatedComposableContainer, a handler
 * read from the view's current state, and the window-preferences Provider itself, left unresolved.
 */
package app.core;

import core.WindowPreferencesApplier;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@StabilityInferred(parameters=1)
public abstract class AboutUsPresenterModule
{
  public static final int $stable = 0;
  public static final Companion Companion = new Companion(null);
  
  public static final class Companion
  {
    public Companion(DefaultConstructorMarker paramConstructorMarker)
    {
      this();
    }
    
    @Provides
    public final AboutUsView.AboutUsHost presenterContract(ComposableRegistry paramComposableRegistry, AboutUsView paramAboutUsView, Provider<WindowPreferencesApplier> paramProvider)
    {
      // Each check throws if its argument is null, and the message names the Kotlin parameter.
      Intrinsics.checkNotNullParameter(paramComposableRegistry, "composableHolders");
      Intrinsics.checkNotNullParameter(paramAboutUsView, "aboutUsInteractor");
      Intrinsics.checkNotNullParameter(paramProvider, "windowPreferencesApplier");
      // getState() is read once, when this binding is provided, so the presenter keeps the handler
      // that the state held at that moment.
      return new AboutUsPresenter(new AnimatedComposableContainer(paramComposableRegistry), paramAboutUsView.getState().getPresenterHandler(), paramProvider);
    }
    
    private Companion() {}
  }
}
