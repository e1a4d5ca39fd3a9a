/*
 * Wraps an InputStream so that reads, skips and close also feed a NetworkMetricBuilder. Bytes are
 * counted into responseBytes, the first data timestamp fills initiateTimeMicros, and reaching end
 * of stream fixes completeTimeMicros and builds the metric. Timestamps are the shared Timer's
 * elapsed microseconds. In every overridden method except mark and markSupported, an IOException
 * from the wrapped stream first stamps the current duration as completion time and logs the metric
 * through MetricsLogger.logError; it is then rethrown unchanged.
 */
package app.core;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream implementation that wraps an existing InputStream in order to collect network
 * metrics.
 */
public final class MetricsInputStream extends InputStream {

  public final InputStream inputStream;
  public final NetworkMetricBuilder metrics;
  public final Timer timer;
  /**
   * -1 means no byte has been counted yet. The first read turns it into 0 plus the count, so reads
   * of 10 and then 5 bytes give 10, then 15.
   */
  public long responseBytes = -1;
  public long initiateTimeMicros;
  /**
   * Stays -1 until end of stream or close is seen; once set, later reads and close keep that first
   * value.
   */
  public long completeTimeMicros = -1;

  /**
   * Creates an InputStream that wraps an existing one to collect metrics.
   *
   * @param inputStream the InputStream to wrap.
   * @param metrics     the {@link NetworkMetricBuilder} that is used to collect metrics.
   * @param timer       the {@link Timer} used to get the duration.
   */
  public MetricsInputStream(
      InputStream inputStream, NetworkMetricBuilder metrics, Timer timer) {
    this.timer = timer;
    this.inputStream = inputStream;
    this.metrics = metrics;
    // Copied from the builder so that a time recorded before wrapping is kept; if it is -1, the
    // first read or skip fills it in.
    this.initiateTimeMicros = metrics.getTimeToResponseInitiatedMicros();
  }

  @Override
  public int available() throws java.io.IOException {
    try {
      return inputStream.available();
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
      MetricsLogger.logError(metrics);
      throw e;
    }
  }

  @Override
  public void close() throws java.io.IOException {
    NetworkMetricBuilder metrics = this.metrics;
    Timer timer = this.timer;

    // The duration is taken before the wrapped stream is closed, so a stream closed before its end
    // reports the close time as completion.
    long duration = timer.getDurationMicros();
    if (completeTimeMicros == -1) {
      completeTimeMicros = duration;
    }

    try {
      inputStream.close();
      // The -1 guards keep unset values from overwriting what the builder already holds.
      if (responseBytes != -1) {
        metrics.setResponsePayloadBytes(responseBytes);
      }
      if (initiateTimeMicros != -1) {
        metrics.setTimeToResponseInitiatedMicros(initiateTimeMicros);
      }
      metrics.setTimeToResponseCompletedMicros(completeTimeMicros);
      metrics.build();
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
      MetricsLogger.logError(metrics);
      throw e;
    }
  }

  @Override
  public void mark(int readLimit) {
    inputStream.mark(readLimit);
  }

  @Override
  public boolean markSupported() {
    return inputStream.markSupported();
  }

  @Override
  public int read() throws IOException {
    NetworkMetricBuilder metrics = this.metrics;
    Timer timer = this.timer;
    int b;
    long duration;

    try {
      b = inputStream.read();
      duration = timer.getDurationMicros();
      if (initiateTimeMicros == -1) {
        initiateTimeMicros = duration;
      }
      // Only the first end-of-stream result records completion and builds the metric; further
      // reads that return -1 change nothing.
      if (b == -1 && completeTimeMicros == -1) {
        completeTimeMicros = duration;
        metrics.setTimeToResponseCompletedMicros(duration);
        metrics.build();
      } else if (b != -1) {
        // A single byte was read, so the count grows by one.
        responseBytes = (responseBytes == -1 ? 0 : responseBytes) + 1;
        metrics.setResponsePayloadBytes(responseBytes);
      }
      return b;
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
      MetricsLogger.logError(metrics);
      throw e;
    }
  }

  @Override
  public void reset() throws java.io.IOException {
    try {
      inputStream.reset();
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
      MetricsLogger.logError(metrics);
      throw e;
    }
  }

  @Override
  public long skip(long n) throws java.io.IOException {
    NetworkMetricBuilder metrics = this.metrics;
    Timer timer = this.timer;
    long skipped;
    long duration;

    try {
      // Skipped bytes count toward the payload size just as read bytes do.
      skipped = inputStream.skip(n);
      duration = timer.getDurationMicros();
      if (initiateTimeMicros == -1) {
        initiateTimeMicros = duration;
      }
      if (skipped == -1 && completeTimeMicros == -1) {
        completeTimeMicros = duration;
        metrics.setTimeToResponseCompletedMicros(duration);
      } else {
        responseBytes = (responseBytes == -1 ? 0 : responseBytes) + skipped;
        metrics.setResponsePayloadBytes(responseBytes);
      }
      return skipped;
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
      MetricsLogger.logError(metrics);
      throw e;
    }
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    NetworkMetricBuilder metrics = this.metrics;
    Timer timer = this.timer;
    int readLen;
    long duration;

    try {
      // Same bookkeeping as read(): readLen bytes are added, and only the first -1 marks
      // completion.
      readLen = inputStream.read(b, off, len);
      duration = timer.getDurationMicros();
      if (initiateTimeMicros == -1) {
        initiateTimeMicros = duration;
      }
      if (readLen == -1 && completeTimeMicros == -1) {
        completeTimeMicros = duration;
        metrics.setTimeToResponseCompletedMicros(duration);
        metrics.build();
      } else if (readLen != -1) {
        responseBytes = (responseBytes == -1 ? 0 : responseBytes) + readLen;
        metrics.setResponsePayloadBytes(responseBytes);
      }
      return readLen;
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
      MetricsLogger.logError(metrics);
      throw e;
    }
  }

  @Override
  public int read(byte[] b) throws IOException {
    NetworkMetricBuilder metrics = this.metrics;
    Timer timer = this.timer;
    int readLen;
    long duration;

    try {
      readLen = inputStream.read(b);
      duration = timer.getDurationMicros();
      if (initiateTimeMicros == -1) {
        initiateTimeMicros = duration;
      }
      if (readLen == -1 && completeTimeMicros == -1) {
        completeTimeMicros = duration;
        metrics.setTimeToResponseCompletedMicros(duration);
        metrics.build();
      } else if (readLen != -1) {
        responseBytes = (responseBytes == -1 ? 0 : responseBytes) + readLen;
        metrics.setResponsePayloadBytes(responseBytes);
      }
      return readLen;
    } catch (IOException e) {
      metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
      MetricsLogger.logError(metrics);
      throw e;
    }
  }
}
