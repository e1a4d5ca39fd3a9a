/*
 * Pairs a credit amount, formatted and converted to Arabic digits, with a theme text color fixed
 * by subtype: red for RedCredit and gray08 for EmptyCredit and NeutralCredit. The value itself
 * does not choose the subtype.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

sealed class CreditTextColor(value: Double) {
    /**
     * Computed once at construction.
     */
    val credit = value.formatDouble().convertToArabicNumber()

    @get:Composable
    abstract val textColor: Color

    object EmptyCredit : CreditTextColor(value = 0.0) {
        override val textColor: Color
            @Composable get() = AppTheme.extraColors.gray08
    }

    class RedCredit(value: Double) : CreditTextColor(value = value) {
        override val textColor: Color
            @Composable get() = AppTheme.extraColors.red
    }

    class NeutralCredit(value: Double) : CreditTextColor(value = value) {
        override val textColor: Color
            @Composable get() = AppTheme.extraColors.gray08
    }
}
