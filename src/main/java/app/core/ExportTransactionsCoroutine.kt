/*
 * Loads all transactions from the activity's view model, then either shows a toast when there are
 * none or runs the supplied exporter and shares the resulting file. The exporter and file name are
 * injected, while the share texts come from fixed resources.
 */
package app.core

import android.content.Context
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.Transaction
import com.chuckerteam.chucker.internal.ui.MainActivity

/**
 * A coroutine for exporting transactions.
 */
internal class ExportTransactionsCoroutine(
    private val activity: MainActivity,
    private val context: Context,
    private val exporter: suspend (List<Transaction>) -> ExportedFile,
    private val fileName: String
) {

    /**
     * Invokes the export transactions operation in a suspend function.
     */
    suspend fun invoke() {
        val transactions = activity.viewModel.getAllTransactions()

        // A null or empty list never reaches the exporter; the user only sees the empty-export
        // message.
        if (transactions.isNullOrEmpty()) {
            val message = context.getString(R.string.chucker_export_empty_text)
            activity.showToast(message)
        } else {
            val file = exporter(transactions)
            val intent = file.shareAsFile(
                activity,
                fileName,
                activity.getString(R.string.chucker_share_all_transactions_title),
                activity.getString(R.string.chucker_share_all_transactions_subject),
                "transactions"
            )
            // shareAsFile may return null, and in that case no activity is launched.
            if (intent != null) {
                activity.startActivity(intent)
            }
        }
    }
}
