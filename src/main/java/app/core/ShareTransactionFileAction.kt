/*
 * Shares the transaction currently held by the fragment's view model as a text file. The caller's
 * suspend block turns the transaction into an ExportedFile, and the share intent is then built and
 * started in the fragment's lifecycle scope.
 */
package app.core

import androidx.lifecycle.lifecycleScope
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.ui.BaseChuckerActivity
import kotlinx.coroutines.launch

/**
 * This action shares the specified [HttpTransaction2] as a file.
 */
internal class ShareTransactionFileAction(
    private val fragment: EventTransactionFragment,
    private val block: suspend (HttpTransaction2) -> ExportedFile
) {

    suspend fun shareTransactionAsFile() {
        val currentTransaction = fragment.viewModel.transaction.value
        // The transaction may not be loaded yet. In that case a toast is shown and the block is
        // never called.
        if (currentTransaction == null) {
            (fragment.activity as BaseChuckerActivity).showToast(fragment.getString(R.string.chucker_request_not_ready))
            return
        }

        val file = block(currentTransaction)
        // Work launched here is cancelled when the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch {

            file
                .shareAsFile(
                    activity = fragment.requireActivity(),
                    fileName = "transaction.txt",
                    title = fragment.getString(R.string.chucker_share_transaction_title),
                    subject = fragment.getString(R.string.chucker_share_transaction_subject),
                    mimeType = "transaction",
                )?.let {
                    // The activity starts only when shareAsFile returns a non-null intent.
                    fragment.startActivity(it)
                }
        }
    }
}
