/*
 * A no-argument callback that sends the exported log through the fragment, in a coroutine bound to
 * the fragment's lifecycle.
 */
package app.core

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SendLogAction(
    private val fragment: HttpTransactionFragment,
    private val nlcLogger: ExportedFile
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.sendLogToNLC(nlcLogger)
        }
    }
}
