/*
 * Keeps chat state for one or more rides and connects it to the chat screen and an in-app
 * notification view. initMessagingForRide must run first for a ride: it records the ride's two
 * chat partners and ride state in rideStates, creates a messaging core and a per-ride proxy, and
 * loads predefined replies. withView and withInAppNotificationView then attach views, launching
 * collectors in viewScope or in the notification job. Messages, the last message and predefined
 * replies reach the view through shared state flows. Connectivity events flip isConnected, and
 * cleanUpCheetah cancels scope, which stops every coroutine launched from it.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import cab.snapp.cheetah_module.RideState
import cab.snapp.cheetah_module.data.MessagingDataLayer
import cab.snapp.cheetah_module.data.request.CheetahRequestApi
import cab.snapp.cheetah_module.data.response.GetPredefinedMessagesResponse
import cab.snapp.cheetah_module.data.response.LatestMessageResponse
import cab.snapp.cheetah_module.data.response.MessageEntity
import cab.snapp.cheetah_module.data.response.getCurrentMessages
import cab.snapp.cheetah_module.data.response.toCoreMessageOrNull
import cab.snapp.cheetah_module.model.UserType
import cab.snapp.eventmanager.Event
import cab.snapp.snapp_core_messaging.model.Message
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * This controller is responsible for all the chat related functionality
 */
@SuppressLint("CheckResult")
public class ChatController(
  public val context: Context,
  private val cheetahRequestApi: CheetahRequestApi,
  public val eventsObservable: Flow<Event>,
  public val eventManagerActions: Flow<EventManagerAction>
) {

  /**
   * Set only through withInAppNotificationView. UnreadMessageCollector fills it with incoming
   * text, and sendTextMessageForNotification uses its rideId to pick the proxy.
   */
  public var inAppNotificationView: RideView? = null
  /**
   * Fetched once in initMessagingForRide and reused for every ride; while it is null,
   * updatePredefinedMessages does nothing.
   */
  internal var predefinedMessagesResponse: GetPredefinedMessagesResponse? = null

  /**
   * Created on the first initMessagingForRide call and passed to every messaging core made after
   * that.
   */
  private var messagingDataLayer: MessagingDataLayer? = null

  internal var currentMessageView: RideChatView3? = null

  /**
   * Replaced for each new ride in initMessagingForRide; earlier proxies keep the instance they
   * were built with.
   */
  private var coreMessaging: ChatRepository? = null

  /**
   * The same three flow instances are passed to every bound view, so their values outlive view
   * changes.
   */
  internal val lastMessage: MutableStateFlow<Message?> = MutableStateFlow(null)
  internal val messagesList: MutableStateFlow<List<Message>?> = MutableStateFlow(null)
  private val predefinedMessages: MutableStateFlow<List<String>?> = MutableStateFlow(null)

  internal var isActive: Boolean = true

  /**
   * Holds one proxy per ride id, filled in initMessagingForRide and emptied only by
   * forceClearData.
   */
  private val coreMessagingProxies: HashMap<String, MessagingProxy> = hashMapOf()

  // Current user, other user and ride state for each ride id.
  internal val rideStates: HashMap<String, Triple<ChatPartner, ChatPartner, RideState>> = hashMapOf()

  /**
   * Both converters read this each time they run, not when they are built.
   */
  private var currentRideId = ""
  /**
   * Written by ConnectionEventCollector; while it is false, sendTextMessageForNotification shows
   * an error instead of sending.
   */
  internal var isConnected: Boolean = true

  @JvmField
  internal val hasNewMessage: MutableStateFlow<Boolean> = MutableStateFlow(false)

  /**
   * CoroutineScope adds its own Job here, and newViewScope uses that Job as the parent.
   */
  internal val scope =
    CoroutineScope(Dispatchers.IO)

  private var viewScope: CoroutineScope = newViewScope()

  /**
   * The new Job is a child of scope's Job, so cancelling viewScope stops only the view collectors,
   * while cancelling scope stops them as well.
   */
  private fun newViewScope(): CoroutineScope =
    CoroutineScope(scope.coroutineContext + Job(scope.coroutineContext[Job]))

  /**
   * Yields null when currentRideId has no entry in rideStates.
   */
  private val messageConverter: (MessageEntity, SimpleDateFormat) -> Message? = { messageEntity, simpleDateFormat ->
    val userState = rideStates[currentRideId]

    userState?.let {
      messageEntity.toCoreMessageOrNull(
        chatId = buildChatId(currentRideId),
        simpleDateFormat,
        currentUser = it.first,
        otherUser = it.second
      )
    }
  }

  private val latestMessageConverter: (LatestMessageResponse, SimpleDateFormat) -> Message? =
    { latestMessage, simpleDateFormat ->
      val userState = rideStates[currentRideId]

      userState?.let {
        latestMessage.toCoreMessageOrNull(
          chatId = buildChatId(currentRideId),
          simpleDateFormat,
          currentUser = it.first,
          otherUser = it.second
        )
      }
    }

  /**
   * Joins the ride id, SEPARATOR and the other partner's plate number: ride "42" with plate
   * "12A34" gives "42SEPARATOR12A34". A ride without stored state ends in the text "null".
   */
  private fun buildChatId(rideId: String): String {
    return rideId + SEPARATOR + rideStates[rideId]?.second?.plateNumber.toString()
  }

  fun getMessagingProxy(rideId: String): MessagingProxy? {
    return coreMessagingProxies[rideId]
  }

  /**
   * Needs currentMessageView. It refetches that ride's messages, then collects server connectivity
   * and event-manager actions in viewScope, so both stop when another view is bound.
   */
  private fun observeConnectivity() {
    currentMessageView?.let { rideChatView ->
      val messagingProxy = getMessagingProxy(rideChatView.rideId)
      messagingProxy?.fetchAndUpdateAllMessages()
      viewScope.launch {
        coreMessaging?.isConnectedToServer()?.collect(ConnectivityEmitter(this@ChatController))
      }
      viewScope.launch {
        val eventManager = eventManagerActions
        eventManager.collect(ConnectionEventCollector(this@ChatController))
      }
    }
  }

  internal fun showConnectivityError() {
    // An empty rideStates or an unknown currentRideId leaves user null, and then no error is
    // shown.
    val user = if (rideStates.keys.size < 1) null else rideStates[currentRideId]?.first?.type

    when (user) {
      null -> {}
      UserType.PASSENGER -> {
        currentMessageView?.showConnectivityErrorForPassenger()
      }

      UserType.DRIVER -> {
        currentMessageView?.showConnectivityErrorForDriver()
      }
    }
  }

  /**
   * Shows and emits only a non-empty list for the ride's state. An unknown ride, a missing
   * response or an empty list leaves the last emitted value in place.
   */
  private fun updatePredefinedMessages(rideId: String) {
    val userState = rideStates[rideId]
    userState?.let {
      predefinedMessagesResponse?.let { response ->
        val messages = response.getCurrentMessages(it.third)
        if (messages?.isNotEmpty() == true) {
          currentMessageView?.showPredefinedMessages()
          scope.launch {
            predefinedMessages.emit(messages)
          }
        }
      }
    }
  }

  /**
   * Clears the stored chat data, coreMessagingProxies and rideStates.
   */
  fun forceClearData() {
    coreMessaging?.clearDataExceptChatIds(emptyArray())
    coreMessagingProxies.clear()
    rideStates.clear()
    coreMessaging?.detach()
    // Called without arguments, this cancels the notification job and clears
    // inAppNotificationView.
    withInAppNotificationView()
    scope.launch(Dispatchers.IO) {
      coreMessagingProxies.forEach { rideController ->
        com.bumptech.glide.Glide.get(context).clearDiskCache()
      }
    }
  }

  fun getCurrentUser(rideId: String): ChatPartner? {
    return rideStates[rideId]?.first
  }

  fun hasUnSeenNotifications(rideId: String): StateFlow<Boolean> {
    val messagingProxy = getMessagingProxy(rideId)
    // The mapped notification flow is built, but the shared state flow is what gets returned.
    messagingProxy?.isNewNotification()?.let { flow ->
      NewNotificationFlow(flow)
    }
    // Every rideId gets this one controller-wide flag.
    return hasNewMessage
  }

  fun hasUnreadMessages(rideId: String, hasNewMessage: (Boolean) -> Unit) {
    val messagingProxy = getMessagingProxy(rideId)
    messagingProxy?.isUnread(hasNewMessage)
  }

  /**
   * Calling this again for a known ride keeps its stored partners, ride state and proxy; only
   * currentRideId, the data cleanup and the predefined replies are redone.
   */
  fun initMessagingForRide(rideId: String, currentUser: ChatPartner, otherUser: ChatPartner) {
    currentRideId = rideId
    if (messagingDataLayer == null) {
      messagingDataLayer =
        MessagingDataLayer(
          cheetahRequestApi,
          eventsObservable,
          messageConverter,
          latestMessageConverter
        )
    }
    if (rideStates[currentRideId] == null) {
      // On the first call for a ride, the ride starts in ACCEPTED and gets its own messaging core
      // and its own proxy keyed by ride id.
      rideStates[currentRideId] = Triple(currentUser, otherUser, RideState.ACCEPTED)

      coreMessaging =
        ComposerFactoryHolder.Companion.createCoreMessaging(context, messagingDataLayer!!)
      coreMessaging?.let {
        coreMessagingProxies[rideId] = ChatSession(
          buildChatId(rideId),
          CoreUserMapper.toCoreUser(currentUser),
          it
        )
      }
    }

    // Runs after rideStates holds the ride, so the kept chat id ends in the plate number.
    coreMessaging?.clearDataExceptChatIds(arrayOf(buildChatId(currentRideId)))
      scope.launch(Dispatchers.IO) {
        coreMessagingProxies.forEach { rideController ->
          com.bumptech.glide.Glide.get(context).clearDiskCache()
        }
      }
    // The response is loaded once. Later rides reuse it and refresh their replies straight away.
    if (predefinedMessagesResponse == null) {
      scope.launch {
        messagingDataLayer?.getPredefinedMessages()?.let { response ->
          this@ChatController.predefinedMessagesResponse = response
          updatePredefinedMessages(rideId)
        }
      }
    } else {
      updatePredefinedMessages(rideId)
    }
    // Detaches any in-app notification view and stops its collection job.
    withInAppNotificationView()
  }

  fun onActive() {
    isActive = true
    currentMessageView?.let { rideChatView ->
      if (rideChatView.type == 1) {
        // Only a type 1 view marks the latest message as read and the latest notification as seen.
        val messagingProxy = getMessagingProxy(rideChatView.rideId)
        messagingProxy?.updateLastReadMessage()
        val messagingProxyForNotification = getMessagingProxy(rideChatView.rideId)
        messagingProxyForNotification?.updateLastNotificationMessage()
      }
    }
  }

  fun onInactive() {
    isActive = false
  }

  fun retry() {
    currentMessageView?.dismissConnectivityError()
    // Refetches the messages of every ride, not only the ride of the bound view.
    coreMessagingProxies.forEach {
      it.value.fetchAndUpdateAllMessages()
    }
  }

  fun sendTextMessageForNotification(text: String?) {
    // A null text is ignored.
    val message = text ?: return

    if (!isConnected) {
      showConnectivityError()
    } else {
      // Nothing is sent when no notification view is attached or when its ride has no proxy.
      inAppNotificationView?.rideId?.let { getMessagingProxy(it) }?.sendTextMessage(message)
    }
  }

  @JvmOverloads
  fun withInAppNotificationView(rideId: String = "", cheetahView: RideView? = null) {
    if (cheetahView != null) {
      cheetahView.rideId = rideId
      this.inAppNotificationView = cheetahView
      // Collects new-notification messages for the view's ride until a later call cancels the job.
      job.cancel()
      job = scope.launch {
        getMessagingProxy(cheetahView.rideId)?.isNewNotification()?.collect(
          UnreadMessageCollector(
            this@ChatController
          )
        )
      }
    } else {
      // With no view, the job stops and the stored view becomes null.
      job.cancel()
      this.inAppNotificationView = cheetahView
    }
  }

  /**
   * Binds the chat view to the given ride and starts observing its messages and chat state.
   */
  fun withView(rideId: String, chatView: RideChatView3) {
    // Rebinding the same view does nothing, so its collectors are not launched twice.
    if (currentMessageView != chatView) {
      // Stops the previous view's collectors before new ones start.
      viewScope.cancel()
      viewScope = newViewScope()
      chatView.rideId = rideId
      currentMessageView = chatView

      when (chatView.type) {
        1 -> {
          currentMessageView?.let { rideChatView ->

            rideStates[rideChatView.rideId]?.let {
              // The type 1 setup runs only when the ride has stored state.
              val userInfo = it.second
              currentMessageView?.setOtherUserInfo(userInfo)
              updatePredefinedMessages(rideChatView.rideId)
              rideChatView.setCurrentUser(it.first)

              currentMessageView?.let { messageView ->
                viewScope.launch {
                  FullScreenMessagesCollector(this@ChatController, messageView).collect()
                }
              }
              currentMessageView?.let { messageView ->
                viewScope.launch {
                  sendFullScreenMessage(this@ChatController, messageView)
                }
              }

              currentMessageView?.let { fullScreenChatView ->
                viewScope.launch {
                  SendPredefinedMessagesLambda(fullScreenChatView, this@ChatController, fullScreenChatView)
                }

                updatePredefinedMessages(fullScreenChatView.rideId)
              }

              observeConnectivity()
            }
          }
        }

        2 -> {
          currentMessageView?.let { rideChatView ->
            rideStates[rideChatView.rideId]?.let { userState ->
              if (userState.third == RideState.BOARDED) {
                // Once the ride is BOARDED, sending and predefined replies are hidden; any other
                // state shows them.
                rideChatView.hideSendMsgBtn()
                rideChatView.hidePredefinedMessages()
              } else {
                rideChatView.showSendMsgBtn()
                rideChatView.showPredefinedMessages()
              }
            }

            // Unlike type 1, these collectors start even when the ride has no stored state.
            viewScope.launch {
              MessagesCollectJob(this@ChatController, rideChatView)()
            }

            viewScope.launch {
              SendPredefinedMessagesLambda(rideChatView, this@ChatController, rideChatView)
            }

            updatePredefinedMessages(rideChatView.rideId)
            observeConnectivity()
          }
        }
      }

      // Every bound view gets the same shared flows, whatever its type.
      chatView.updateLastMessage(lastMessage)
      chatView.updateListMessages(messagesList)
      chatView.predefinedMessage(predefinedMessages)
    }
  }

  /**
   * Starts as an idle Job, so the first cancel in withInAppNotificationView has a target.
   */
  private var job: Job = Job()

  /**
   * Updates the ride state and emits the predefined messages that match it.
   */
  fun changeRideState(rideId: String, rideState: RideState) {
    // An unknown ride is ignored.
    rideStates[rideId]?.let { rideData ->
      rideStates[rideId] = Triple(rideData.first, rideData.second, rideState)
      scope.launch {
        // Unlike updatePredefinedMessages, this also emits an empty list, for example when no
        // replies match the new state, which clears the shown replies.
        predefinedMessages.emit(predefinedMessagesResponse?.getCurrentMessages(rideState).orEmpty())
      }
    }
  }

  fun cleanUpCheetah() {
    scope.launch {
      coreMessaging?.isConnectedToServer()?.collect(ConnectivityEmitter(this@ChatController))
    }
    currentMessageView = null
    // Cancelling scope also cancels viewScope's children and the notification job. Coroutines
    // launched on scope after this do not run.
    scope.cancel()
  }

  public companion object {
    const val SEPARATOR = "SEPARATOR"
    /**
     * Returns the text before the first SEPARATOR, so "42SEPARATOR12A34" gives "42".
     */
    fun getRideId(chatId: String): String {
      return chatId.split(SEPARATOR)[0]
    }
  }

}
