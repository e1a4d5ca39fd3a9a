/*
 * Declares a navigator that can also host Compose content. Children are attached either by target
 * or by tag, and each attach returns a String. The composable shown under a tag can be replaced,
 * or a new one built from a saved Bundle. The interface also exposes legacy Android view support
 * alongside the navigator's showable, view recreation and resource release.
 */
package app.core;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public interface Router5 extends NavigatorView {
    String attachChild(NavigatorView<?, ?> navigator, AttachTarget target);

    String attachChild(NavigatorView<?, ?> navigator, String tag);

    /**
     * Replaces the router's composable.
     *
     * @param tag to which replace the content
     * @param content the content
     */
    void replaceRouterComposable(String tag, Function2<? super Composer, ? super Integer, Unit> content);

    Function2<Composer, Integer, Unit> createNewComposable(Bundle savedInstanceState);

    @Override
    Object getShowable();

    LegacyViewSupport getAndroidLegacyViewSupport();

    @Override
    void recreateViews(Object showable);

    @Override
    void releaseNavigatorResources();
}
