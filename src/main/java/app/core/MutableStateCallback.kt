/*
 * Adapts one Compose callback to many form fields: the caller fixes kind at construction, and each
 * invoke branches on it to decide how the incoming argument is cast and stored. Most kinds take a
 * String and hand it, with the shared state and two field-specific names, to
 * ComposeHelpers.setTextState. The rest write a number, flag, layout result or adjusted text
 * selection straight into state. Because state is typed MutableState<Any>, the type contract lives
 * only in the casts, so pairing a kind with the wrong event type fails at the cast.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Shared callback that writes the received value into [state]; [kind] selects which
 * screen field the callback belongs to and how the value is applied.
 */
class MutableStateCallback(val state: MutableState<Any>, val kind: Int) : (Any?) -> Unit {
	/**
	 * The argument is cast without a null check in every branch, so a null argument throws for any
	 * kind.
	 */
	override fun invoke(p: Any?) {
		when (kind) {
			// Kinds 0 through 7 and 15 through 28 follow one pattern: the String is passed twice,
			// alongside a delegate name and an input tag that identify the field.
			0 -> {
				val v = p as String

				ComposeHelpers.setTextState(state, "\$cityValue\$delegate", v, "inputCity", v)
			}

			1 -> {
				val v = p as String

				ComposeHelpers.setTextState(state, "\$addressValue\$delegate", v, "inputAddress", v)
			}

			2 -> {
				val v = p as String

				ComposeHelpers.setTextState(state, "\$postalCodeValue\$delegate", v, "inputPostal", v)
			}

			3 -> {
				val v = p as String

				// Kind 26 passes exactly the same arguments as this kind.
				ComposeHelpers.setTextState(state, "\$phoneValue\$delegate", v, "inputPhone", v)
			}

			4 -> {
				// This branch needs state to already hold a TextFieldValue. For the text "abc" the
				// selection becomes the collapsed range at 3, and losing focus leaves state
				// unchanged.
				val f = p as FocusState

				// On focus, move the cursor to the end of the current text
				if (f.isFocused) state.value = (state.value as TextFieldValue).copy(
					selection = TextRange((state.value as TextFieldValue).text.length)
				)
			}

			5 -> {
				val v = p as String

				ComposeHelpers.setTextState(state, "\$licenseDateValue\$delegate", v, "inputLicenseDate", v)
			}

			6 -> {
				val v = p as String

				ComposeHelpers.setTextState(
					state,
					"\$licenseValidateForValue\$delegate",
					v,
					"inputLicenseValidateFor",
					v
				)
			}

			7 -> {
				val v = p as String

				ComposeHelpers.setTextState(state, "\$licenseTypeValue\$delegate", v, "inputLicenseType", v)
			}

			// Kinds 8 and 9 store the Int as is, while kinds 12 and 13 widen it first, so 5 is
			// stored as 5.0.
			8 -> {
				val v = p as Int
				state.value = v
			}

			9 -> {
				val i = p as Int
				state.value = i
			}

			10 -> {
				val v = p as Boolean
				state.value = v
			}

			11 -> {
				val s = p as String
				state.value = s
			}

			12 -> {
				val d = p as Int
				state.value = d.toDouble()
			}

			13 -> {
				val d = p as Int
				state.value = d.toDouble()
			}

			14 -> {
				// The TextLayoutResult itself goes into state, so code reading that state gets the
				// layout of the latest text.
				val v = p as TextLayoutResult
				state.value = v
			}

			15 -> {
				val v = p as String

				ComposeHelpers.setTextState(state, "\$lastNameValue\$delegate", v, "inputLastName", v)
			}

			16 -> {
				val v = p as String

				ComposeHelpers.setTextState(state, "\$fatherNameValue\$delegate", v, "inputFatherName", v)
			}

			17 -> {
				val v = p as String

				ComposeHelpers.setTextState(state, "\$genderValue\$delegate", v, "inputGender", v)
			}

			18 -> {
				val v = p as String

				ComposeHelpers.setTextState(
					state,
					"\$militaryStatusValue\$delegate",
					v,
					"inputMilitaryStatus",
					v
				)
			}

			19 -> {
				val v = p as String

				ComposeHelpers.setTextState(state, "\$birthdayValue\$delegate", v, "inputBirthday", v)
			}

			20 -> {
				val v = p as String
				ComposeHelpers.setTextState(
					state,
					"\$nationalCodeValue\$delegate",
					v,
					"inputNationalCodeValue",
					v
				)
			}

			21 -> {
				val v = p as String
				ComposeHelpers.setTextState(
					state,
					"\$birthCertificateIdValue\$delegate",
					v,
					"inputBirthCertificateIdValue",
					v
				)
			}

			22 -> {
				val v = p as String
				ComposeHelpers.setTextState(
					state,
					"\$birthCertificatePlaceValue\$delegate",
					v,
					"inputBirthCertificatePlaceValue",
					v
				)
			}

			23 -> {
				val v = p as String
				ComposeHelpers.setTextState(
					state,
					"\$maritalStatusValue\$delegate",
					v,
					"inputMaritalStatus",
					v
				)
			}

			24 -> {
				val v = p as String
				ComposeHelpers.setTextState(state, "\$firstNameValue\$delegate", v, "inputFirstName", v)
			}

			25 -> {
				val v = p as String
				ComposeHelpers.setTextState(state, "\$employmentValue\$delegate", v, "inputEmployment", v)
			}

			26 -> {
				val v = p as String
				ComposeHelpers.setTextState(state, "\$phoneValue\$delegate", v, "inputPhone", v)
			}

			27 -> {
				val v = p as String
				ComposeHelpers.setTextState(state, "\$emailValue\$delegate", v, "inputEmail", v)
			}

			28 -> {
				val v = p as String
				ComposeHelpers.setTextState(
					state,
					"\$referrerCodeValue\$delegate",
					v,
					"inputReferrerCode",
					v
				)
			}

			else -> {
				// Any kind outside 0 through 28, including negative values, lands here and must
				// receive a Float.
				val f = p as Float
				state.value = f
			}
		}
	}
}
