/*
 * Declares what a host must provide to the document uploader: an action event flow and a profile
 * repository.
 */
package app.core;

import cab.snapp.driver.profile.units.documentuploader.api.DocumentUploaderActions;

public interface DocumentUploaderDependencies {

    SharedEventFlow<DocumentUploaderActions> documentUploaderActions();

    ProfileRepository profileRepository();

}
