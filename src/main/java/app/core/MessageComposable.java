/*
 * Captures the arguments of a message composable call so Compose can restart it: the Message,
 * whether it opens a group, and the caller's change flags. invoke casts its first argument to the
 * Composer, ignores the Integer, checks the message is non-null and calls again the composable
 * chosen by variant, returning Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cab.snapp.snapp_core_messaging.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MessageComposable implements Function2 {
    public final boolean $isFirstInGroup;

    public final Message $message;

    public final int $$changed;
    /**
     * Variant 0 selects MessageBubble; every other value selects IncomingMessage.
     */
    public final int variant;

    public MessageComposable(Message message, boolean isFirstInGroup, int changed, int variant) {
        this.variant = variant;
        this.$message = message;
        this.$isFirstInGroup = isFirstInGroup;
        this.$$changed = changed;
    }

    // The variant selects which message composable is invoked again.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Message message = this.$message;
                Intrinsics.checkNotNullParameter(message, "$message");
                // ORing 1 into the flags, e.g. 4 to 5, sets the low bit before updateChangedFlags
                // rewrites them for the restarted call.
                MessageViewKt.MessageBubble(message, this.$isFirstInGroup, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Negative and larger variants land here too, so only 0 reaches MessageBubble.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Message message2 = this.$message;
                Intrinsics.checkNotNullParameter(message2, "$message");
                // The cast of the second argument still throws if it is not an Integer, though its
                // value is unused.
                MessageViewKt.IncomingMessage(message2, this.$isFirstInGroup, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
