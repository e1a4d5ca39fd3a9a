/*
 * Declares the four objects the call feature takes from its host.
 */
package app.core;

import cab.snapp.call.units.call.Navigate;

public interface CallDependencies {
    ServiceBuilder networkServiceBuilder();

    SharedEventFlow<Navigate> navigationFlow();

    CallRepository callRepository();

    DakalClient dakal();
}
