/*
 * Decodes response models from JSON streams with one injected Gson, which it also exposes to
 * callers.
 */
package app.core

import com.google.gson.Gson
import com.google.gson.stream.JsonReader

/**
 * Reads response models with the lenient Retrofit Gson.
 */
class GsonReaderImpl(private val retrofitGson: Gson) : GsonReader {
    override fun getGson(): Gson = retrofitGson

    /**
     * Consumes one JSON value from the reader and wraps the decoded model.
     */
    override fun <T : BaseResponse> read(jsonReader: JsonReader, responseClass: Class<T>): ParsedResponse =
        ParsedResponse(retrofitGson.getAdapter(responseClass).read(jsonReader))
}
