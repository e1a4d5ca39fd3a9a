/*
 * Contract for views that rebuild under a parent and release navigator resources.
 */
package app.core;

public interface NavigatorView<Parent, Showable> {
    void recreateViews(Parent parent);

    Showable getShowable();

    void releaseNavigatorResources();
}
