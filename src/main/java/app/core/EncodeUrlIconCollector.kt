/*
 * Collects the view model's encodeUrl flow, setting the menu item's icon from each emitted value.
 */
package app.core

import android.view.MenuItem
import com.chuckerteam.chucker.internal.ui.transaction.http.HttpTransactionFragment

suspend fun HttpTransactionFragment.EncodeUrlIconCollector(
    menuItem: MenuItem,
) = viewModel.encodeUrl.collect(
    EncodeUrlIconEmitter(
        menuItem = menuItem
    )
)
