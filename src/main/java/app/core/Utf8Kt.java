/*
 * Converts strings to and from UTF-8 bytes, and runs a block while holding a given object's
 * monitor, returning the block's result.
 */
package app.core;


import kotlin.text.Charsets;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.Charset;

public final class Utf8Kt {

    public static final byte[] asUtf8ToByteArray(String $this$asUtf8ToByteArray) {
        Intrinsics.checkNotNullParameter($this$asUtf8ToByteArray, "<this>");
        // Characters that cannot be encoded, such as lone surrogates, become the charset's
        // replacement bytes instead of causing a throw.
        byte[] bytes = $this$asUtf8ToByteArray.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static final String toUtf8String(byte[] $this$toUtf8String) {
        Intrinsics.checkNotNullParameter($this$toUtf8String, "<this>");
        Charset charset = Charsets.UTF_8;
        // Invalid byte sequences decode to the replacement character instead of failing.
        return new String($this$toUtf8String, charset);
    }

    public static final <R> R synchronized_(Object lock,  Function0<? extends R> block) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(block, "block");
        Object monitor = lock;
        // The monitor is released whether the block returns or throws.
        synchronized (monitor) {
            return block.invoke();
        }
    }

}
