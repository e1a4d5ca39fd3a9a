/*
 * Varargs helpers that append each String or Object to the builder in order and return that
 * builder for chaining.
 */
package app.core;

public class StringBuilderExtKt extends StringBuilderExtBase {

     public static StringBuilder append(StringBuilder $this$append, String... value) {
        // A null builder or array throws, while null elements go through StringBuilder.append and
        // are written as "null".
        Intrinsics.checkNotNullParameter($this$append, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        for (String str : value) {
            $this$append.append(str);
        }
        return $this$append;
    }

     /**
      * Calls whose arguments are all Strings resolve to the overload above; any other mix ends up
      * here.
      */
     public static final StringBuilder append(StringBuilder $this$append, Object... value) {
        Intrinsics.checkNotNullParameter($this$append, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        for (Object obj : value) {
            $this$append.append(obj);
        }
        return $this$append;
    }
}
