/*
 * Pairs each edit-request state with an integer code and maps a code back to its state.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

enum class EditProfileInfoStatusEnum(val value: Int) {
    NOTING(0),
    PENDING(1),
    ACCEPTED(2),
    REJECTED(3);

    companion object {
        fun fromValue(value: Int): EditProfileInfoStatusEnum? {
            for (editProfileInfoStatusEnum in EditProfileInfoStatusEnum.entries) {
                if (editProfileInfoStatusEnum.value == value) return editProfileInfoStatusEnum
            }
            // Any unmatched code, such as 7, yields null.
            return null
        }
    }
}
