/*
 * An empty marker interface: it declares no members, so implementing it adds no behavior.
 */
package cab.snapp.eventmanager

interface Event
