/*
 * A Compose restart lambda that re-runs one of three snackbar composables on the presenter, chosen
 * by the discriminator fixed at construction. 0 calls showSnackbars, 1 calls showSuccessSnackbar,
 * and any other value calls showErrorSnackbar. Each branch casts the first argument to the
 * Composer and reads but discards the second integer. It null-checks the captured presenter,
 * message callback and UI state, then forwards them with the stored flags. Every branch returns
 * Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentUploaderComposableLambda implements Function2 {

    /**
     * Changed-flag bits captured from the original call. Each invoke sets bit 1 before
     * updateChangedFlags adjusts them, so a stored 0 becomes 1 and a stored 6 becomes 7.
     */
    public final int $flags;
    public final DocumentUploaderPresenter $tmp0_rcvr;
    public final DocumentUploaderUiState DISubscriberProcessor;
    public final Function0<Unit> unsubscribeAll;
    /**
     * Selects the branch in invoke. Every value other than 0 and 1, including negatives, goes to
     * the error snackbar.
     */
    public final int NetworkStateHolder;

    public DocumentUploaderComposableLambda(DocumentUploaderPresenter presenter, Function0<Unit> shownMessage, DocumentUploaderUiState state, int $flags, int discriminator) {
        this.NetworkStateHolder = discriminator;
        this.$tmp0_rcvr = presenter;
        this.unsubscribeAll = shownMessage;
        this.DISubscriberProcessor = state;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (NetworkStateHolder) {
            case 0:
                Composer $composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                DocumentUploaderPresenter $tmp0_rcvr = this.$tmp0_rcvr;
                Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp0_rcvr");
                Function0<Unit> unsubscribeAll = this.unsubscribeAll;
                Intrinsics.checkNotNullParameter(unsubscribeAll, "$shownMessage");
                DocumentUploaderUiState DISubscriberProcessor = this.DISubscriberProcessor;
                Intrinsics.checkNotNullParameter(DISubscriberProcessor, "$uiState");
                $tmp0_rcvr.showSnackbars(unsubscribeAll, DISubscriberProcessor, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;

            case 1:
                $composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                $tmp0_rcvr = this.$tmp0_rcvr;
                Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp0_rcvr");
                unsubscribeAll = this.unsubscribeAll;
                Intrinsics.checkNotNullParameter(unsubscribeAll, "$shownMessage");
                DISubscriberProcessor = this.DISubscriberProcessor;
                Intrinsics.checkNotNullParameter(DISubscriberProcessor, "$uiState");
                $tmp0_rcvr.showSuccessSnackbar(unsubscribeAll, DISubscriberProcessor, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;

            default:
                $composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                $tmp0_rcvr = this.$tmp0_rcvr;
                // The null-check label here is $tmp1_rcvr, so a failure message from this branch
                // reads differently from the other two branches.
                Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp1_rcvr");
                unsubscribeAll = this.unsubscribeAll;
                Intrinsics.checkNotNullParameter(unsubscribeAll, "$shownMessage");
                DISubscriberProcessor = this.DISubscriberProcessor;
                Intrinsics.checkNotNullParameter(DISubscriberProcessor, "$uiState");
                $tmp0_rcvr.showErrorSnackbar(unsubscribeAll, DISubscriberProcessor, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
        }
    }
}
