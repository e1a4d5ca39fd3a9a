package app.core

/** Router of the in-app web view unit; it has no children and opens external intents for its interactor. */
class InAppWebViewView(
    component: ComponentBase<in InAppWebViewInteractor, *>,
    interactor: InAppWebViewInteractor,
    composableHolders: ComposableRegistry,
) : ComposeRouter<InAppWebViewView, InAppWebViewInteractor>(component, interactor, composableHolders)
