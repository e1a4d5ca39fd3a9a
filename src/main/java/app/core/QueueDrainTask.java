/*
 * Takes events one at a time from an EventConsumer's queue and passes each to its handle method
 * until the consumer's closed flag is set; an interruption only restores the thread's interrupt
 * flag before closed is checked again.
 */
package app.core;

public final class QueueDrainTask implements Runnable {

    public final EventConsumer consumer;

    public QueueDrainTask(EventConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        EventConsumer c = consumer;
        while (!c.closed) {
            try {
                c.handle((EventConsumer.Event) c.queue.remove());
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
