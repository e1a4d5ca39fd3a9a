package app.core;

import cab.snapp.driver.profile.units.documentinfo.api.EditDocumentInfoActions;

/** What the document-info unit (built by SupportRouterBuilder) needs from its parent (the profile-edit component). */
public interface SupportDependency {
    ProfileRepository profileRepository();

    SharedEventFlow<EditDocumentInfoActions> editDocumentInfoActions();
}
