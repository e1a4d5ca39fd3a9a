/*
 * Acts as a state reducer: it copies a ProfileEditUiState and sets loadHeaderData to the data
 * provider's personal info, or to null when any link in that chain is null.
 */
package app.core

internal class ProfileUpdateFunction(
    val owner: EditUserInformationInteractor,
    val type: Int
) : Function1<ProfileEditUiState, ProfileEditUiState> {
    override fun invoke(p1: ProfileEditUiState): ProfileEditUiState {
        return when (type) {
            0 -> p1.copy(
                loadHeaderData = owner.getDataProvider().profile?.profile?.personalInfo
            )
            else -> p1.copy(
                loadHeaderData = owner.getDataProvider().profile?.profile?.personalInfo
            )
        }
    }
}
