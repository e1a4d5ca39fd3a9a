/*
 * Composable content lambda for an image component scope that draws nothing. Apart from the skip
 * check, its only work is to start and end a trace event while tracing is active. The generic
 * three-argument invoke unboxes the changed flags and delegates to the typed one.
 * ImageComposableSingletons wraps the single INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class ImageComposableLambda extends LambdaBase implements TripleArgFunction {
    public static final ImageComposableLambda INSTANCE = new ImageComposableLambda();

    public ImageComposableLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((ImageComponentScope) receiver,
                (Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ImageComponentScope receiver, Composer composer, int changed) {
        // Throws if the receiver is null, naming it by its Kotlin parameter name.
        Intrinsics.checkNotNullParameter(receiver, "$this$rememberImageComponent");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key here matches the one given to composableLambdaInstance in
                // ImageComposableSingletons, so trace events can be tied to that lambda.
                ComposerKt.traceEventStart(
                        60149237,
                        changed,
                        -1,
                        "com.skydoves.landscapist.glide.ComposableSingletons$GlideImageKt.lambda-1.<anonymous> (GlideImage.kt:108)"
                );
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
