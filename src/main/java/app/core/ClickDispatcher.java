/*
 * Routes a view click to one of several handlers chosen by the kind given at construction, with
 * target and host holding the objects that handler needs. Kind 0 hands the click to a snackbar;
 * the other kinds report a transaction click to the adapter's callback, tagged as an event or an
 * HTTP transaction.
 */
package app.core;

import android.view.View;

import com.chuckerteam.chucker.internal.data.entity.Transaction;
import com.google.android.material.snackbar.Snackbar;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * 0 selects the snackbar path, 1 the event path, and every other value the HTTP path.
     */
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object host;

    public ClickDispatcher(int i, java.lang.Object target, java.lang.Object host) {
        this.kind = i;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Snackbar.a((Snackbar)this.target, (View.OnClickListener)this.host, view);
                return;
            case 1:
                {
                    TransactionAdapter.EventHolder holder = (TransactionAdapter.EventHolder) this.target;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    TransactionAdapter adapter = (TransactionAdapter) this.host;
                    Intrinsics.checkNotNullParameter(adapter, "this$1");
                    Number transactionId = holder.transactionId;
                    // A holder with no transaction id reports nothing; with id 42 the callback
                    // receives 42 and the Event type.
                    if (transactionId != null) {
                        long longValue = transactionId.longValue();
                        adapter.onTransactionClick.invoke(longValue, Transaction.Type.Event);
                    }
                    return;
                }
            // Any kind besides 0 and 1 lands here, so the casts below fail unless target is an
            // HttpHolder and host a TransactionAdapter.
            default:
                {
                    TransactionAdapter.HttpHolder holder = (TransactionAdapter.HttpHolder) this.target;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    TransactionAdapter adapter = (TransactionAdapter) this.host;
                    Intrinsics.checkNotNullParameter(adapter, "this$1");
                    Number transactionId = holder.transactionId;
                    if (transactionId != null) {
                        long longValue = transactionId.longValue();
                        adapter.onTransactionClick.invoke(longValue, Transaction.Type.Http);
                    }
                    return;
                }
        }
    }
}
