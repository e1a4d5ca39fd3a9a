/*
 * Sends an HTTP acknowledgement for each received event. During construction it registers a header
 * provider, combined with the public headers, for BaseUrl2 endpoints. For each BoxDriverEvent it
 * then posts an AckRequest to the ack URL held by the current event-manager entity. Each request's
 * subscription is kept in a CompositeDisposable, which destroy disposes before calling the parent.
 */
package app.core

import cab.snapp.driver.ride.units.online.eventsmanager.network.BalyNetworkEventAckApiService
import cab.snapp.eventmanager.Event
import cab.snapp.eventmanager.connection.Connection
import io.reactivex.disposables.CompositeDisposable

class NetworkEventAckHandler(
    featureConfigRepo: LocationFlags,
    private val eventManagerRepo: RideConfigManager,
    private val ackApiService: BalyNetworkEventAckApiService,
    private val headerProvider: HeaderProvider,
    private val networkHeaders: NetworkHeaders,
) : EventManager() {

    init {
        balyNetworkConfigModifier {
            modifyMultipleAnnotationConfig {
                setHeaderProvider(BaseUrl2::class to headerProvider.plus(networkHeaders.getPublicHeaders()))
            }
        }
    }

    private val disposables = CompositeDisposable()

    override fun startConnection(connection: Connection) {
    }

    override fun destroy() {
        // Disposing first clears the tracked ack subscriptions before the parent's teardown.
        disposables.dispose()
        super.destroy()
    }

    override fun sendEventReceivedAck(event: Event) {

        (event as? BoxDriverEvent)?.let {
            // Nothing is sent if the event is not a BoxDriverEvent, the entity is null or it has
            // no ackURL. Null event fields are sent as empty strings.
            eventManagerRepo.eventManagerEntity.value?.let { eventManagerEntity ->
                eventManagerEntity.ackURL?.let { ackURL ->
                    val body = AckRequest(it.eventId ?: "", it.channel ?: "", it.eventType ?: "")
                    ackApiService
                        .sendEventReceivedAck(ackURL, body)
                        .attachSchedulerAndErrorHandler()
                        .subscribe({
                            // success
                        }, {
                            // error
                        })
                        .addToCompositeDisposable(disposables)
                }
            }
        }
    }
}
