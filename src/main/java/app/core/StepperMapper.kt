/*
 * Builds stepper items for an incentive: subclasses decide whether they apply and produce the
 * normalized list, and getRelatedStep turns one step into a StepperItem variant with its icon,
 * colours and digit text passed through convertToArabicNumber. The explicit stepState is tested
 * before the step's own status, so states 1, 2, 4 and 5 win outright. Only a null state or state 3
 * reaches the status check, where status 2 gives a reached step and anything else a next-target
 * step.
 */
package app.core

import cab.snapp.driver.incentive.R

// state codes: 1 and 2 are achieved steps, 3 hides the award text, 4 is the pre-target step, 5 is invisible
abstract class StepperMapper(incentive: IncentiveEntity) {
    abstract fun normalize(
        awardTextContanier: String,
        awardTextFormat: Int = 100,
        normalSize: Int = 10
    ): List<StepperItem>

    abstract fun isApplicable(): Boolean

    /**
     * relatedIndex goes unchanged into every variant, while nextToPreviousFalg reaches only the
     * invisible, reached and next-target variants.
     */
    fun getRelatedStep(
        awardTextContainer: String,
        incentiveStep: IncentiveStep,
        relatedIndex: Int,
        stepState: Int? = null,
        nextToPreviousFalg: Boolean = false,
        totalRides: Int
    ): StepperItem {
        val state = stepState
        // totalRides is shown only for state 1, as the current step's centre number.
        val currentStatStep = totalRides
        return when {
            state == 1 || state == 2 -> {
                // State 1 pairs a solid blue icon with the ride count, and state 2 pairs a green
                // check with no centre text.
                val currentStatStyleIcon: Int = if (state == 1)
                    R.drawable.step_blue_solid
                else
                    R.drawable.step_ckeck_green
                StepperItem.CurrentStep(
                    relatedIndex,
                    currentStatStyleIcon,
                    if (state == 1)
                        StepText(
                            convertToArabicNumber(currentStatStep.toString()),
                            R.color.stepper_current_step_center_text
                        )
                    else
                        null
                )
            }
            state == 5 -> {
                StepperItem.InvisibleStep(
                    relatedIndex,
                    nextToPreviousFalg
                )
            }
            state == 4 -> {
                StepperItem.PreTargetStep(
                    relatedIndex,
                    R.drawable.step_green_solid,
                    StepText(
                        convertToArabicNumber(incentiveStep.stepValue.toString()),
                        R.color.stepper_pre_target_step_center_text
                    )
                )
            }
            // Status is read only after stepState fails to match, so a status-2 step passed with
            // stepState 4 still renders as pre-target.
            incentiveStep.status == 2 -> {
                StepperItem.ReachedTargetStep(
                    relatedIndex,
                    R.drawable.step_ckeck_green,
                    StepText(
                        convertToArabicNumber(incentiveStep.stepValue.toString()),
                        R.color.stepper_next_target_top_text
                    ),
                    nextToPreviousFalg
                )
            }
            else -> {
                StepperItem.NextTargetStep(
                    relatedIndex,
                    R.drawable.step_blue_stroke,
                    StepText(
                        if (state == 3 ||
                            incentiveStep.action.valueInt <= 0
                        )
                            ""
                        else
                            convertToArabicNumber(
                                String.format(
                                    awardTextContainer,
                                    formatInteger(incentiveStep.action.valueInt)
                                )
                            ),
                        R.color.stepper_next_target_top_text
                    ),
                    StepText(
                        convertToArabicNumber(incentiveStep.stepValue.toString()),
                        R.color.stepper_next_step_color
                    ),
                    nextToPreviousFalg
                )
            }
        }
    }
}
