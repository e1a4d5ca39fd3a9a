/*
 * Exposes debit card and IBAN state to the payment screen through two field-injected repositories.
 * The stream methods return the repositories' MutableStateFlow objects directly. The boolean
 * checks read either the current stored entity or the current flow value. No method works until
 * injection has set both fields, because each getter throws on a null field.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PaymentMethodsViewModel extends BaseDataProvider {
    public static final int $stable = 8;

    @Inject
    public DebitCardRepository debitCardRepository;

    @Inject
    public IbanRepository ibanRepository;

    public final MutableStateFlow<DebitCardEntity> debitCardChanges() {
        return getDebitCardRepository().getDebitCardStateFlow();
    }

    /**
     * Lateinit-style access: a null field makes the Intrinsics call throw
     * UninitializedPropertyAccessException, so the trailing return null is never reached.
     */
    public final DebitCardRepository getDebitCardRepository() {
        DebitCardRepository debitCardRepository = this.debitCardRepository;
        if (debitCardRepository != null) {
            return debitCardRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("debitCardRepository");
        return null;
    }

    public final IbanRepository getIbanRepository() {
        IbanRepository ibanRepository = this.ibanRepository;
        if (ibanRepository != null) {
            return ibanRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ibanRepository");
        return null;
    }

    public final MutableStateFlow<IbanEntity> ibanChanges() {
        return getIbanRepository().getIBanDataStateFlow();
    }

    /**
     * True only for a non-null, non-blank card number; a card whose number is "   " counts as not
     * set.
     */
    public final boolean isDebitCardSet() {
        DebitCardEntity debitCard = getDebitCardRepository().getDebitCard();
        String cardNumber = debitCard != null ? debitCard.getCardNumber() : null;
        return !(cardNumber == null || StringsKt.isBlank(cardNumber));
    }

    /**
     * Reads getIbanData(), not the state flow, so it can disagree with isInWaitingState if the two
     * sources differ.
     */
    public final boolean isIbanSet() {
        IbanEntity ibanData = getIbanRepository().getIbanData();
        String iban = ibanData != null ? ibanData.getIban() : null;
        return !(iban == null || StringsKt.isBlank(iban));
    }

    /**
     * Uses the flow's current value; a null value means not waiting, so the result is false.
     */
    public final boolean isInWaitingState() {
        IbanEntity value = getIbanRepository().getIBanDataStateFlow().getValue();
        return value != null ? value.isInWaitingState() : false;
    }

    /**
     * Rejects null by throwing, so setters can never put the field back into the uninitialized
     * state.
     */
    public final void setDebitCardRepository(DebitCardRepository debitCardRepository) {
        Intrinsics.checkNotNullParameter(debitCardRepository, "<set-?>");
        this.debitCardRepository = debitCardRepository;
    }

    public final void setIbanRepository(IbanRepository ibanRepository) {
        Intrinsics.checkNotNullParameter(ibanRepository, "<set-?>");
        this.ibanRepository = ibanRepository;
    }

    @Inject
    public PaymentMethodsViewModel() {
    }
}
