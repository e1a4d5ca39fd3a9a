package app.core;

/**
 * Builds the router of a child unit from the dependency its parent hands over.
 */
public abstract class ChildBuilder2<D> {
    private final D parentDependency;

    public ChildBuilder2(D parentDependency) {
        this.parentDependency = parentDependency;
    }

    public D getParentDependency() {
        return parentDependency;
    }

    public abstract ChildEntry<?, ?> build();
}
