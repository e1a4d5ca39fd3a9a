package core

/** The OTP auth service is the mutable-OTP service (v3/mutotp/auth): the mutotp tag. */
typealias AuthServiceMarker = app.core.MutOtpEndpoint
