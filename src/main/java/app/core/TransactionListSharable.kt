/*
 * Merges a list of transactions into one shareable text. At construction, each entry is wrapped in
 * a type-specific sharable. When the text is requested, the wrapped entries' UTF-8 texts are
 * joined between export prefix, separator and postfix lines.
 */
package app.core

import android.content.Context
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.Transaction

import kotlin.NotImplementedError

import okio.Buffer
import okio.Source

/**
 * Transform a list of transaction entities into exportable entries
 * which can then be exported together as one text
 */
internal class TransactionListSharable(
    transactions: List<Transaction>,
    isAscending: Boolean
) : ExportedFile {

    /**
     * Only HTTP entries receive isAscending. Any UnsupportedTransaction makes construction throw
     * NotImplementedError, so no instance is built.
     */
    private val transactions: ArrayList<ExportedFile> = ArrayList(transactions.map {
        when (it) {
            is HttpTransaction -> HttpTransactionSharable(it, isAscending)
            is GenericTransaction -> GenericTransactionSharable(it)
            is UnsupportedTransaction -> {
                throw NotImplementedError("An operation is not implemented: NOT SUPPORTED")
            }
        }
    })

    override fun toSharableContent(context: Context): Source {

        // writeUtf8 returns this same buffer, so the filled buffer is what is returned as the
        // Source.
        val buffer = Buffer()

        // For entries A and B the result is prefix, A, separator, B and postfix, each on its own
        // line. An empty list yields only the prefix, an empty line and the postfix.
        return buffer.writeUtf8(
            transactions.joinToString(
                separator = "\n${context.getString(R.string.chucker_export_separator)}\n",
                prefix = "${context.getString(R.string.chucker_export_prefix)}\n",
                postfix = "\n${context.getString(R.string.chucker_export_postfix)}\n"
            ) { transaction -> transaction.toSharableUtf8Content(context) }
        )
    }
}
