/*
 * Router that attaches and detaches two optional child screens, built from the IBAN and debit-card
 * builders into their named containers. Each child's id field is non-null exactly while the router
 * treats that child as attached, which makes repeated attach or detach calls no-ops.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BankAccountsRouter extends ComposeRouter<BankAccountsRouter, BankAccountsInteractor> {
    public static final int $stable = 8;

    public final StabilizedBuilder<?> ibanBuilder;
    public final StabilizedBuilder<?> debitCardBuilder;
    public String ibanChildId;
    public String debitCardChildId;

    public BankAccountsRouter(
        ComponentBase<? super BankAccountsInteractor, ?> component,
        BankAccountsInteractor interactor,
        StabilizedBuilder<?> ibanBuilder,
        StabilizedBuilder<?> debitCardBuilder,
        ComposableRegistry composableHolders
    ) {
        // The superclass receives the arguments before the null checks below run, because Java
        // requires the super call first; the router passes its own name and an empty list.
        super(
            component, interactor, "BankAccountsRouter", composableHolders, kotlin.collections.CollectionsKt.emptyList()
        );
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ibanBuilder, "ibanBuilder");
        Intrinsics.checkNotNullParameter(debitCardBuilder, "debitCardBuilder");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        this.ibanBuilder = ibanBuilder;
        this.debitCardBuilder = debitCardBuilder;
    }

    public final void attachIban() {
        String childId = ibanChildId;
        if (childId != null) {
            return;
        }
        // A fresh child is built on every real attach, and the returned id is what detachIban
        // later passes to detachChild.
        ibanChildId = super.attachChild(ibanBuilder.build(), "IBAN_CONTAINER");
    }

    public final void detachIban() {
        String childId = ibanChildId;
        if (childId == null) {
            return;
        }
        Object detached = super.detachChild(childId);
        // The id is cleared only when detachChild returns a result, so after a failed detach the
        // child still counts as attached and attachIban does nothing.
        if (detached != null) {
            ibanChildId = null;
        }
    }

    public final void attachDebitCard() {
        String childId = debitCardChildId;
        if (childId != null) {
            return;
        }
        // Same pattern as the IBAN child, with its own id field and container.
        debitCardChildId = super.attachChild(debitCardBuilder.build(), "DEBIT_CARD_CONTAINER");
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
