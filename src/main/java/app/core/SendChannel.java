/*
 * Interface joining a coroutine scope with a sending channel: it exposes the underlying channel
 * through getChannel and redeclares the send, offer, trySend, close and close-handler operations
 * of Channel3.
 */
package app.core;

public interface SendChannel<E> extends CoroutineScope, Channel3<E> {

    @Override
    boolean close(Throwable cause);

    Channel3<E> getChannel();

    @Override
    public CoroutineContext getCoroutineContext();

    @Override
    public SendSelectClause getOnSend();

    @Override
    void invokeOnClose(Function1 handler);

    @Override
    boolean isClosedForSend();

    @Override
    boolean offer(Object element);

    @Override
    public Object send(Object element, Continuation2 continuation);

    @Override
    public Object trySend_JP2dKIU(Object element);

    public final class SendChannelDefaults {
        /**
         * Static helper that forwards offer to Channel3's default implementation for any sender of
         * a compatible element type.
         */
        public static <E> boolean offer(SendChannel<? super E> channel, E element) {
            return Channel3.DefaultImpls.offer(channel, element);
        }
    }
}
