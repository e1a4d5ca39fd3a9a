package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BankAccountsRouter extends ComposeRouter<BankAccountsRouter, BankAccountsPresenter> {
    public static final int $stable = 8;

    public final RouterListenerFactory ibanBuilder;
    public final SignupRouteBuilder debitCardBuilder;
    public String ibanChildId;
    public String debitCardChildId;

    public BankAccountsRouter(
        ComponentBase<? super BankAccountsPresenter, ?> component,
        BankAccountsPresenter interactor,
        RouterListenerFactory ibanBuilder,
        SignupRouteBuilder debitCardBuilder,
        ComposableRegistry composableHolders
    ) {
        super(
            component, interactor, "BankAccountsRouter", composableHolders, null, 16, null
        );
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ibanBuilder, "ibanBuilder");
        Intrinsics.checkNotNullParameter(debitCardBuilder, "debitCardBuilder");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        this.ibanBuilder = ibanBuilder;
        this.debitCardBuilder = debitCardBuilder;
    }

    /**
     * Does nothing while an IBAN child id is held, so at most one IBAN child is attached at a
     * time.
     */
    public final void attachIban() {
        String childId = ibanChildId;
        if (childId != null) {
            return;
        }
        ibanChildId = super.attachChild(ibanBuilder.buildChild(), "IBAN_CONTAINER");
    }

    public final void detachIban() {
        String childId = ibanChildId;
        if (childId == null) {
            return;
        }
        // The id is cleared only when detachChild returns non-null. If it returns null, the id
        // stays and later attachIban calls do nothing.
        Object detached = super.detachChild(childId);
        if (detached != null) {
            ibanChildId = null;
        }
    }

    /**
     * Same single-attachment rule as attachIban, tracked through debitCardChildId.
     */
    public final void attachDebitCard() {
        String childId = debitCardChildId;
        if (childId != null) {
            return;
        }
        debitCardChildId = super.attachChild(debitCardBuilder.buildChild(), "DEBIT_CARD_CONTAINER");
    }

    public final void detachDebitCard() {
        String childId = debitCardChildId;
        if (childId == null) {
            return;
        }
        Object detached = super.detachChild(childId);
        if (detached != null) {
            debitCardChildId = null;
        }
    }
}
