/*
 * Turns the exported file into a share intent as UTF-8 text, titled from string resources, and
 * starts it from the fragment.
 */
package app.core

import androidx.fragment.app.FragmentActivity
import com.chuckerteam.chucker.R

class ShareTransactionAsTextCoroutine(private val context: ExportedFile, private val fragment: HttpTransactionFragment) {

    suspend fun share() {
        // requireActivity throws if the fragment is not attached, so share must run while
        // attached.
        val activity: FragmentActivity = fragment.requireActivity()

        val shareAsText = this.context.shareAsUtf8Text(
            activity,
            fragment.getString(R.string.chucker_share_transaction_title),
            fragment.getString(R.string.chucker_share_transaction_subject)
        )

        fragment.startActivity(shareAsText)
    }
}
