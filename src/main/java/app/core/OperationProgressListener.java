package app.core;

import io.netty.util.concurrent.ProgressiveFuture;

import io.netty.util.concurrent.Future;

public interface OperationProgressListener<F extends ProgressiveFuture<?>> extends FutureCompletionListener {

    /**
     * Invoked when the operation associated with the {@link Future} has been completed.
     *
     * @param future  the source {@link Future} which called this callback
     */
    @Override
    void operationComplete(Future future) throws Exception;

    /**
     * Invoked when the operation has progressed.
     *
     * @param future    the source {@link Future} which called this callback
     * @param progress  an integer that represents the current progress of the operation in relation to
     *                  the {@code total} progress
     * @param total     an integer that represents the total possible progress
     */
    void operationProgressed(F future, long progress, long total) throws Exception;
}
