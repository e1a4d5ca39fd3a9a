/*
 * Draws one transaction as a Compose function of a composer and a change mask, where kind 0
 * renders the submit-ticket transaction info and any other kind renders a transaction item. The
 * flags stored at construction, not the mask passed at call time, go to the widget after
 * updateChangedFlags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cab.snapp.driver.models.dataAccessLayer.entities.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionComposable implements Function2 {
  public final Transaction transaction;
  public final int flags;
  /**
   * 0 draws the submit-ticket transaction info, anything else a transaction item.
   */
  public final int kind;

  public TransactionComposable(final Transaction transaction, final int changed, final int kind) {
    this.kind = kind;
    this.transaction = transaction;
    this.flags = changed;
  }

  @Override
  public final Object invoke(final Object composer, final Object changed) {
    final Composer p = (Composer) composer;
    ((Integer) changed).intValue();
    switch (kind) {
      case 0: {
        final Transaction transaction = this.transaction;
        // A null transaction throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(transaction, "$transaction");
        // Or-ing in 1 before updateChangedFlags turns stored flags of 0 into 1, and flags of 4
        // into 5.
        TransactionWidgets.SubmitTicketTransactionInfo(transaction, p, RecomposeScopeImplKt.updateChangedFlags(
            flags | 1));
        return Unit.INSTANCE;
      }
      default: {
        final Transaction transactionItem = this.transaction;
        Intrinsics.checkNotNullParameter(transactionItem, "$transactionItem");
        TransactionItemKt.TransactionItem(transactionItem, p, RecomposeScopeImplKt.updateChangedFlags(
            flags | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
