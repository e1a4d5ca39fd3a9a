/*
 * Gives a call type picker a call repository and a shared navigation event flow from its parent.
 */
package app.core;

import cab.snapp.call.units.call.Navigate;

public interface CallTypePickerParentDependency {
    CallRepository callRepository();

    SharedEventFlow<Navigate> navigationFlow();
}
