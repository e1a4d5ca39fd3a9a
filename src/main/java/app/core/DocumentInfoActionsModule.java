/*
 * Dagger factory for the edit-document-info action flow. Each get asks
 * ProfileInfoModule.editDocumentInfoActions for the flow and fails if that returns null.
 */
package app.core;

import cab.snapp.driver.profile.units.documentinfo.api.EditDocumentInfoActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the EditDocumentInfoActions flow through ProfileInfoModule. */
public final class DocumentInfoActionsModule implements Factory<SharedEventFlow<EditDocumentInfoActions>> {
    /**
     * Holds no state, so a single instance serves every create call.
     */
    private static final DocumentInfoActionsModule INSTANCE = new DocumentInfoActionsModule();

    public static DocumentInfoActionsModule create() {
        return INSTANCE;
    }

    @Override
    public SharedEventFlow<EditDocumentInfoActions> get() {
        return Preconditions.checkNotNullFromProvides(ProfileInfoModule.editDocumentInfoActions());
    }
}
