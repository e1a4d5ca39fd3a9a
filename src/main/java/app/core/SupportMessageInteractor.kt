/*
 * Drives a support landing screen that offers the driver chat and call-center options. On attach
 * it logs an analytics event, initializes ride data in dataProvider and pushes the chat and call
 * visibility flags into the state store. It then reacts to Back, CallCenter and Chat events from
 * that store. A deep link can later override both flags and supply a phone number in
 * supportPhoneNumber, which the CallCenter handler prefers over the provider's number. Chat fills
 * Freshchat user properties from the profile and the current ride before the router opens the
 * chat.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.support.message.R
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions
import com.freshchat.consumer.sdk.Freshchat
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * closeOnBack chooses which action a Back event emits: ACTION_CLOSE when true, DETACHED when
 * false.
 */
class SupportMessageInteractor(
    private val closeOnBack: Boolean
) : BaseLoggingInteractor<SupportMessageInteractor, RouterHolder, SupportMessageInteractor.SupportMessageView, RouterFragment>() {

    interface SupportMessageView : BaseView

    override fun getSavedInstanceState(): Bundle?
        = null

    override fun getSavedInstanceTag(): String
        = "SupportMessage_TAG"

    @Inject
    lateinit var supportMessageActions: SharedEventFlow<SupportMessageActions>

    @Inject
    lateinit var menuActions: SharedEventFlow<MenuUnitsActions>

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var state: StateStore<SupportMessageUiState, StateObserver>

    /**
     * Set only by a tel= parameter in a deep link and never cleared, so a later deep link without
     * tel= keeps the earlier number.
     */
    private var supportPhoneNumber: String? = null

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        sendEvent(AnalyticsEvent.FirebaseEvent("LandingPageClickedByDriver"))

        dataProvider.initRide()

        val showChat = dataProvider.isSupportChatEnabled
        // Call is offered only when calls are enabled and a call-center number exists, so a null
        // number hides the option even when calls are enabled.
        val showCall = dataProvider.isSupportCallEnabled && dataProvider.callCenterNumber != null

        state.update(UpdateStateAction(showChat, showCall))

        state.collectEvents {
            when (it) {
                StateObserver.Back -> {
                    if (closeOnBack) {
                        supportMessageActions.emit(SupportMessageActions.ACTION_CLOSE)
                    } else {
                        supportMessageActions.emit(SupportMessageActions.DETACHED)
                    }
                }

                StateObserver.CallCenter -> {
                    sendEvent(AnalyticsEvent.FirebaseEvent("CallCenterClickedByDriver"))
                    // Copied into a local val because a mutable property cannot be smart-cast to
                    // non-null.
                    val tempSupportPhoneNumber = supportPhoneNumber
                    if (tempSupportPhoneNumber != null) {
                        router.openDial(tempSupportPhoneNumber)
                    } else {
                        // Without a deep-link number, the provider is checked again, so nothing is
                        // dialed when calls are disabled or its number is null.
                        if (dataProvider.isSupportCallEnabled) {
                            val number = dataProvider.callCenterNumber
                            if (number != null) {
                                router.openDial(number)
                            }
                        }
                    }
                }

                StateObserver.Chat -> {
                    if (dataProvider.isSupportChatEnabled) {
                        sendEvent(AnalyticsEvent.FirebaseEvent("FreshchatClickedByDriver"))
                        val profile = dataProvider.getProfile()
                        // This returns from the current event's handler only: with no profile the
                        // chat is not opened, and collection of later events continues.
                        if (profile == null) return@collectEvents

                        // Any Throwable raised while setting Freshchat data is swallowed, so
                        // openFreshChat below still runs.
                        try {
                            Freshchat.getInstance(context).addUserProperty(
                                property = context.getString(R.string.user_type_key),
                                value = FRESHCHAT_TAG
                            )
                            // Ride-specific properties are added only when a ride exists, and a
                            // null field value is passed through unchanged.
                            dataProvider.getRideInfo()?.let { ride ->
                                Freshchat.getInstance(context).apply {
                                    addUserProperty(context.getString(R.string.ride_id_key), ride.rideId)
                                    addUserProperty(context.getString(R.string.vendor_name), ride.pickupName)
                                    addUserProperty(context.getString(R.string.vendor_phone), ride.pickupPhone)
                                    addUserProperty(context.getString(R.string.customer_name), ride.stopName)
                                    addUserProperty(context.getString(R.string.customer_phone), ride.stopPhone)
                                }
                            }
                            // Each user field is set only when it is non-null, and the edited user
                            // is written back with setUser afterwards.
                            if (profile.profile?.personalInfo != null) {
                                val user = Freshchat.getInstance(context).user
                                if (profile.profile?.personalInfo?.cellphone != null) {
                                    user.setPhone(
                                        context.getString(R.string.iraq_code),
                                        profile.profile?.personalInfo?.cellphone
                                    )
                                }
                                if (profile.profile?.personalInfo?.firstName != null) {
                                    user.setFirstName(profile.profile?.personalInfo?.firstName)
                                }
                                if (profile.profile?.personalInfo?.lastName != null) {
                                    user.setLastName(profile.profile?.personalInfo?.lastName)
                                }
                                Freshchat.getInstance(context).setUser(user)
                            }
                        } catch (ignored: Throwable) {
                            //Freshchat exception
                        }
                        router.openFreshChat(context)
                    }
                }
            }
        }
    }

    override fun onDetach() {
        // super.onDetach runs inside the coroutine, after the menu is told DETACHED and the
        // provider is disposed, so base-class teardown waits for both.
        interactorScope.launch {
            menuActions.emit(MenuUnitsActions.DETACHED)
            dataProvider.dispose()
            super.onDetach()
        }
    }

    override fun onNewDeepLink(deepLink: DeepLink) {
        // parameters after "landingsupport" are separated by '&': chat=<boolean> and tel=<number>
        val params = deepLink.rawData.substringAfter("landingsupport")
        var chat = DEFAULT_STATE_CHAT_FROM_DEEPLINK
        // The first character after the marker is dropped before splitting on '&'. For example,
        // "...landingsupport?chat=false&tel=123" gives the items "chat=false" and "tel=123", so
        // chat becomes false and the number becomes "123". If rawData lacks the marker,
        // substringAfter returns the whole string, which is then parsed the same way.
        params.takeIf { it.isNotEmpty() }?.substring(1)?.split('&')?.forEach { item ->
            if (item.startsWith("chat=")) {
                val v = item.substringAfter("chat=").toBooleanStrictOrNull()
                // A value that is not exactly "true" or "false", such as "chat=yes", yields null
                // and falls back to true.
                chat = v ?: true
            }
            if (item.startsWith("tel=")) {
                supportPhoneNumber = item.substringAfter("tel=")
            }
        }

        // True only for a non-null, non-empty number. This replaces the call flag set in onAttach,
        // whatever isSupportCallEnabled says.
        val call = true != supportPhoneNumber.isNullOrEmpty()

        state.update(UpdateStateAction(chat, call))
        consumeDeepLink()
        super.onNewDeepLink(deepLink)
    }

    companion object {
        const val DEFAULT_STATE_CHAT_FROM_DEEPLINK = true
        const val FRESHCHAT_TAG = "biker"

        @SuppressLint("HardCodedStringDetector")
        private fun Freshchat.addUserProperty(property: String, value: String?): Freshchat {
            // The key gets a "cf_" prefix before it is passed to setUserProperty, and the
            // Freshchat result is returned.
            return setUserProperty("cf_$property", value)
        }
    }
}
