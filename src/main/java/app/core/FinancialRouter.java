/*
 * Routes the financial screen to its child units. Top-up and bank-accounts routers are built from
 * their builders and attached under the "financial_container" slot. The tag returned or read at
 * attach time is kept, and detaching uses that tag and then clears it. Support is opened by firing
 * a view intent to an app deep link, with the transaction JSON attached as an extra.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FinancialRouter extends ComposeRouter<FinancialRouter, FinancialInteractor> {
    public final BankAccountsBuilder bankAccountsBuilder;
    /**
     * Non-null exactly while a bank-accounts child attached by this router is present. It is
     * cleared on detach.
     */
    public String bankAccountsTag;
    public final TopUpBuilder topUpBuilder;
    public String topUpTag;
    public static final int $stable = 8;

    public FinancialRouter(ComponentBase<? super FinancialInteractor, ?> component, FinancialInteractor interactor,
            TopUpBuilder topUpBuilder, BankAccountsBuilder bankAccountsBuilder,
            ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(topUpBuilder, "topUpBuilder");
        Intrinsics.checkNotNullParameter(bankAccountsBuilder, "bankAccountsBuilder");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        this.topUpBuilder = topUpBuilder;
        this.bankAccountsBuilder = bankAccountsBuilder;
    }

    public final void attachTopUp() {
        ComposeRouter router = topUpBuilder.build();
        // The tag is read from the built router before attaching, and there is no check for an
        // existing top-up child, so a second call overwrites `topUpTag`.
        topUpTag = router.getTag();
        attachChild(router, "financial_container");
    }

    public final void attachBankAccounts(boolean animate) {
        // Returns early if bank accounts are already attached, so repeated calls do not stack
        // duplicate children.
        if (bankAccountsTag != null) {
            return;
        }
        bankAccountsTag = attachChild(bankAccountsBuilder.build(), "financial_container");
    }

    public final void detachBankAccounts() {
        // The field is copied to a local so that the null check and the detach act on one value.
        String tag = bankAccountsTag;
        if (tag != null) {
            detachChild(tag);
            bankAccountsTag = null;
        }
    }

    public final void openSupportUnit(String transactionJson) {
        Intrinsics.checkNotNullParameter(transactionJson, "transactionJson");
        // The extra key below must match what the handler of this deep link reads to get the
        // transaction data.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("exampleapp://open/main/support-transaction"));
        intent.setFlags(268500992);
        intent.putExtra("transaction-deeplink-data-extra-key", transactionJson);
        startActivity(intent);
    }

    /**
     * Does nothing when top-up is not attached, and clearing the tag lets `attachTopUp` track a
     * fresh child.
     */
    public final void detachTopUp() {
        String tag = topUpTag;
        if (tag != null) {
            detachChild(tag);
            topUpTag = null;
        }
    }
}
