package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Builds the router of a child unit that shows an Android view: build(container) also creates the
 * child's view inside the given container (ViewRouter.buildChild passes its navigator's view).
 */
public abstract class ViewChildBuilder<V extends View, D> extends BaseChildBuilder<D> {

    public ViewChildBuilder(D parentDependency) {
        super(parentDependency);
    }

    public abstract ChildEntry<?, ?> build(ViewGroup container);
}
