/*
 * Models the phone-number login steps, with each subclass passing its own phone up as the shared
 * phoneNumber.
 */
package app.core

sealed class AuthState(val phoneNumber: String) {
    data class Login(val phone: String, val otp: String) : AuthState(phone)
    data class Otp(val phone: String) : AuthState(phone)
    data class ResendOtp(val phone: String) : AuthState(phone)
}
