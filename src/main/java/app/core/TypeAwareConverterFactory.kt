package app.core

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converter: responses typed as a BaseResponse subclass are read by JsonResponseConverter
 * through the project's GsonReader; every other type (and every request body) goes to the wrapped Gson converter.
 */
class TypeAwareConverterFactory(
    private val balyTypeReader: GsonReader,
    private val retrofitConverter: Converter.Factory,
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        if (type is Class<*> && BaseResponse::class.java.isAssignableFrom(type)) {
            @Suppress("UNCHECKED_CAST")
            return JsonResponseConverter(type as Class<out BaseResponse>, balyTypeReader)
        }
        return retrofitConverter.responseBodyConverter(type, annotations, retrofit)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        retrofitConverter.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
