/*
 * Zero-argument callback that hands the stored Transaction to the stored one-argument function and
 * always returns Unit; kind chooses which null checks apply first.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionAction implements Function0 {
    public final int kind;
    public final Transaction transaction;
    public final Function1 onClick;

    public TransactionAction(Function1 onClick, Transaction transaction, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.transaction = transaction;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            // Both the function and the transaction must be non-null, or the check throws before
            // anything is invoked.
            case 0: {
                Function1 onClick = this.onClick;
                Intrinsics.checkNotNullParameter(onClick, "$onClickPositiveButtonConfirmTransactionDialog");
                Transaction transaction = this.transaction;
                Intrinsics.checkNotNullParameter(transaction, "$transaction");
                onClick.invoke(transaction);
                return Unit.INSTANCE;
            }
            // The transaction must be non-null, but a null function is allowed and the call is
            // simply skipped.
            case 1: {
                Transaction transaction = this.transaction;
                Intrinsics.checkNotNullParameter(transaction, "$transaction");
                Function1 onClick = this.onClick;
                if (onClick != null) {
                    onClick.invoke(transaction);
                }

                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 checks only the function, so a null transaction is passed
            // through as it is.
            default: {
                Function1 onClick = this.onClick;
                Intrinsics.checkNotNullParameter(onClick, "$transactionItemClick");
                onClick.invoke(this.transaction);
                return Unit.INSTANCE;
            }
        }
    }
}
