/*
 * Renders extra detail for a support subcategory, chosen by its relation code. With code 1 and a
 * RideHistoryInfo value, it shows ride time and date. With code 2 and a Transaction value, it
 * shows transaction info. Any other code, or a value of the wrong type, renders nothing.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction

@Composable
fun Relation(supportSubcategory: SupportSubcategory) {
    when (supportSubcategory.relation) {
        1 -> {
            val context = LocalContext.current
            (supportSubcategory.relationValue as? RideHistoryInfo)?.let {
                // The time prefers updatedAt, then createdAt, then an empty string, while the date
                // below reads only updatedAt.
                val date =
                    it.updatedAt?.getJalaliTime() ?: it.createdAt?.getJalaliTime() ?: ""
                SubmitTicketRideInfo(
                    time = convertToArabicNumber(date),
                    date = convertToArabicNumber(
                        context.getDateStringValue(
                            it.updatedAt?.getJalaliDateCalendarTool()
                        )
                    )
                )
            }
        }
        2 -> {
            (supportSubcategory.relationValue as? Transaction)?.let {
                SubmitTicketTransactionInfo(it)
            }

        }
        else -> {}
    }
}
