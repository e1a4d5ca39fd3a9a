/*
 * Adapts one no-argument function to Function0 and uses an integer to choose which of several
 * identical branches runs. Every branch null-checks the stored function under a different
 * parameter name, invokes it and returns Unit.INSTANCE. The index therefore changes only the name
 * reported when the function is null. Indexes 0 to 28 have explicit cases, and any other value
 * takes the default branch.
 */
package app.core;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CallbackInvoker implements Function0 {
    /**
     * Chooses the switch branch. It is set once in the constructor and never validated, so any int
     * is accepted.
     */
    public final int callbackIndex;
    /**
     * The function that every branch runs. It may be null at construction and is checked only when
     * invoke is called.
     */
    public final Function0 callback;

    /**
     * Takes the function first and the index second, the reverse of the field order.
     */
    public CallbackInvoker(Function0 function0, int i) {
        this.callbackIndex = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // For example, an index of 3 reaches case 3, checks the function under the name string
        // given there, and then calls it.
        switch (this.callbackIndex) {
            case 0: {
                Function0 callback = this.callback;
                // Throws when the function is null, naming the string given here in the exception;
                // the call below is then skipped.
                Intrinsics.checkNotNullParameter(callback, "$dismissRequest");
                callback.invoke();
                // Returns the Unit singleton instead of the function's own result, which is
                // discarded.
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onCloseButtonClicks");
                // Case 1 and every later case repeat the pattern of case 0; only the reported name
                // differs.
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onCanceled");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$driverRatedToPassenger");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onActiveTicketsClicked");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$rideHistoryLastItemClicked");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$resetShowMessage");
                callback.invoke();
                return Unit.INSTANCE;
            }
            // Uses the same name string as case 6, so indexes 6 and 7 behave identically.
            case 7: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$resetShowMessage");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$backButtonClick");
                callback.invoke();
                // Each case ends in its own return, so there is no fall-through from one branch
                // into the next.
                return Unit.INSTANCE;
            }
            case 9: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$callSupportClick");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$closedTicketClicked");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$dismissToast");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onChatClick");
                callback.invoke();
                return Unit.INSTANCE;
            }
            // Uses the same name string as cases 11 and 18, and as case 23 further down.
            case 13: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$dismissToast");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$closeButtonClicked");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onErrorDismissed");
                callback.invoke();
                return Unit.INSTANCE;
            }
            // Identical to case 15, including the name string.
            case 16: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onErrorDismissed");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onSupportButtonClicks");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$dismissToast");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$closeClick");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$searchFieldClick");
                callback.invoke();
                return Unit.INSTANCE;
            }
            // Cases 21 and 22 use distinct name strings, yet, like every other case, they run the
            // same stored function.
            case 21: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$resetLoadSubCategoriesToast");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$resetEmptySubCategoriesToast");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$dismissToast");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$dialogNegativeButtonClick");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$dialogPositiveButtonClick");
                callback.invoke();
                return Unit.INSTANCE;
            }
            // Uses the same name string as case 24; case 25 between them uses a different one.
            case 26: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$dialogNegativeButtonClick");
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onBackPressed");
                callback.invoke();
                return Unit.INSTANCE;
            }
            // Case 28 and the default share their name string with cases 6 and 7.
            case 28: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$resetShowMessage");
                callback.invoke();
                return Unit.INSTANCE;
            }
            // Reached by any index outside 0 to 28, such as 29 or -1.
            default: {
                Function0 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$resetShowMessage");
                callback.invoke();
                // Like every branch, this one returns Unit.INSTANCE whenever the function is
                // non-null and returns normally.
                return Unit.INSTANCE;
            }
        }
    }
}
