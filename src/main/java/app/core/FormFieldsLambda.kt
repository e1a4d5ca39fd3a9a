/*
 * A Function1 that does one of two jobs, chosen by which secondary constructor built it and
 * recorded in branch. Built from address fields, invoking it on a LazyListScope adds five items:
 * city, address, postal code, phone and a submit button. Built from card states, invoking it on a
 * TextFieldValue splits a card number of up to 16 characters into four display groups, masks the
 * third group, and fires callbacks at set lengths. Each constructor gives the untyped slots
 * different meanings, and invoke casts them back, so the constructors and the casts must agree.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The private constructor only sets the defaults. Each public constructor fills the slots and sets
 * branch.
 */
class FormFieldsLambda private constructor(): Function1<Any?, Unit> {
  private var firstArg: Any? = null
  private var secondArg: Any? = null
  private var thirdArg: Any? = null
  private var fourthArg: Any? = null
  private var infoCallback: Any? = null
  private var firstState: MutableState<Any?>? = null
  private var secondState: MutableState<Any?>? = null
  private var thirdState: MutableState<Any?>? = null
  private var fourthState: MutableState<Any?>? = null
  private var loadingState: MutableState<Any?>? = null
  private var onContinue: (() -> Unit)? = null
  // 0: address form list content, 1: card number input handler
  private var branch = 0

  constructor(
    cardNumbers: List<MutableState<String>>,
    cardNumberPartOne: MutableState<Any?>,
    cardNumberPartTwo: MutableState<Any?>,
    cardNumberPartThree: MutableState<Any?>,
    cardNumberPartFour: MutableState<Any?>,
    textFieldValueState: MutableState<Any?>,
    disable: () -> Unit,
    showInformationCard: Any?,
    state: Any?,
    notFoundCard: Any?,
    completeCardNumber: Any?
  ): this() {
    branch = 1
    firstArg = cardNumbers
    firstState = cardNumberPartOne
    secondState = cardNumberPartTwo
    thirdState = cardNumberPartThree
    fourthState = cardNumberPartFour
    loadingState = textFieldValueState
    onContinue = disable
    infoCallback = showInformationCard
    secondArg = state
    thirdArg = notFoundCard
    fourthArg = completeCardNumber
  }

  constructor(
    cityValueChange: Any?,
    state: Any?,
    cityValue: MutableState<Any?>,
    addressValueChange: Any?,
    addressValue: MutableState<Any?>,
    postalCodeValueChange: Any?,
    postalCodeValue: MutableState<Any?>,
    phoneValueChange: Any?,
    phoneCodeValue: MutableState<Any?>,
    onContinueButtonClick: () -> Unit,
    loadingStateValue: MutableState<Any?>
  ): this() {
    branch = 0
    firstArg = cityValueChange
    // Here state goes into fourthArg, and every field item in invoke receives it.
    fourthArg = state
    firstState = cityValue
    infoCallback = addressValueChange
    secondState = addressValue
    secondArg = postalCodeValueChange
    thirdState = postalCodeValue
    thirdArg = phoneValueChange
    fourthState = phoneCodeValue
    onContinue = onContinueButtonClick
    loadingState = loadingStateValue
  }

  /**
   * input must be a LazyListScope when branch is 0 and a TextFieldValue otherwise. Any other type
   * throws ClassCastException at the cast.
   */
  override operator fun invoke(input: Any?): Unit {
    if (branch == 0) {
      val scope = input as LazyListScope
      scope.item {
        CityFieldItem(firstState, firstArg, fourthArg).invoke()
      }
      scope.item {
        AddressFieldItem(secondState, infoCallback, fourthArg).invoke()
      }
      scope.item {
        PostalCodeFieldItem(thirdState, secondArg, fourthArg).invoke()
      }
      scope.item {
        PhoneFieldItem(fourthState, thirdArg, fourthArg).invoke()
      }
      scope.item {
        SubmitButtonItem(loadingState, onContinue).invoke()
      }

    } else {
      val value = input as TextFieldValue
      val digits = firstArg as List<MutableState<String>>
      val uiState = secondArg as DebitCardUiState
      val onNotFound = thirdArg as (() -> Unit)
      val onShow = fourthArg as ((Boolean, Bank?, String) -> Unit)
      val authState = infoCallback as ((String?, Boolean) -> Unit)
      // Text that contains a newline or is longer than 16 characters returns without changing any
      // state.
      if (value.text.contains("\n")) {
        
      } else if (value.text.length > 16) {
        
      } else {
        if (value.text.isEmpty()) {
          digits.get(0).value = ""
        }
        // For example, "4111" fills the first group. The second group is cleared so that deleting
        // back from 5 characters leaves it empty.
        if (value.text.length in 1..4) {
          firstState?.value = value.text.substring(0, value.text.length)
          secondState?.value = ""
        } else if (value.text.length in 5..8) {
          checkShowNumberOrStar(value, secondState!!)
          thirdState?.value = ""
        } else if (value.text.length in 9..12) {
          // The third group of digits is always masked
          thirdState?.value = "*".repeat(value.text.length - 8)
          // For example, 10 characters put "**" in the third group. The fourth group is cleared so
          // that deleting back from 13 characters leaves it empty.
          fourthState?.value = ""
        } else if (value.text.length in 13..16) {
          fourthState?.value = value.text.substring(12, value.text.length)
        }
        // loadingState still holds the previous TextFieldValue here, because it is only updated
        // further down. So this check catches a shortening from a full 16 characters, such as
        // deleting one digit, and then calls onContinue.
        if ((loadingState?.value as TextFieldValue).text.length > value.text.length && (loadingState?.value as TextFieldValue).text.length == 16) {
          onContinue!!.invoke()
        }

        // At 6 characters the callback gets the six-character prefix. At 5 characters it gets
        // null, so going back past 6 characters sends a reset.
        if (value.text.length == 6) {
          authState.invoke(value.text, false)
        } else if (value.text.length == 5) {
          authState.invoke(null, false)
        }

        loadingState?.value = value
        // At 16 characters, onNotFound runs first when uiState has no bank information. After
        // that, onShow receives whether that information exists, the information itself and the
        // full text.
        if (value.text.length == 16 && uiState.bankInformation == null) {
          onNotFound.invoke()
        }
        if (value.text.length == 16) {
          onShow.invoke(uiState.bankInformation != null, uiState.bankInformation, value.text)
        }
      }
    } 
  }
}
