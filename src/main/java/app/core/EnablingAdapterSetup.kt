/*
 * Keeps the menu item's icon in step with the view model's enableDecorator flag, showing the
 * enabled or disabled decorator drawable.
 */
package app.core

import android.view.MenuItem
import com.chuckerteam.chucker.R

private class EnablingAdapterSetup(val fragment: HttpTransactionFragment, val menuItem:
    MenuItem) {
  suspend fun setupEnablingAdapter() {
    // This collect suspends while the flow emits, so it must run inside a coroutine.
    fragment.viewModel.enableDecorator.collect {
      menuItem.setIcon(if (it) R.drawable.chucker_ic_enabled_decorator_white else
          R.drawable.chucker_ic_disabled_decorator_white);
    }
  }
}
