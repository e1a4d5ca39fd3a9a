/*
 * Dependencies a parent supplies to certificate-info: a flow of certificate-info actions and the
 * signup repository.
 */
package app.core;

import cab.snapp.driver.auth.units.certificateinfo.api.CertificateInfoActions;

public interface CertificateInfoParentDependency {
    SharedEventFlow<CertificateInfoActions> certificateInfoActions();

    SignupRepository signupRepository();
}
