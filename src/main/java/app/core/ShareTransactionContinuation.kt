/*
 * Shares an exported file as UTF-8 text: invoke builds a share intent from the file with the
 * Chucker title and subject strings and starts it from the fragment. requireActivity throws if the
 * fragment is detached.
 */
package app.core

import android.content.Intent
import com.chuckerteam.chucker.R

internal class ShareTransactionContinuation(private val scope: ExportedFile, private val fragment: EventTransactionFragment) {
    suspend operator fun invoke() {
        val activity = fragment.requireActivity()
        fragment.startActivity(

            scope.shareAsUtf8Text(
                activity,
                fragment.getString(R.string.chucker_share_transaction_title),
                fragment.getString(R.string.chucker_share_transaction_subject),

            ),
        )
    }
}
