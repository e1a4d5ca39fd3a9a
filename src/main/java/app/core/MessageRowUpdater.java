/*
 * Function2 used as a Compose restart callback for three composables that share the shape
 * (payload, boolean, boolean, composer, flags). It stores the payload, two booleans and the
 * caller's changed flags. On invoke it calls the composable chosen by kind with them: 0 runs
 * EditDocumentInfo, 1 runs DialogButton, and anything else runs MessageRow.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cab.snapp.snapp_core_messaging.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Recompose callback shared by several composables; {@code kind} selects the one that is restarted.
 */
public final class MessageRowUpdater implements Function2 {
    public final int kind;
    /**
     * flagB and flagC are passed through unchanged as the second and third arguments of whichever
     * composable runs.
     */
    public final boolean flagB;
    public final boolean flagC;
    public final Object payload;
    public final int flags;

    /**
     * Always sets kind 1, so instances from this constructor restart DialogButton, and the payload
     * must be an Function0.
     */
    public MessageRowUpdater(int flags, Function0 payload, boolean flagB, boolean flagC) {
        this.kind = 1;
        this.flagB = flagB;
        this.flagC = flagC;
        this.payload = payload;
        this.flags = flags;
    }

    /**
     * General constructor; kind picks the composable and must match the payload type expected in
     * invoke.
     */
    public MessageRowUpdater(Object payload, boolean flagB, boolean flagC, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kinds 0 and 1 expect an Function0 payload and every other kind a Message. A mismatched
        // payload throws ClassCastException when invoked.
        switch (kind) {
            case 0: {
                Function0 onClickCompleteDocument = (Function0) this.payload;
                Intrinsics.checkNotNullParameter(onClickCompleteDocument, "$onClickCompleteDocument");
                // Bit 0 is set on the stored flags before updateChangedFlags. Every branch repeats
                // this, so each restarted call gets the same adjusted value.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                EditDocumentScreenKt.EditDocumentInfo(onClickCompleteDocument, flagB, flagC, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onClicked = (Function0) this.payload;
                Intrinsics.checkNotNullParameter(onClicked, "$onClicked");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FavoritePlaceNameDialogKtKt.DialogButton(onClicked, flagB, flagC, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 2, 3 and beyond all reach MessageRow, so a new kind needs its own case above
            // this branch.
            default: {
                Message message = (Message) this.payload;
                Intrinsics.checkNotNullParameter(message, "$message");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MessageViewKt.MessageRow(message, flagB, flagC, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
