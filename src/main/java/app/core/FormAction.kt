/*
 * Defines the closed set of actions a form screen can send, covering navigation, submission, error
 * display, and the field values for the owner, plate, dates, model and color. Commands with no
 * arguments are singleton objects, and actions that carry a value are data classes, so matching on
 * these relies on equality.
 */
package app.core

import cab.snapp.driver.common.compose.components.carComponents.PlateType
import cab.snapp.driver.common.compose.components.carComponents.TypeFormPairValue

/**
 * Because the class is sealed, a when over FormAction can list every case without an else branch.
 */
sealed class FormAction{
    object Refresh : FormAction()

    object Submit : FormAction()

    object Reset : FormAction()

    object Cancel : FormAction()

    /**
     * The list is a mutable ArrayList held by reference, so later changes to it show through this
     * action.
     */
    data class ContinueButtonClick(val formDataList : ArrayList<InputFieldState>): FormAction()

    object Retry : FormAction()

    /**
     * The index is passed along as is, with no range check here.
     */
    data class IndexClearError(val index: Int) : FormAction()

    data class IndexVisibleError(val index: Int): FormAction()

    data class PlateItemTypeClick(val plateType : PlateType) : FormAction()

    object Close : FormAction()

    data class SearchCarColorFormPairValue(val value : String, val typeFormPairValue: TypeFormPairValue): FormAction()


    /**
     * The year stays a String and is not parsed or validated by this action.
     */
    data class SetAge(val year : String) : FormAction()

    data class SetCarOwnerName(val name : String): FormAction()

    data class SetCarOwnerNationalId(val nationalId : String): FormAction()

    /**
     * The same City type carries the chosen value for the character, both plate zone items, the
     * model and the color.
     */
    data class SetCharacter(val formPairValue: City) : FormAction()

    data class SetPlateA(val plateA : String): FormAction()

    data class SetPlateB(val plateB : String): FormAction()

    data class SetPlateZoneTypeTemporaryOldItem(val formPairValue: City): FormAction()

    data class SetPlateIranId(val plateIranId : String): FormAction()

    data class SetPlateZoneTypeTemporaryNewItem(val formPairValue: City): FormAction()
    data class SetInsuranceDate(val date : String): FormAction()

    data class SetInspectionDate(val date : String): FormAction()

    data class SetCarModel(val model : City): FormAction()

    data class SetCarColor(val color : City): FormAction()


    object Save : FormAction()

    object Clear : FormAction()

    object Open : FormAction()

    object Dismiss : FormAction()

    object Back : FormAction()

    object Next : FormAction()

    object Previous : FormAction()
}
