/*
 * A function object that returns each line unchanged after checkNotNullParameter rejects a null.
 * INSTANCE offers one shared instance, although the public constructor permits more.
 */
package app.core;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class IdentityLineMapper extends Lambda<String> implements Function1<String, String> {

    public static final IdentityLineMapper INSTANCE = new IdentityLineMapper();

    public IdentityLineMapper() {
        super(1);
    }

    @Override
    public final String invoke(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }
}
