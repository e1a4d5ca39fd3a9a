package app.core

/**
 * What GsonReader.read hands back: the response model read from the body.
 */
data class ParsedResponse(val responseModel: BaseResponse)
