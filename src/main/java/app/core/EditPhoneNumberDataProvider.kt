package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.UpdatePhoneNumberOtpCodeRequest
import cab.snapp.driver.models.dataAccessLayer.entities.VerificationOTPEntity
import cab.snapp.driver.models.dataAccessLayer.entities.VerificationOTPRequest
import javax.inject.Inject

/** Data provider of the edit-phone-number unit: sends the code to a new number and confirms it. */
class EditPhoneNumberDataProvider @Inject constructor() : BaseDataProvider() {
    @Inject
    lateinit var profileRepository: ProfileRepository

    /** Asks the server to send a verification code to [phoneNumber]; failures are thrown. */
    suspend fun sendUserInformationOtp(phoneNumber: String): BaseResponse? =
        profileRepository.updatePhoneNumber(UpdatePhoneNumberOtpCodeRequest(phone = phoneNumber))

    /** Confirms the change with the received code; the repository stores the new number. */
    suspend fun confirmChangePhoneNumberOtp(otp: String): VerificationOTPEntity? =
        profileRepository.sendVerificationCode(VerificationOTPRequest(code = otp))
}
