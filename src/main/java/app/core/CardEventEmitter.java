/*
 * Collects CardScreenAction values from a flow and forwards each one to a matching
 * DebitCardInteractor accessor. The generic emit casts the raw value and continuation and
 * delegates to the typed emit. The typed emit tests data-carrying actions by type and singleton
 * actions by equality, calls exactly one interactor method and returns Unit. An action that
 * matches no branch throws NoWhenBranchMatchedException. The interactor is the only state, fixed
 * at construction.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class CardEventEmitter<T> implements FlowCollector {
    /**
     * Receives every action; all calls go through its static _access$ methods.
     */
    public final DebitCardInteractor interactor;

    public CardEventEmitter(DebitCardInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public Object emit(Object t, Continuation2 continuation2) {
        // Unchecked casts: a value that is not a CardScreenAction fails here with
        // ClassCastException.
        return emit((CardScreenAction) t, (Continuation2<? super Unit>) continuation2);
    }

    /**
     * Works synchronously and returns Unit; the continuation is never used, so collection does not
     * suspend in this method.
     */
    public final Object emit(CardScreenAction cardScreenAction, Continuation2<? super Unit> continuation2) {
        // The first four branches use instanceof because these actions carry data: a card number,
        // a found flag, bank information, or a message with its toast type.
        if (cardScreenAction instanceof CardScreenAction.SubmitCard) {
            DebitCardInteractor._access$submitCard(interactor, ((CardScreenAction.SubmitCard) cardScreenAction).getCardNumber());
        } else {
            if (cardScreenAction instanceof CardScreenAction.CompleteCardNumber) {
                DebitCardInteractor._access$fillCardNumber(interactor, ((CardScreenAction.CompleteCardNumber) cardScreenAction).isFoundCard());
            } else {
                if (cardScreenAction instanceof CardScreenAction.SetBankInformation) {
                    DebitCardInteractor._access$setBankInformation(interactor, ((CardScreenAction.SetBankInformation) cardScreenAction).getBankInformation());
                } else {
                    if (cardScreenAction instanceof CardScreenAction.ShowMessage) {
                        CardScreenAction.ShowMessage showMessage = (CardScreenAction.ShowMessage) cardScreenAction;
                        String message = showMessage.getMessage();
                        // The toast type is passed before the message to match the accessor's
                        // argument order.
                        DebitCardInteractor._access$showMessage(interactor, showMessage.getToastType(), message);
                    } else {
                        // Singleton actions are compared with Intrinsics.areEqual, and the pairing
                        // is fixed here: ResetAction calls _access$disable, DismissAction
                        // _access$showErrorNotFound, ClearAction _access$gotoEdit, CancelAction
                        // _access$resetShowMessage, RetryAction _access$hideCardDialog,
                        // ConfirmAction _access$notFoundCard.
                        if (Intrinsics.areEqual(cardScreenAction, CardScreenAction.ResetAction.INSTANCE)) {
                            DebitCardInteractor._access$disable(interactor);
                        } else {
                            if (Intrinsics.areEqual(cardScreenAction, CardScreenAction.DismissAction.INSTANCE)) {
                                DebitCardInteractor._access$showErrorNotFound(interactor);
                            } else {
                                if (Intrinsics.areEqual(cardScreenAction, CardScreenAction.ClearAction.INSTANCE)) {
                                    DebitCardInteractor._access$gotoEdit(interactor);
                                } else {
                                    if (Intrinsics.areEqual(cardScreenAction, CardScreenAction.CancelAction.INSTANCE)) {
                                        DebitCardInteractor._access$resetShowMessage(interactor);
                                    } else {
                                        if (Intrinsics.areEqual(cardScreenAction, CardScreenAction.RetryAction.INSTANCE)) {
                                            DebitCardInteractor._access$hideCardDialog(interactor);
                                        } else {
                                            if (Intrinsics.areEqual(cardScreenAction, CardScreenAction.ConfirmAction.INSTANCE)) {
                                                DebitCardInteractor._access$notFoundCard(interactor);
                                            } else {
                                                // Reached by a null action or any subtype not listed
                                                // above, since instanceof and areEqual both fail for
                                                // them.
                                                throw new NoWhenBranchMatchedException();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
