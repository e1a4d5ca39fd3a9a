package app.core;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Wraps a stream to record payload size and timings in the metric. On an IOException the failure
 * time is recorded, the metric is logged and the same exception is rethrown.
 */
public final class MetricsOutputStream extends OutputStream {

    public final OutputStream delegate;
    public final NetworkMetricBuilder metric;
    public final Timer timer;

    // -1 means no bytes have been written yet.
    public long bytesWritten = -1;

    /**
     * Constructs an instance of {@code MetricsOutputStream} to decorate the passed in delegate.
     *
     * @param delegate the {@link OutputStream} to decorate
     * @param metric the {@link NetworkMetricBuilder} that records the request
     * @param timer the {@link Timer} that is measuring latency of the connection
     */
    public MetricsOutputStream(OutputStream delegate, NetworkMetricBuilder metric, Timer timer) {
        this.delegate = delegate;
        this.metric = metric;
        this.timer = timer;
    }

    /**
     * Closes the delegate output stream.
     *
     * <p>If an exception occurs on close, then the exception and time it occurred are recorded.
     *
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void close() throws IOException {
        long bytes = bytesWritten;
        NetworkMetricBuilder metric = this.metric;
        // Payload size is set only if at least one write succeeded.
        if (bytes != -1) {
            metric.setRequestPayloadBytes(bytes);
        }
        // Request completion time is recorded before closing, so it is set even when close fails.
        metric.setTimeToRequestCompletedMicros(timer.getDurationMicros());
        try {
            delegate.close();
        } catch (IOException e) {
            // A failing close is logged with its own time as the response completion.
            metric.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            MetricsLogger.logError(metric);
            throw e;
        }
    }

    /**
     * Flushes the delegate output stream.
     *
     * <p>If an exception occurs on flush, then the exception and time it occurred are recorded.
     *
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void flush() throws IOException {
        try {
            delegate.flush();
        } catch (IOException e) {
            long durationMicros = timer.getDurationMicros();
            NetworkMetricBuilder metric = this.metric;
            metric.setTimeToResponseCompletedMicros(durationMicros);
            MetricsLogger.logError(metric);
            throw e;
        }
    }

    /**
     * Writes a single byte to the delegate output stream. If an error occurs, then the error and
     * time it occurred are recorded.
     *
     * @param oneByte the byte to be written
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void write(int oneByte) throws IOException {
        NetworkMetricBuilder metric = this.metric;
        try {
            delegate.write(oneByte);
            // The -1 marker is lifted to 0 before adding. For example, a first write of 10 bytes
            // goes -1, then 0, then 10.
            if (bytesWritten == -1) {
                bytesWritten = 0;
            }
            bytesWritten += 1;
            // The size is updated after each successful write, so a later failure still logs the
            // bytes sent so far; a failed write is not counted.
            metric.setRequestPayloadBytes(bytesWritten);
        } catch (IOException e) {
            metric.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            MetricsLogger.logError(metric);
            throw e;
        }
    }

    /**
     * Writes an array of bytes to the delegate output stream.
     *
     * <p>If an exception occurs on write, then the exception and time it occurred are recorded.
     *
     * @param bytes the byte array to be written
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void write(byte[] bytes) throws IOException {
        NetworkMetricBuilder metric = this.metric;
        try {
            delegate.write(bytes);
            if (bytesWritten == -1) {
                bytesWritten = 0;
            }
            // Exceptions other than IOException, such as a null array, skip the catch and are
            // neither logged nor timed.
            bytesWritten += bytes.length;
            metric.setRequestPayloadBytes(bytesWritten);
        } catch (IOException e) {
            metric.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            MetricsLogger.logError(metric);
            throw e;
        }
    }

    /**
     * Writes an array of bytes, starting at a given offset, to the delegate output stream.
     *
     * <p>If an exception occurs on write, then the exception and time it occurred are recorded.
     *
     * @param bytes the byte array to be written
     * @param offset the offset in the array to start writing from
     * @param length the number of bytes to write
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        NetworkMetricBuilder metric = this.metric;
        try {
            delegate.write(bytes, offset, length);
            if (bytesWritten == -1) {
                bytesWritten = 0;
            }
            // Counts length, not the array size; writing 4 bytes from a 100-byte array adds 4.
            bytesWritten += length;
            metric.setRequestPayloadBytes(bytesWritten);
        } catch (IOException e) {
            metric.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            MetricsLogger.logError(metric);
            throw e;
        }
    }
}
