/*
 * Each method fetches the WebEngage singleton at call time and forwards its arguments to the user
 * or analytics API. The only changes made on the way are the birth-date conversion and null maps
 * becoming empty.
 */
package app.core

import com.webengage.sdk.android.WebEngage
import java.util.Date
import javax.inject.Inject

/**
 * Thin injectable wrapper over the WebEngage SDK singleton: user profile, events, screens and the
 * push registration token (used by WebEngageConfigurator and WebEngageAnalyticsTracker).
 */
class WebEngageWrapper @Inject constructor() {
    /**
     * This is a getter, not a stored field. Building the wrapper never touches the SDK; every call
     * uses whatever WebEngage.get() returns at that moment.
     */
    private val webEngage: WebEngage get() = WebEngage.get()

    fun login(userId: String?) = webEngage.user().login(userId)
    fun logout() = webEngage.user().logout()
    fun setPhoneNumber(phoneNumber: String?) = webEngage.user().setPhoneNumber(phoneNumber)
    fun setFirstName(firstName: String?) = webEngage.user().setFirstName(firstName)
    /**
     * A null birth date is forwarded as null. Otherwise the SDK receives the string from
     * mapToStringFormat.
     */
    fun setBirthDate(birthDate: BirthDate?) = webEngage.user().setBirthDate(birthDate?.mapToStringFormat())
    fun setEmail(email: String?) = webEngage.user().setEmail(email)
    fun setRegistrationID(token: String?) = webEngage.setRegistrationID(token)

    fun setAttribute(key: String, value: String) = webEngage.user().setAttribute(key, value)
    fun setAttribute(key: String, value: Boolean) = webEngage.user().setAttribute(key, value)
    fun setAttribute(key: String, value: Number) = webEngage.user().setAttribute(key, value)
    fun setAttribute(key: String, value: Date) = webEngage.user().setAttribute(key, value)
    fun setAttribute(key: String, value: List<*>) = webEngage.user().setAttribute(key, value)

    /**
     * orEmpty turns a null data map into an empty map, so the SDK always receives a non-null map.
     */
    fun track(eventName: String, data: Map<String, Any?>?) =
        webEngage.analytics().track(eventName, data.orEmpty())

    /**
     * The same null-to-empty rule applies to the screen data.
     */
    fun screenNavigated(screenName: String, screeData: Map<String, Any?>?) =
        webEngage.analytics().screenNavigated(screenName, screeData.orEmpty())
}
