/*
 * Lists what a parent must supply to the support home: an Android context, ticket and profile
 * repositories, key-value storage, the ticket API service, and the relay and flows that carry
 * support, menu and support-message actions.
 */
package app.core;
import com.jakewharton.rxrelay2.PublishRelay;

import android.content.Context;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.support.publics.SupportActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;

public interface SupportHomeParentDependency {

    Context context();

    TicketRepository ticketRepository();

    KeyValueStorage sharedPreferencesManager();

    ProfileRepository profileRepository();

    BalyNetworkTicketApiService ticketApiService();

    /**
     * Because this is an RxRelay PublishRelay, only the subscribers present when an action is
     * accepted receive it.
     */
    PublishRelay<SupportActions> supportActions();

    SharedEventFlow<MenuUnitsActions> menuUnitsActions();

    SharedEventFlow<SupportMessageActions> supportMessageActions();


}
