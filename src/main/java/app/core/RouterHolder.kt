package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.freshchat.consumer.sdk.Freshchat

/** Router of the support message unit: it has no children, it only dials support or opens the Freshchat chat. */
class RouterHolder(
    component: SupportMessageComponent,
    interactor: SupportMessageInteractor,
    composableHolders: ComposableRegistry,
) : ComposeRouter<RouterHolder, SupportMessageInteractor>(component, interactor, composableHolders) {

    fun openDial(phoneNumber: String) {
        val uri = if (phoneNumber.startsWith("tel:")) phoneNumber else "tel:$phoneNumber"
        startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse(uri)))
    }

    fun openFreshChat(context: Context) {
        Freshchat.showConversations(context)
    }
}
