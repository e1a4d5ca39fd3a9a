package app.core;

public final class PairCloser implements Runnable {
    public final ClosableResource first;
    public final ClosableResource second;

    public PairCloser(ClosableResource first, ClosableResource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ClosableResource second = this.second;
        try {
            first.close();
        } catch (Throwable e) {
            // second is still closed when first fails; its own failure is dropped so first's
            // exception is the one reported.
            try {
                second.close();
            } catch (Throwable ignored) {
            }
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }
            if (e instanceof Error) {
                throw ((Error) e);
            }
            // Checked throwables are wrapped because run cannot declare them.
            throw new IllegalStateException(e);
        }
        second.close();
    }
}
