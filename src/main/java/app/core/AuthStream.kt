package app.core

/**
 * A token-refresh listener written as a lambda: it receives each new access token.
 */
fun interface AuthStream : TokenRefreshListener
