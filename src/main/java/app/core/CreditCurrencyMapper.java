package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * this class is responsible to map the given [balance] to corresponding [CreditTextColor] state.
 * It returns
 * [CreditTextColor.EmptyCredit] if the "balance" is null
 * [CreditTextColor.RedCredit] if the "balance" is negative otherwise returns
 * [CreditTextColor.NeutralCredit]
 */
@StabilityInferred(parameters = 1)
public final class CreditCurrencyMapper {

    public static final int $stable = 0;
    public static final CreditCurrencyMapper INSTANCE = new CreditCurrencyMapper();

    private CreditCurrencyMapper() {
    }

    public final CreditTextColor getCreditCurrencyState(Double balance) {

        if (balance == null) {
            return CreditTextColor.EmptyCredit.INSTANCE;
        }

        // Only a strictly negative balance gives RED. Both 0.0 and -0.0 give NEUTRAL, because -0.0
        // < 0 is false in Java.
        return balance < 0 ? new CreditTextColor.RedCredit(balance)
                : new CreditTextColor.NeutralCredit(balance);
    }
}
