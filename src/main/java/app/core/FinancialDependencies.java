/*
 * Declares the dependencies a provider must supply: an Android Context, credit, profile and ticket
 * repositories, key-value storage, and a shared event flow of FinancialActions.
 */
package app.core;

import android.content.Context;

import cab.snapp.driver.financial.units.financial.publics.FinancialActions;

public interface FinancialDependencies {

   Context context();

   CreditRepository creditRepository();

   SharedEventFlow<FinancialActions> financialActions();

   ProfileRepository profileRepository();

   KeyValueStorage sharedPreferencesManager();

   TicketRepository ticketRepository();
}
