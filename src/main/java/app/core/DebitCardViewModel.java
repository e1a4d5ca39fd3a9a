/*
 * Exposes debit-card submission and the card's current state by forwarding both to an injected
 * DebitCardRepository.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DebitCardViewModel extends BaseDataProvider {
    public static final int $stable = 8;

    @Inject
    public DebitCardRepository debitCardRepository;

    @Inject
    public DebitCardViewModel() {
    }

    /**
     * Hands the card string and the continuation to the repository and returns its result
     * unchanged.
     */
    public final Object submitCard(String str, Continuation<? super BaseResponse> continuation) {
        return getDebitCardRepository().submitDebitCard(str, continuation);
    }

    public final MutableStateFlow<DebitCardEntity> debitCardChanges() {
        return getDebitCardRepository().getDebitCardStateFlow();
    }

    /**
     * Reading the repository before injection or the setter has run throws
     * UninitializedPropertyAccessException, so the return null after it is never reached.
     */
    public final DebitCardRepository getDebitCardRepository() {
        DebitCardRepository debitCardRepository = this.debitCardRepository;
        if (debitCardRepository != null) {
            return debitCardRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("debitCardRepository");
        return null;
    }

    /**
     * A null repository is rejected before the field is written.
     */
    public final void setDebitCardRepository(DebitCardRepository debitCardRepository) {
        Intrinsics.checkNotNullParameter(debitCardRepository, "<set-?>");
        this.debitCardRepository = debitCardRepository;
    }
}
