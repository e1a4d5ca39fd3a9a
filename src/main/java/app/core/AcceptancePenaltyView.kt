package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import cab.snapp.driver.ride.R

/**
 * A custom view for displaying acceptance penalty information and interacting with it.
 *
 * @constructor Creates an AcceptancePenaltyView instance.
 * @param context The context in which the view is created.
 * @param attrs A set of attributes for customizing the view.
 * @param defStyleAttr The default style attribute to apply to the view.
 */
class AcceptancePenaltyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding =
        AcceptancePenaltyViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    fun onActionButtonClicked(): Observable<Unit> =
        binding.acceptancePenaltyModalActionButton.debouncedClicks()

    fun onCloseButtonClicked(): Observable<Unit> =
        binding.acceptancePenaltyModalCloseButton.debouncedClicks()

    /**
     * A drawable resource ID for the card icon.
     */
    @get:DrawableRes @setparam:DrawableRes var imageResource: Int = 0
        set(value) {
            field = value
            // The setter runs only on assignment, so the initial 0 is never applied and the
            // layout's own icon stays until a value is set.
            binding.acceptancePenaltyModalIcon.setImageResource(value)
        }

    /**
     * A string resource ID for the modal title.
     */
    @get:StringRes @setparam:StringRes var titleResource: Int = 0
        set(value) {
            field = value
            // titleResource and title write the same text view. Whichever was assigned last is
            // shown, while the other property keeps its older value.
            binding.acceptancePenaltyModalTitleTextView.setText(value)
        }

    /**
     * A string resource ID for the modal description.
     */
    @get:StringRes @setparam:StringRes var contentResource: Int = 0
        set(value) {
            field = value
            // contentResource and content share the description view, so the last assignment,
            // including setAcceptanceConfig, wins.
            binding.acceptancePenaltyModalDescriptionTextView.setText(value)
        }

    /**
     * The number of offers that the user has refused.
     */
    var refuseOffer: Int = 0
        set(value) {
            field = value
            binding.numberOfferRefuseTextView.text = "$value"
        }

    /**
     * The number of offers that the user has remaining.
     */
    var remainOffer: Int = 0
        set(value) {
            field = value
            binding.numberOfferRemainTextView.text = "$value"
        }

    /**
     * The string for the modal title.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.acceptancePenaltyModalTitleTextView.text = value
        }

    /**
     * The string for the modal description.
     */
    var content: String = ""
        set(value) {
            field = value
            binding.acceptancePenaltyModalDescriptionTextView.text = value
        }

    /**
     * Parent ViewGroup where the view is attached.
     */
    var parentView: ViewGroup? = null


    fun onHiddenCardView(){
        // Only the inner card is hidden; this view's own visibility is left unchanged.
        binding.rootCardView.visibility = View.GONE
    }

    fun rootView(): View = this

    /**
     * Sets acceptance configuration details on the view: the description with the penalty threshold and
     * banning duration, and the numbers of refused and remaining offers.
     *
     * @param acceptancePenaltyConfig The acceptance penalty configuration.
     */
    fun setAcceptanceConfig(acceptancePenaltyConfig: AcceptancePenaltyConfig) {
        // The penalty threshold and banning duration fill the description's placeholders as
        // strings, in that order. Assigning content also updates the description text view.
        content = getString(
            R.string.modal_information_description,
            "${acceptancePenaltyConfig.penaltyThreshold}",
            "${acceptancePenaltyConfig.banningDuration}",
        )
        // Remaining offers is banningThreshold minus numberOfOffers, with a missing count treated
        // as 0. For example, threshold 5 and 3 offers gives 2. A missing threshold gives 0, and
        // more offers than the threshold gives a negative number.
        remainOffer = acceptancePenaltyConfig.banningThreshold?.minus(acceptancePenaltyConfig.numberOfOffers ?: 0) ?: 0
        refuseOffer = acceptancePenaltyConfig.numberOfOffers ?: 0
    }

}
