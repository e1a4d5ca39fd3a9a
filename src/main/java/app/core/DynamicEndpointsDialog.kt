/*
 * Builds and shows a bottom-sheet dialog where the user picks a region, an access level within
 * that region and, when enabled, a UI mode, a sandbox state and a Dehkhoda resource strategy, and
 * types a number plus an optional client buddy email. show() inflates the layout, creates one
 * radio button per region and per access level of the preselected region, and prefills every
 * control from lastUserInputs. The radio groups and inputs are handed to AccessLevelRadioListener,
 * RadioCheckListener and QeDialogClickListener, each of which also receives this dialog. The
 * @JvmField indexes and the two "filled" flags are shared mutable state, and the text watchers
 * keep the submit button in step with the flags. show() must run before dismiss() or isShowing(),
 * because both read a dialog that show() assigns only when context is non-null.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView

import app.core.RegionParser.splitRegions

import cab.snapp.qe.R
import cab.snapp.qe.endpoints.DehkhodaResourceStrategy

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class DynamicEndpointsDialog(
    val context: Context?,
    regionsArray: Array<String>,
    private val lastUserInputs: DynamicEndpointEntity,
    private val uiModeEnabled: Boolean,
    private val sandBoxEnabled: Boolean,
    private val dehkhodaEnabled: Boolean,
    val config: ClientBuddyConfig? = null,
    var submit: (DynamicEndpointEntity) -> Unit,
) {
    /**
     * Parsed once at construction by splitRegions. show() reads regions[0] when no saved region
     * matches, so it expects at least one region.
     */
    val regions = splitRegions(regionsArray)
    /**
     * Assigned only inside show() when context is non-null. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var snappDialog: BottomSheetDialog
    private val inflater = LayoutInflater.from(context)
    /**
     * When positive, addAccessLevelsViewRadios checks the button with this id instead of matching
     * the saved access name. The starting value 0 means no id has been chosen yet.
     */
    @JvmField
    var accessLevelId: Int = 0
    @JvmField
    var regionIndex: Int = 0
    @JvmField
    var accessIndex: Int = 0
    @JvmField
    var sandBoxIndex: Int = 0
    /**
     * True while the number input is non-empty. Submit needs it in every case.
     */
    private var isNumberFilled = false
    /**
     * Changes only when email is enabled in config, because the email watcher is attached only in
     * that case.
     */
    var isBuddyEmailFilled = false

    @Suppress("ObjectLiteralToLambda")
    fun show() {
        // Inflated with a null root. The view is attached later through setContentView on the
        // bottom sheet.
        val view = inflater.inflate(R.layout.layout_dyn_endps, null, false)
        val submitView = view.findViewById<TextView>(R.id.qeDialogButton)!!
        val regionRadioGroup = view.findViewById<RadioGroup>(R.id.qeDialogRadioGroups)!!
        val accessRadioGroup = view.findViewById<RadioGroup>(R.id.qeDialogAccessRadioGroups)!!
        val sandBoxRadioGroup = view.findViewById<RadioGroup>(R.id.qeDialogSandBoxRadioGroup)!!
        val input = view.findViewById<TextInputEditText>(R.id.qeDialogInput)!!
        val clientBuddyEmailInput =
            view.findViewById<TextInputEditText>(R.id.qeClientBuddyEmailDialogInput)!!
        val clientBuddyEmailInputLayout =
            view.findViewById<TextInputLayout>(R.id.qeClientBuddyEmailDialogInputLayout)!!
        val messageText = view.findViewById<TextView>(R.id.qeDialogMsgText)!!
        val sandBoxLabel = view.findViewById<TextView>(R.id.qeDialogSandBoxLabel)!!
        val autoFillOtpCheckBox = view.findViewById<CheckBox>(R.id.autoFillOtpCheckBox)!!

        val uiModeRadioGroup = view.findViewById<RadioGroup>(R.id.qeDialogUiModeRadioGroup)!!
        val uiModeLabel = view.findViewById<TextView>(R.id.qeDialogUiModeLabel)!!

        val dehkhodaLabel = view.findViewById<TextView>(R.id.qeDialogDehkhodaLabel)!!
        val dehkhodaRadioGroup = view.findViewById<RadioGroup>(R.id.qeDialogDehkhodaRadioGroup)!!
        for (index in regions.indices) {
            val region = regions[index]
            val regionRadioBtn = inflater.inflate(R.layout.radio_dyn_endps, null, false) as MaterialRadioButton

            // The region's id becomes the view id, so the group's checked id maps back to a
            // region. The button starts checked only when region.value equals the saved odeRegion.
            regionRadioBtn.id = region.id
            regionRadioBtn.text = region.name
            regionRadioBtn.isChecked = lastUserInputs.odeRegion == region.value

            // Text colour is set only when a context exists. With a null context, the button keeps
            // its layout default.
            context?.let {
                regionRadioBtn.setTextColor(
                    it.resources.getColor(
                        R.color.dynamic_endpoints_black,
                    ),
                )
            }

            regionRadioGroup.addView(regionRadioBtn)
        }
        // Region changes go to AccessLevelRadioListener together with the access group. The other
        // groups share RadioCheckListener and are told apart by the integers 0 to 3.
        regionRadioGroup.setOnCheckedChangeListener(AccessLevelRadioListener(this, accessRadioGroup))
        accessRadioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 0))

        // Optional sections are hidden with GONE so they take no space, and their listeners are
        // attached only when shown.
        if (uiModeEnabled) {
            uiModeLabel.visibility = View.VISIBLE
            uiModeRadioGroup.visibility = View.VISIBLE
            uiModeRadioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 1))
        } else {
            uiModeLabel.visibility = View.GONE
            uiModeRadioGroup.visibility = View.GONE
        }

        if (sandBoxEnabled) {
            sandBoxRadioGroup.visibility = View.VISIBLE
            sandBoxLabel.visibility = View.VISIBLE
            sandBoxRadioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 2))
        } else {
            sandBoxRadioGroup.visibility = View.GONE
            sandBoxLabel.visibility = View.GONE
        }

        if (dehkhodaEnabled) {
            dehkhodaLabel.visibility = View.VISIBLE
            dehkhodaRadioGroup.visibility = View.VISIBLE
            dehkhodaRadioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 3))
        } else {
            dehkhodaLabel.visibility = View.GONE
            dehkhodaRadioGroup.visibility = View.GONE
        }

        // Access buttons are built for the saved region if one matches. Otherwise the lookup by
        // regions[0].id returns the first element, so an empty saved odeRegion shows the first
        // region's access levels.
        val region = regions.find { it.value == lastUserInputs.odeRegion }
        if (lastUserInputs.odeRegion.isNotEmpty() && region != null) {
            addAccessLevelsViewRadios(region.accessLevels, accessRadioGroup)
        } else {
            regions.find { it.id == regions[0].id }!!.let { initialRegion ->
                addAccessLevelsViewRadios(initialRegion.accessLevels, accessRadioGroup)
            }
        }

        if (config?.emailEnabled == true) {
            clientBuddyEmailInputLayout.visibility = View.VISIBLE
            clientBuddyEmailInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // The watcher is attached before setText, so prefilling fires onTextChanged and sets
            // isBuddyEmailFilled. Each edit also hides the message text.
            clientBuddyEmailInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    isBuddyEmailFilled = !s.isNullOrEmpty()
                    messageText.visibility = View.GONE
                    submitView.isEnabled = isNumberFilled && (isBuddyEmailFilled || config?.emailEnabled != true)
                }
            })
            clientBuddyEmailInput.setText(lastUserInputs.clientBuddyEmail)
        } else {
            clientBuddyEmailInputLayout.visibility = View.GONE
        }

        // Attached before the setText below, so the prefilled number computes isNumberFilled. When
        // the email was prefilled earlier, isNumberFilled was still false and submit stayed
        // disabled. Once the number is set, submit enables only if both are non-empty.
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isNumberFilled = !s.isNullOrEmpty()
                submitView.isEnabled =  isNumberFilled && (isBuddyEmailFilled || config?.emailEnabled != true)
            }
        })
        // Restricts the keyboard to digits.
        input.inputType = InputType.TYPE_CLASS_NUMBER

        input.setText(lastUserInputs.odeNumber)

        submitView.setOnClickListener(
            QeDialogClickListener(
                regionRadioGroup,
                accessRadioGroup,
                autoFillOtpCheckBox,
                this,
                messageText,
                clientBuddyEmailInput,
                input
            )
        )

        // RadioGroup.check fires the listener attached earlier, so restoring the saved state goes
        // through RadioCheckListener as well. A sandBoxState outside 0 to 3 leaves the group
        // unchecked.
        if (sandBoxEnabled) {
            when (lastUserInputs.sandBoxState) {
                0 -> sandBoxRadioGroup.check(R.id.offSandboxRadioBtn)
                1 -> sandBoxRadioGroup.check(R.id.loggedInSandBoxRadioBtn)
                2 -> sandBoxRadioGroup.check(R.id.waitingSandBoxRadioBtn)
                3 -> sandBoxRadioGroup.check(R.id.inRideSandBoxRadioBtn)
            }
        }

        // The when covers all three UiMode values, so a saved mode always checks a button.
        if (uiModeEnabled) {
            when (lastUserInputs.uiMode) {
                UiMode.DefaultMode -> uiModeRadioGroup.check(R.id.defaultUiModeRadioBtn)
                UiMode.LightMode -> uiModeRadioGroup.check(R.id.lightUiModeRadioBtn)
                UiMode.DarkMode -> uiModeRadioGroup.check(R.id.darkUiModeRadioBtn)
            }
        }

        if (dehkhodaEnabled) {
            when (lastUserInputs.dehkhodaMode) {
                DehkhodaResourceStrategy.Default -> dehkhodaRadioGroup.check(R.id.dehkhodaRadioBtnDefault)
                DehkhodaResourceStrategy.LocalOnly -> dehkhodaRadioGroup.check(R.id.dehkhodaRadioBtnLocal)
                DehkhodaResourceStrategy.RemoteOnly -> dehkhodaRadioGroup.check(R.id.dehkhodaRadioBtnRemote)
            }
        }

        // Without a context, nothing is shown and snappDialog stays unassigned. The peek height
        // equals the screen height, so the collapsed sheet already shows its full content.
        if (context != null) {
            snappDialog = BottomSheetDialog(context)
            snappDialog.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            snappDialog.setContentView(view)
            snappDialog.show()
        }
    }
    /**
     * Empties the group and its checked id, then adds one button per access level. Buttons are
     * checked by saved name while accessLevelId <= 0, and by id after that. Example: accessLevelId
     * 0 with saved odeAccess equal to an access name checks that button. With accessLevelId 5,
     * only the button whose id is 5 is checked.
     */
    fun addAccessLevelsViewRadios(regionAccessLevels: List<DynamicEndpointRegionAccess>, accessRadioGroup: RadioGroup) {
        accessRadioGroup.removeAllViews()
        accessRadioGroup.clearCheck()
        for (index in regionAccessLevels.indices) {
            val access = regionAccessLevels[index]
            val accessLevelsRadioBtn =
                inflater.inflate(R.layout.radio_dyn_endps, null, false) as MaterialRadioButton

            accessLevelsRadioBtn.id = access.id
            accessLevelsRadioBtn.text = access.name

            context?.let {
                accessLevelsRadioBtn.setTextColor(
                    it.resources.getColor(
                        R.color.dynamic_endpoints_black,
                    ),
                )
            }
            if (accessLevelId <= 0) {
                accessLevelsRadioBtn.isChecked = lastUserInputs.odeAccess == access.name
            } else {
                accessLevelsRadioBtn.isChecked = accessLevelId == access.id
            }

            accessRadioGroup.addView(accessLevelsRadioBtn)
        }
    }
    fun dismiss() {
        // Casts context to Activity, so context must be an Activity here. Dismissal is skipped
        // when context is null or the activity is finishing.
        if (context != null && !(context as Activity).isFinishing) {
            snappDialog.dismiss()
        }
    }

    /**
     * Throws if show() never created the dialog.
     */
    fun isShowing(): Boolean {
        return snappDialog.isShowing
    }
}
