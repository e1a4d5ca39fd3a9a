package cab.snapp.driver.profile.units.phonenumber.arc

/** The two pages of the edit-phone-number unit: the number form, then the code entry. */
enum class ScreenState {
    ENTER_PHONE_NUMBER,
    ENTER_CODE;

    companion object {
        /** The number form (the page the code screen goes back to). */
        @JvmField
        val Form = ENTER_PHONE_NUMBER
    }
}
