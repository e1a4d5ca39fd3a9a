/*
 * Packs several no-argument actions on a subcategory detail interactor into one function type,
 * chosen by the kind fixed at construction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetachRouterAction implements Function0 {
    public final int kind;
    public final SupportSubcategoryDetailInteractor interactor;

    public DetachRouterAction(SupportSubcategoryDetailInteractor supportSubcategoryDetailInteractor, int i) {
        this.kind = i;
        this.interactor = supportSubcategoryDetailInteractor;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 detach the ride history list, the transaction history list and the
        // submit-ticket child from the router, cast to SubcategoryDetailRouter, then return Unit.
        // For example, kind 1 detaches the transaction history list.
        switch (this.kind) {
            case 0: {
                BaseInteractor2 interactor = this.interactor;
                ((SubcategoryDetailRouter) interactor.getRouter()).detachSupportRideHistoryList();
                return Unit.INSTANCE;
            }
            case 1: {
                BaseInteractor2 interactor = this.interactor;
                ((SubcategoryDetailRouter) interactor.getRouter()).detachSupportTransactionHistoryList();
                return Unit.INSTANCE;
            }
            case 2: {
                BaseInteractor2 interactor = this.interactor;
                ((SubcategoryDetailRouter) interactor.getRouter()).detachSupportSubmitTicket();
                return Unit.INSTANCE;
            }
            // Any other kind detaches nothing and returns the interactor's presenter scope instead
            // of Unit.
            default: {
                BaseInteractor2 interactor = this.interactor;
                return interactor.getPresenterScope();
            }
        }
    }
}
