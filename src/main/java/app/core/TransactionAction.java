package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.Transaction;

import kotlin.Unit;

public final class TransactionAction implements Invokable0 {
    public final int kind;
    public final Transaction transaction;
    public final Invokable1 onClick;

    /**
     * Parameter order differs from field order.
     */
    public TransactionAction(Invokable1 onClick, Transaction transaction, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.transaction = transaction;
    }

    @Override
    public final Object invoke() {
        // kind 0 requires both values non-null; kind 1 requires the transaction but skips a null
        // onClick; any other kind requires onClick and passes the transaction unchecked.
        switch(this.kind) {
            case 0: {
                Invokable1 onClick = this.onClick;
                Intrinsics2.checkNotNullParameter(onClick, "$onClickPositiveButtonConfirmTransactionDialog");
                Transaction transaction = this.transaction;
                Intrinsics2.checkNotNullParameter(transaction, "$transaction");
                onClick.invoke(transaction);
                return Unit.INSTANCE;
            }
            case 1: {
                Transaction transaction = this.transaction;
                Intrinsics2.checkNotNullParameter(transaction, "$transaction");
                Invokable1 onClick = this.onClick;
                if (onClick != null) {
                    onClick.invoke(transaction);
                }

                return Unit.INSTANCE;
            }
            default: {
                Invokable1 onClick = this.onClick;
                Intrinsics2.checkNotNullParameter(onClick, "$transactionItemClick");
                onClick.invoke(this.transaction);
                return Unit.INSTANCE;
            }
        }
    }
}
