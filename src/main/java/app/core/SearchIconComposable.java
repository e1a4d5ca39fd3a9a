/*
 * Draws the search icon image with its localized description, as a Compose content function. The
 * object form of invoke unpacks the composer and change flags and forwards them to the typed form.
 */
package app.core;

import cab.snapp.driver.support.R;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;


import kotlin.Unit;

public final class SearchIconComposable implements Function2 {
    public static final SearchIconComposable INSTANCE = new SearchIconComposable();

    @Override
    public Object invoke(Object t, Object t2) {
        invoke((Composer) t, ((Number) t2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Drawing is skipped only when the change flags masked with 11 equal 2 and the composer
        // allows skipping, in which case the previous output is kept.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_search_inputbar, composer, 0), StringResources_androidKt.stringResource(R.string.search_icon, composer, 0), null, null, null, 0.0f, null, composer, 8, 124);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
