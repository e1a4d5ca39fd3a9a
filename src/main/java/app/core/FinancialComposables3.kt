/*
 * Holds four content lambdas, each built once through composableLambdaInstance with a fixed key
 * and typed as Function2<Composer, Int, Unit> so it can be handed to a composable slot. Three of
 * them draw a top-up input hint in gray05, start-aligned body1 text. Their font size is taken from
 * a dimension resource and converted with getTextSp. The first lambda draws nothing.
 */
package app.core

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.financial.R

@Suppress("UNCHECKED_CAST")
object FinancialComposables3 {

    internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(1974737087, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        Unit
    }) as Function2<Composer, Int, Unit>

    internal var `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(1161920774, false, @Composable {
        // The hint for the card top-up method. Its style copies body1 and overrides only the font
        // size, so the other typography settings still follow the theme.
        Text(stringResource(R.string.top_up_snapp_card_method_input_hint), color = AppTheme.extraColors.gray05, style = MaterialTheme.typography.body1.copy(fontSize = dimensionResource(dimen.body_1_max_text_size).getTextSp()), textAlign = TextAlign.Start)
    }) as Function2<Composer, Int, Unit>

    internal var `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(170648928, false, @Composable {
        // Same styling as the card hint, but with the bank method's hint string.
        Text(stringResource(R.string.top_up_bank_method_input_hint), color = AppTheme.extraColors.gray05, style = MaterialTheme.typography.body1.copy(fontSize = dimensionResource(dimen.body_1_max_text_size).getTextSp()), textAlign = TextAlign.Start)
    }) as Function2<Composer, Int, Unit>

    internal var `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(1302291987, false, @Composable {
        // Same styling again, with the UUSD method's hint string.
        Text(stringResource(R.string.top_up_UUSD_method_input_hint), color = AppTheme.extraColors.gray05, style = MaterialTheme.typography.body1.copy(fontSize = dimensionResource(dimen.body_1_max_text_size).getTextSp()), textAlign = TextAlign.Start)
    }) as Function2<Composer, Int, Unit>
}
