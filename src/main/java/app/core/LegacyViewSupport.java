/*
 * Contract for hosting a screen either as a classic Android View or as Compose content, with
 * accessors for that view, its delegate and its container id, and two ways to rebuild the views.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

public interface LegacyViewSupport {
    ComposeView createComposeView(Context context);

    View getAndroidView();

    Function2<Composer, Integer, Unit> getComposableView(ViewHost viewHost);

    ViewDelegate getViewDelegate();

    void recreateViews(ViewGroup container, AnimatedViewContainer animatedViewContainer);

    void recreateViews(ViewHost viewHost);

    void setAndroidView(View view);

    void setContainer(int containerId);

    void setViewDelegate(ViewDelegate viewDelegate);
}
