package app.core;

public final class MapFieldSchemas {

    public static final com.google.protobuf.B fullMapFieldSchema = loadSchemaForFullRuntime();

    /**
     * The lite schema is always built and is never null.
     */
    public static final com.google.protobuf.C liteMapFieldSchema = new com.google.protobuf.C();

    // The full-runtime schema is optional; null when it is not on the classpath.
    private static com.google.protobuf.B loadSchemaForFullRuntime() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            return (com.google.protobuf.B) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
