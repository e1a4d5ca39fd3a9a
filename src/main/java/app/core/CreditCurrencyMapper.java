package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * this class is responsible to map the given [balance] to corresponding [CreditTextColor] state.
 * It returns
 * [CreditTextColor.EMPTY] if the "balance" is null
 * [CreditTextColor.RED] if the "balance" is negative otherwise returns
 * [CreditTextColor.NEUTRAL]
 */
@StabilityInferred(parameters = 1)
public final class CreditCurrencyMapper {

    public static final int $stable = 0;
    public static final CreditCurrencyMapper INSTANCE = new CreditCurrencyMapper();

    private CreditCurrencyMapper() {
    }

    public final CreditTextColor getCreditCurrencyState(Double balance) {

        if (balance == null) {
            return CreditTextColor.EMPTY.INSTANCE;
        }

        // Only a strictly negative balance gives RED. Both 0.0 and -0.0 give NEUTRAL, because -0.0
        // < 0 is false in Java.
        return balance < 0 ? new CreditTextColor.RED(balance)
                : new CreditTextColor.NEUTRAL(balance);
    }
}
