package app.core

/*
 * Names the signup step screens use for the form field model (InputFieldState and its subclasses,
 * the same model SignupRepository and SignupForms use).
 */

/** Any field of a signup form. */
typealias FormItem = InputFieldState

/** A form's field list as handed to the continue handlers. */
typealias FormData = InputFieldState

/** A free text field (hint, regex, submitValue, inputType, maxInputCharacter). */
typealias TextInputFormItem = TextFieldModel

/** The address step's text field: the same text field model. */
typealias TextInputItem = TextFieldModel

/** A field picked from a list of options. */
typealias SpinnerFormItem = TextDialogField

/** A date field picked from a date dialog. */
typealias DatePickerFormItem = DateDialogField

/** One option (key, shown text) of a spinner field. */
typealias FormOption = FormPairValue

/** The continue button at the end of a form. */
typealias ButtonItem = ButtonField

/** The personal info form's continue button. */
typealias ButtonFormItem = ButtonField
