package app.core;

/**
 * The about-us unit's component: it injects the unit and is the parent of the terms web view it
 * opens (see AboutUsModule.router).
 */
public interface AboutUsComponent extends ComponentBase<AboutUsView, AboutUsArgs>, InAppWebViewParentDependency {
    TermsAndConditionsComponent router();
}
