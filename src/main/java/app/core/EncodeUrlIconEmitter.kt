/*
 * Swaps a menu item's icon on each Boolean emission: true shows the encoded-URL drawable, false
 * shows the decoded-URL one.
 */
package app.core

import android.view.MenuItem
import com.chuckerteam.chucker.R
import kotlinx.coroutines.flow.FlowCollector

class EncodeUrlIconEmitter (
    private val menuItem: MenuItem
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val url = if (value) {
            R.drawable.chucker_ic_encoded_url_white
        } else {
            R.drawable.chucker_ic_decoded_url_white
        }
        menuItem.setIcon(url)
    }

}
