/*
 * Composable preview body that renders RadioListDialogKt.DialogContent with three fixed option
 * labels, the first one selected and IgnoringIndexListener as the no-op selection callback. The
 * boxed invoke unboxes the changed flags and delegates to the typed invoke, returning Unit.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RadioListDialogPreviewContent extends Lambda implements Function2
{
    public static final RadioListDialogPreviewContent INSTANCE;
    
    static {
        INSTANCE = new RadioListDialogPreviewContent();
    }
    
    public RadioListDialogPreviewContent() {
        super(2);
    }
    
    @Override
    public Object invoke(final Object composer, final Object changed) {
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer obj, int n) {
        Label_0034: {
            // When the changed-flag test passes and the composer allows skipping, the body is
            // skipped to the end of its group instead of being recomposed.
            if ((n & 0xB) == 0x2) {
                if (obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break Label_0034;
                }
            }
            // Trace start and end events are emitted only while tracing is active; the key equals
            // the one used to register this lambda in RadioListDialogSingletons.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-30672902, n, -1, "app.galdeto.compose_uikit.components.dialogs.ComposableSingletons$RadioListDialogKt.lambda-1.<anonymous> (RadioListDialog.kt:141)");
            }
            RadioListDialogKt.DialogContent(null, CollectionsKt.listOf(new String[] { "Option 1", "Option 2", "Option 3" }), 0, IgnoringIndexListener.INSTANCE, obj, 3504, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
