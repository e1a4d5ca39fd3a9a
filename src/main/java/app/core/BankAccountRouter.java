package app.core;

import android.content.Intent;
import android.net.Uri;

/**
 * Router of the petrol user information unit. It has no children; it only opens help links in the
 * browser.
 */
public final class BankAccountRouter extends ComposeRouter<BankAccountRouter, PetrolUserInfoInteractor> {
    public BankAccountRouter(BankAccountComponentApi component, PetrolUserInfoInteractor interactor, ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
    }

    public final void openBrowser(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
