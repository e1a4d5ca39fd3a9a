package app.core

import kotlin.reflect.KClass
import okhttp3.Authenticator

/**
 * Kotlin form of NetworkAuthFacade.java (a Kotlin object: the BalyNetwork* services call
 * NetworkAuthFacade.getDefaultHeaders(...) on the class name). Forwards to the default-header
 * registry and to the process-wide client authenticator holder.
 */
object NetworkAuthFacade : HeadersProvider, AuthenticatorHolder {
    @JvmField
    val networkHeaders: HeadersProvider = DefaultHeaderRegistry.INSTANCE

    @JvmField
    val authenticatorHolder: AuthenticatorHolder = ClientAuthenticatorHolder.INSTANCE

    val tokenAuthenticator: NetworkTokenAuthenticator?
        @JvmName("tokenAuthenticator") get() = authenticatorHolder.tokenAuthenticator

    override fun createClientAuthenticatorOrThrow(networkTokenAuthenticator: NetworkTokenAuthenticator): Authenticator =
        authenticatorHolder.createClientAuthenticatorOrThrow(networkTokenAuthenticator)

    // Return type left to the Java call (platform map), as callers take it as Map, MutableMap or
    // MutableMap<String?, String?>.
    override fun getDefaultHeaders(annotationKey: KClass<out Annotation>, vararg strArr: String) =
        networkHeaders.getDefaultHeaders(annotationKey, *strArr)

    override fun getTokenAuthenticator(): NetworkTokenAuthenticator? = authenticatorHolder.tokenAuthenticator
}
