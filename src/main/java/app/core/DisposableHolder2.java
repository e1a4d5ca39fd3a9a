package app.core;

/**
 * Keeps only the last DisposableBag passed to accept; each call replaces the previous one.
 */
public final class DisposableHolder2 implements TabSelectionConsumer<DisposableBag> {
    public DisposableBag disposable;

    @Override
    public void accept(DisposableBag disposable) throws Exception {
        this.disposable = disposable;
    }
}
