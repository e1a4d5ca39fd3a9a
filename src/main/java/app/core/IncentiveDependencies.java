/*
 * Supplies a shared event flow of incentive actions to its users.
 */
package app.core;

import cab.snapp.driver.incentive.units.incentive.publics.IncentiveActions;

public interface IncentiveDependencies {
  SharedEventFlow<IncentiveActions> getIncentiveActions();
}
