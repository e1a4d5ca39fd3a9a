package app.core;

/**
 * Builds the router of a child unit from the dependency its parent hands over.
 */
public abstract class BaseChildBuilder<D> {
    private final D parentDependency;

    public BaseChildBuilder(D parentDependency) {
        this.parentDependency = parentDependency;
    }

    public D getParentDependency() {
        return parentDependency;
    }

    public abstract ChildEntry<?, ?> build();
}
