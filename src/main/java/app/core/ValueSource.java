/*
 * Lazy item linking an owner to a source holder. getSource returns that holder as the item's
 * Source.
 */
package app.core;

public final class ValueSource extends LazyItem {

    public final LazyOwner owner;

    public final SourceHolder<SourceValue> source;

    public ValueSource(LazyOwner owner, SourceHolder<SourceValue> source) {
        this.owner = owner;
        this.source = source;
    }

    @Override // app.core.LazyItem
    public final Source getSource() {
        return this.source;
    }
}
