package app.core

suspend fun handleLoginClickContinuation(
    interactor: OTPInteractor,
    phone: String,
    code: String,
) {
    // Suspends until requestLogin returns; any exception it throws reaches the caller.
    interactor.requestLogin(phone = phone, code = code)
}
