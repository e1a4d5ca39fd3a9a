package app.core

import android.location.Location
import cab.snapp.driver.views.menu.MenuItemId

/**
 * Sealed, so a `when` expression over HomeEvent must cover every subtype. Adding one breaks any
 * such expression at compile time until it is handled.
 */
sealed class HomeEvent {
    object FirstEvent : HomeEvent()

    object SecondEvent : HomeEvent()

    object ThirdEvent : HomeEvent()

    /**
     * Data class, so two selections compare equal only when their menuItemId values are equal. The
     * payload-free objects are single instances compared by identity.
     */
    data class MenuItemSelections(val menuItemId: MenuItemId) : HomeEvent()

    object FifthEvent : HomeEvent()

    object SixthEvent : HomeEvent()

    object SeventhEvent : HomeEvent()

    object EighthEvent : HomeEvent()

    object NinthEvent : HomeEvent()

    object TenthEvent : HomeEvent()

    object EleventhEvent : HomeEvent()

    object TwelfthEvent : HomeEvent()

    object ThirteenthEvent : HomeEvent()

    object FourteenthEvent : HomeEvent()

    object FifteenthEvent : HomeEvent()

    object SixteenthEvent : HomeEvent()

    object SeventeenthEvent : HomeEvent()

    object EighteenthEvent : HomeEvent()

    object NineteenthEvent : HomeEvent()

    object TwentiethEvent : HomeEvent()

    object TwentyFirstEvent : HomeEvent()

    object TwentySecondEvent : HomeEvent()

    object TwentyThirdEvent : HomeEvent()

    object TwentyFourthEvent : HomeEvent()

    object TwentyFifthEvent : HomeEvent()

    object TwentySixthEvent : HomeEvent()

    object TwentySeventhEvent : HomeEvent()

    object TwentyEighthEvent : HomeEvent()

    /**
     * Each retrieval carries its own location and forced flag. Equality follows both fields,
     * unlike the singleton events around it.
     */
    data class OnLocationRetrieved(val location: Location, val forced: Boolean) : HomeEvent()

    object ThirtiethEvent : HomeEvent()

    object ThirtyFirstEvent : HomeEvent()

    object ThirtySecondEvent : HomeEvent()

    object ThirtyThirdEvent : HomeEvent()

    object ThirtyFourthEvent : HomeEvent()

    object ThirtyFifthEvent : HomeEvent()

    object ThirtySixthEvent : HomeEvent()

    object ThirtySeventhEvent : HomeEvent()

    object ThirtyEighthEvent : HomeEvent()

    object ThirtyNinthEvent : HomeEvent()

    object FortiethEvent : HomeEvent()

    object FortyFirstEvent : HomeEvent()

    object FortySecondEvent : HomeEvent()

    object FortyThirdEvent : HomeEvent()

    object FortyFourthEvent : HomeEvent()

    object FortyFifthEvent : HomeEvent()
}
