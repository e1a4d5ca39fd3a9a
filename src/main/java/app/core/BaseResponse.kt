package app.core

/**
 * Base of every REST response model. Converters and callbacks of the network layer bound their
 * types by it; it adds no fields of its own.
 */
open class BaseResponse
