/*
 * A two-argument callback whose behaviour is chosen by kind. Kind 0 emits a String into a shared
 * flow on a coroutine scope. Kind 1 turns a card code into bank-information actions on a card
 * screen's view model. Any other kind clears a Boolean state and forwards two dates to an optional
 * callback. The captured objects are untyped and cast per kind, so callers must pair each kind
 * with matching objects.
 */
package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MultiCallback<T1, T2>(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function2<T1, T2, Unit> {
    override fun invoke(p1: T1, p2: T2) {
        when (kind) {
            0 -> {
                val value = p1 as String
                val mutableSharedFlow = second as MutableSharedFlow<String>
                (first as CoroutineScope).launch {
                    mutableSharedFlow.emit(value)
                }
            }
            1 -> {
                val code = p1 as String?
                val firstDigit = p2 as Boolean
                val context = first as Context
                val viewModel = (second as CardScreen).viewModel
                when {
                    // With the flag set, any code of six or more characters is parsed and sent,
                    // even if its title is empty; for example, "1234567" lands here.
                    firstDigit && code != null && code.isNotEmpty() && code.length >= 6 ->
                        viewModel.handleEvent(
                            CardScreenAction.SetBankInformation(BankInformation.parse(context, code))
                        )
                    // Without the flag, only a code of exactly six characters is parsed, and an
                    // empty title clears the bank information instead.
                    !code.isNullOrEmpty() && code.length == 6 -> {
                        val bankInfo = BankInformation.parse(context, code)
                        if (bankInfo.title.isNotEmpty()) {
                            viewModel.handleEvent(
                                CardScreenAction.SetBankInformation(bankInfo)
                            )
                        } else {
                            viewModel.handleEvent(CardScreenAction.SetBankInformation(null))
                        }
                    }
                    // A null or empty code clears the info whatever the flag. Codes of one to five
                    // characters, or longer than six without the flag, change nothing.
                    code.isNullOrEmpty() ->
                        viewModel.handleEvent(CardScreenAction.SetBankInformation(null))
                    else -> Unit
                }
            }
            else -> {
                (second as MutableState<Boolean>).value = false
                (first as ((Date?, Date?) -> Unit)?)?.invoke(p1 as Date?, p2 as Date?)
            }
        }
    }
}
