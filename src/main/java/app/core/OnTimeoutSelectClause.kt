/*
 * Provides a timeout clause for kotlinx.coroutines select and uses internal select APIs, hence the
 * suppressed visibility checks. Reading selectClause wraps register as the registration function,
 * which either selects at once or schedules a TrySelectTask whose timeout handle is disposed when
 * the select completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.selects.RegistrationFunction
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause0Impl
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

class OnTimeoutSelectClause(
    private val timeoutMillis: Long,
) {
    @Suppress("UNCHECKED_CAST")
    val selectClause: SelectClause0
        get() = SelectClause0Impl(
            this,
            OnTimeoutSelectClause::register as RegistrationFunction
        )

    private fun register(select: SelectInstance<*>, ignoredParam: Any?) {
        val timeout: Long = timeoutMillis
        // A zero or negative timeout wins immediately during registration, with nothing scheduled.
        if (timeout <= 0L) {
            select.selectInRegistrationPhase(Unit)
        } else {
            val block = TrySelectTask(select, this)
            (select as SelectImplementation<*>).disposeOnCompletion(DelayUtils.getDelay(select.context).invokeOnTimeout(timeout, block, select.context))
        }
    }
}
