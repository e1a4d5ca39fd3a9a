/*
 * Validates the endpoint-settings dialog and, when the form passes, turns its selections into a
 * DynamicEndpointEntity handed to the dialog. On each click the listener reads the two radio
 * groups and the notify box, and checks the buddy email when the dialog asks for one. If the form
 * passes, it looks up the chosen region and access level in the dialog's data, maps the dialog's
 * stored radio ids to enum or number values, then calls submit and dismiss in that order. If not,
 * it leaves the dialog open and shows an error in messageText.
 */
package app.core

import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import cab.snapp.qe.R
import cab.snapp.qe.endpoints.DehkhodaResourceStrategy
import com.google.android.material.textfield.TextInputEditText

class QeDialogClickListener(
    private val typeRadioGroup: RadioGroup,
    private val accessLevelRadioGroup: RadioGroup,
    private val notifyCheckBox: CheckBox,
    private val dialog: DynamicEndpointsDialog,
    private val messageText: TextView,
    private val clientBuddyInput: TextInputEditText,
    private val emailInput: TextInputEditText,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // checkedRadioButtonId is -1 when nothing is checked, which is why the ids are later
        // tested with > 0.
        val typeRadio = typeRadioGroup.checkedRadioButtonId
        val levelRadio = accessLevelRadioGroup.checkedRadioButtonId
        val shouldNotify = notifyCheckBox.isChecked
        // Starts true so the email check only counts when the dialog asks for a buddy email.
        var isBuddyEmailValid = true

        // The buddy email is only validated when the dialog asks for it
        if (dialog.isBuddyEmailFilled) {
            val buddyEmailText = clientBuddyInput.text.toString()
            val isEmailValid = ValidationKt.isEmailValid(buddyEmailText)

            isBuddyEmailValid = when {
                !isEmailValid -> {
                    messageText.setText(R.string.client_buddy_email_error)
                    false
                }

                (dialog.config?.domainValidationList ?: emptyList()).let { allowedDomains ->
                    allowedDomains.isEmpty() ||
                        allowedDomains.contains(buddyEmailText.substringAfter("@"))
                } -> true

                else -> {
                    // This list cannot be empty here, because an empty list already passed in the
                    // branch above, so first() has an element to show.
                    val allowedDomains = dialog.config?.domainValidationList ?: emptyList()
                    messageText.text = dialog.context!!.getString(
                        R.string.client_buddy_email_validation_domain_error,
                        allowedDomains.first(),
                    )
                    false
                }
            }
        }

        // Both groups need a selection and the email must pass; any one failing keeps the dialog
        // open.
        if (typeRadio > 0 && levelRadio > 0 && isBuddyEmailValid) {
            messageText.visibility = View.GONE
            // The region is found by matching typeRadio against region ids, and the access level
            // is then found inside that region by levelRadio; the !! calls throw if no id matches.
            dialog.submit(
                DynamicEndpointEntity(
                    odeNumber = emailInput.text.toString(),
                    odeRegion = dialog.regions.firstOrNull { it.id == typeRadio }!!.value!!,
                    odeAccess = dialog.regions.firstOrNull { it.id == typeRadio }!!
                        .accessLevels.firstOrNull { it.id == levelRadio }!!.name,
                    sandBoxState = when (dialog.regionIndex) {
                        // Radio ids map to numbers 0 to 3; any other id falls back to 0.
                        R.id.offSandboxRadioBtn -> 0
                        R.id.loggedInSandBoxRadioBtn -> 1
                        R.id.waitingSandBoxRadioBtn -> 2
                        R.id.inRideSandBoxRadioBtn -> 3
                        else -> 0
                    },
                    autoFillOtpState = shouldNotify,
                    uiMode = when (dialog.accessIndex) {
                        R.id.defaultUiModeRadioBtn -> UiMode.DefaultMode
                        R.id.lightUiModeRadioBtn -> UiMode.LightMode
                        R.id.darkUiModeRadioBtn -> UiMode.DarkMode
                        else -> UiMode.DefaultMode
                    },
                    dehkhodaMode = when (dialog.sandBoxIndex) {
                        R.id.dehkhodaRadioBtnDefault -> DehkhodaResourceStrategy.Default
                        R.id.dehkhodaRadioBtnLocal -> DehkhodaResourceStrategy.LocalOnly
                        R.id.dehkhodaRadioBtnRemote -> DehkhodaResourceStrategy.RemoteOnly
                        else -> DehkhodaResourceStrategy.Default
                    },
                    clientBuddyEmail = if (dialog.isBuddyEmailFilled) {
                        // The email is sent only when the dialog asked for it; otherwise the field
                        // is null.
                        clientBuddyInput.text.toString()
                    } else {
                        null
                    },
                )
            )
            // Dismiss runs only after submit, so the dialog stays open on any path that does not
            // submit.
            dialog.dismiss()
        } else {
            messageText.visibility = View.VISIBLE
            // Only one message is set: the type error wins over the access error, and when both
            // selections exist the email error text set above stays shown.
            when {
                typeRadio <= 0 -> messageText.setText(R.string.de_error_msg)
                levelRadio <= 0 -> messageText.setText(R.string.de_error_msg_access)
            }
        }
    }
}
