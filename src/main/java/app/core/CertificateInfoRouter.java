/*
 * Router for the certificate-info unit that adds no behaviour to ComposeRouter; it forwards the
 * component, interactor and composable registry unchanged with an empty list.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class CertificateInfoRouter extends ComposeRouter<CertificateInfoRouter, CertificateInfoUnit> {

    public CertificateInfoRouter(
            final ComponentBase<? super CertificateInfoUnit, ?> component,
            final CertificateInfoUnit interactor,
            final ComposableRegistry composableHolders) {

        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
    }
}
