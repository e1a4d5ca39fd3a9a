/*
 * Closed set of user actions that a form screen sends to its handler, so a when over FormEvent can
 * cover every case. Actions with no data are singleton objects, and actions that carry data, such
 * as a field index, a changed value, a selected item or a help URL, are data classes compared by
 * their contents.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity

sealed class FormEvent {
    object OnBackClick : FormEvent()
    data class OnSubmitClick(val profileConfig: ProfileConfigEntity) : FormEvent()
    object OnRetry : FormEvent()
    data class OnValueChange(
        val snappFormField: InputFieldState,
        val index: Int,
    ) : FormEvent()

    data class OnShowDateDialogClick(val index: Int) : FormEvent()
    data class OnShowRadioDialogClick(val index: Int) : FormEvent()
    data class OnShowHelp(val supportUrl: String) : FormEvent()
    /**
     * Holds the whole list of field states, unlike OnValueChange, which holds one field and its
     * index.
     */
    data class OnValuesChange(val formDataList: List<InputFieldState>) : FormEvent()
    object OnDismiss : FormEvent()
    object OnConfirm : FormEvent()
    data class OnListItemClick(val selectedItem: FormPairValue, val type: String) : FormEvent()
}
