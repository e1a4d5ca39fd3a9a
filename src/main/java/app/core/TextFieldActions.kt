/*
 * Acts as a no-argument action chosen by type. Types 0, 1 and 2 copy the field's current value
 * into submitValue and return Unit cast to T. Any other type returns a new state holding the
 * converted value.
 */
package app.core

import androidx.compose.runtime.mutableStateOf

class TextFieldActions<T>(
    private val textField: TextFieldModel,
    private val type:Int
) : Function0<T> {
    override fun invoke(): T {
        when(type){
            0 ->{
                textField.submitValue = textField.value
            }
            1->{
                textField.submitValue = textField.value

            }
            2->{
                textField.submitValue=textField.value
            }
            else-> {
return mutableStateOf(convertToArabicNumber(textField.value)) as T
            }
        }
return Unit as T
    }
}
