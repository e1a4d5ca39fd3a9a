/*
 * Converts an HTTP response body into a BaseResponse. It opens a Gson JsonReader over the body's
 * character stream and hands it to GsonReader with the target class. It then checks that nothing
 * follows the parsed value.
 */
package app.core;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses a response body into typeClass through GsonReader and closes the body on both success
 * and failure.
 */
public final class JsonResponseConverter<T extends BaseResponse> implements Converter<ResponseBody, BaseResponse> {

    public final Class<T> typeClass;

    public final GsonReader balyTypeReader;

    public JsonResponseConverter(Class<T> typeClass, GsonReader balyTypeReader) {
        Intrinsics.checkNotNullParameter(typeClass, "typeClass");
        Intrinsics.checkNotNullParameter(balyTypeReader, "balyTypeReader");
        this.typeClass = typeClass;
        this.balyTypeReader = balyTypeReader;
    }

    @Override
    public BaseResponse convert(ResponseBody value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        GsonReader balyTypeReader = this.balyTypeReader;
        // The reader is made from the Gson instance held by GsonReader, so that instance's reader
        // settings apply to this parse.
        JsonReader jsonReader = balyTypeReader.getGson().newJsonReader(value.charStream());
        BaseResponse responseModel;
        try {
            Intrinsics.checkNotNullExpressionValue(jsonReader, "jsonReader");
            ParsedResponse readResult = balyTypeReader.read(jsonReader, this.typeClass);
            // Rejects bodies that carry extra content after the first JSON value, such as two
            // objects one after the other.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            // The model is read only after the end-of-document check, so a partly consumed body
            // never yields a result.
            responseModel = readResult.getResponseModel();
        } catch (Throwable th) {
            try {
                // Rethrows the original error. In the finally block, closeFinally closes the body
                // and adds any failure from close to that error as a suppressed exception.
                throw th;
            } finally {
                CloseableKt.closeFinally(value, th);
            }
        }
        // Success path: the body is closed with no cause, so a failure from close is thrown to the
        // caller.
        CloseableKt.closeFinally(value, null);
        return responseModel;
    }
}
