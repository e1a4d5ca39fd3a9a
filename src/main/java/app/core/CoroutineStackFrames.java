package app.core;

public final class CoroutineStackFrames {

    // Builds a stack frame in the artificial "_COROUTINE" package, reusing the file and line of the throwable's top frame
    public static final StackTraceElement _access$artificialFrame(Throwable e, String name) {
        // A throwable with an empty stack trace makes this index throw
        // ArrayIndexOutOfBoundsException.
        StackTraceElement element = e.getStackTrace()[0];
        return new StackTraceElement("_COROUTINE." + name, "_", element.getFileName(), element.getLineNumber());
    }

    /**
     * This must match the prefix used when building frames in _access$artificialFrame.
     */
    public static final String getARTIFICIAL_FRAME_PACKAGE_NAME() {
        return "_COROUTINE";
    }
}
