/*
 * Holds the arguments of one ChangeDestinationDialog call so Compose can run it again through this
 * (Composer, Int) lambda. invoke takes the composer it is handed and calls
 * ChangeDestinationDialogKt.ChangeDestinationDialog with every stored argument, that composer and
 * the stored flag masks. All fields are final, so every rerun renders the inputs captured at
 * construction. Different inputs need a new instance.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangeDestinationDialogContent implements Function2 {

    public final Modifier modifier;
    public final boolean isVisible;
    public final PassengerChangeDestinationInfo changeDestinationInfo;
    public final boolean showPositiveButton;
    public final boolean showNegativeButton;
    public final boolean isCancelable;
    public final boolean isDarkTheme;
    public final Function0 onPositiveChangeDestinationModal;
    public final Function0 onNegativeChangeDestinationModal;
    public final Function0 onDismiss;
    /**
     * Bit mask from the first call site. invoke sets bit 0 in it before passing it on, and never
     * changes the field itself.
     */
    public final int changedFlags;
    /**
     * Handed through unchanged, so parameters that took their default values on the first call
     * keep taking them on every rerun.
     */
    public final int defaultFlags;

    public ChangeDestinationDialogContent(
            Modifier modifier,
            boolean isVisible,
            PassengerChangeDestinationInfo changeDestinationInfo,
            boolean showPositiveButton,
            boolean showNegativeButton,
            boolean isCancelable,
            boolean isDarkTheme,
            Function0 onPositiveChangeDestinationModal,
            Function0 onNegativeChangeDestinationModal,
            Function0 onDismiss,
            int changedFlags,
            int defaultFlags) {
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.changeDestinationInfo = changeDestinationInfo;
        this.showPositiveButton = showPositiveButton;
        this.showNegativeButton = showNegativeButton;
        this.isCancelable = isCancelable;
        this.isDarkTheme = isDarkTheme;
        this.onPositiveChangeDestinationModal = onPositiveChangeDestinationModal;
        this.onNegativeChangeDestinationModal = onNegativeChangeDestinationModal;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();

        // The composer passed in is the only argument not captured at construction. changedFlags |
        // 1 sets bit 0 before RecomposeScopeImplKt.updateChangedFlags rewrites the mask for this
        // call.
        ChangeDestinationDialogKt.ChangeDestinationDialog(
                modifier,
                isVisible,
                changeDestinationInfo,
                showPositiveButton,
                showNegativeButton,
                isCancelable,
                isDarkTheme,
                onPositiveChangeDestinationModal,
                onNegativeChangeDestinationModal,
                onDismiss,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                defaultFlags
        );

        return Unit.INSTANCE;
    }
}
