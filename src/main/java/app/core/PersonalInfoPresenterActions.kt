package app.core

/**
 * What the personal info screen sends to its interactor, as calls on the screen's presenter.
 * The two focus callbacks take the position of a visible field (the numbering of
 * createPersonalInfoFormList).
 */
fun PresenterHandler<PersonalInfoUiState, SignupEvent>.onBackClick() {
    handleEvent(SignupEvent.Reset)
}

/** Shows the error of the field at [index]. */
fun PresenterHandler<PersonalInfoUiState, SignupEvent>.onFieldLostFocus(index: Int) {
    handleEvent(SignupEvent.IndexVisibleError(index))
}

/** Clears the error of the field at [index]. */
fun PresenterHandler<PersonalInfoUiState, SignupEvent>.onFieldHasFocus(index: Int) {
    handleEvent(SignupEvent.IndexClearError(index))
}

/**
 * Checks the visible fields with checkInputs, which reports each invalid field to
 * [onFieldLostFocus] and each valid one to [onFieldHasFocus]; only a fully valid form is sent on.
 */
fun PresenterHandler<PersonalInfoUiState, SignupEvent>.onContinueClick(
    formList: ArrayList<FormItem>,
    onFieldLostFocus: (Int) -> Unit,
    onFieldHasFocus: (Int) -> Unit,
) {
    if (checkInputs(formList, onFieldLostFocus, onFieldHasFocus)) {
        handleEvent(SignupEvent.OnContinueClicks(formList))
    }
}
