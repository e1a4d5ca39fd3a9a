/*
 * Sends the HTTP transaction shown in a Chucker transaction fragment. If the view model has no
 * transaction yet, it shows a "not ready" toast and stops. Otherwise the supplied suspend function
 * turns the transaction into an ExportedFile, which is then passed to the fragment's sendLogToNLC.
 */
package app.core

import androidx.lifecycle.lifecycleScope
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.BaseChuckerActivity
import com.chuckerteam.chucker.internal.ui.transaction.http.HttpTransactionFragment
import kotlinx.coroutines.launch

suspend fun shareTransactionToNLC(fragment: HttpTransactionFragment, sendLog: suspend (transaction: HttpTransaction) -> ExportedFile) {
    val transaction: HttpTransaction? = fragment.viewModel.transaction.value
    if (transaction == null) {
        (fragment.activity as BaseChuckerActivity).showToast(fragment.getString(R.string.chucker_request_not_ready))
        return
    }

    // Suspends the caller until the export finishes, and any exception it throws reaches the
    // caller before anything is sent.
    val logFile: ExportedFile = sendLog(transaction)

    // The send runs in the fragment's lifecycle scope, so it is cancelled if that lifecycle is
    // destroyed.
    fragment.lifecycleScope.launch {
        fragment.sendLogToNLC(logFile)
    }
}
