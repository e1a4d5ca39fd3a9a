/*
 * Signup events: reset, continue with the current field states, or show or clear the error at an
 * index.
 */
package app.core

sealed class SignupEvent {
    /** The step's back (navigation) button. */
    object Reset : SignupEvent()
    
    data class OnContinueClicks(val signupFields: ArrayList<InputFieldState>) : SignupEvent()
    
    data class IndexVisibleError(val index: Int) : SignupEvent()
    
    data class IndexClearError(val index: Int) : SignupEvent()
}
