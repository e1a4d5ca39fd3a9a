/*
 * Holds one immutable snapshot of the personal-info form screen. It carries the collected field
 * pairs, a loading flag for the submit button, one error-visibility flag per form field and one
 * visibility flag per picker dialog.
 */
package app.core

import kotlin.collections.emptyList

/**
 * Every default is empty or false, so PersonalInfoUiState() means no data, no errors shown and no
 * dialog open. Changes are made with copy, and equality compares all 21 properties.
 */
data class PersonalInfoUiState(val signupDataReady: List<FormPairValue> = emptyList(), val buttonLoading: Boolean = false, val visibleFirstnameErrorIndex: Boolean = false, val visibleLastNameErrorIndex: Boolean = false, val visibleFatherNameErrorIndex: Boolean = false, val visibleGenderErrorIndex: Boolean = false, val visibleMilitaryStatusErrorIndex: Boolean = false, val visibleBirthdayErrorIndex: Boolean = false, val visibleNationalCodeErrorIndex: Boolean = false, val visibleBirthCertificateIdErrorIndex: Boolean = false, val visibleBirthCertificatePlaceErrorIndex: Boolean = false, val visibleMaritalStatusErrorIndex: Boolean = false, val visibleEmploymentErrorIndex: Boolean = false, val visiblePhoneErrorIndex: Boolean = false, val visibleEmailValueErrorIndex: Boolean = false, val visibleReferrerCodeErrorIndex: Boolean = false, val visibleGenderDialog: Boolean = false, val visibleMilitaryStateDialog: Boolean = false, val visibleBirthdayDialog: Boolean = false, val visibleMaritalStatusDialog: Boolean = false, val visibleEmploymentDialog: Boolean = false)
