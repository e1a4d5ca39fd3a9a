/*
 * Saves an HTTP transaction's payload to the given Uri through the payload fragment, then shows a
 * short toast saying whether saving worked.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

class SaveToFileCoroutine(
    private val fragment: HttpTransactionPayloadFragment,
    private val uri: Uri,
    private val transaction: HttpTransaction,
    private val context: Context,
) {
    suspend fun execute() {
        val type = fragment.payloadType()

        // The fragment decides the payload type first, and that type is passed back so it chooses
        // what is written. The returned flag picks the saved or not-saved message.
        val isSuccess = fragment.saveToFile(type, uri, transaction)
        Toast
            .makeText(
                context,
                if (isSuccess) R.string.chucker_file_saved else R.string.chucker_file_not_saved,
                Toast.LENGTH_SHORT
            )
            .show()
    }
}
