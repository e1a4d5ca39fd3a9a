/*
 * Turns a target-based incentive into stepper items on a scale where the last step sits at
 * position rides: items for the first and last steps, then a progress item placed from the
 * incentive's totalRides. Middle steps are never read. The progress item stays stepLength clear of
 * steps it has not reached, and gets state 2 once a target is reached, else 1.
 */
package app.core

import kotlin.math.max
import kotlin.math.min

class TargetBasedAwardNormalizer(
    private val incentive: IncentiveEntity
) : StepperMapper(incentive) {

    override fun isApplicable(): Boolean = incentive.isTargetBased()

    override fun normalize(
        awardTextContainer: String,
        rides: Int,
        stepLength: Int
    ): List<StepperItem> {
        val result = mutableListOf<StepperItem>()

        // No steps gives an empty list, with no progress item.
        if (incentive.steps.isEmpty()) return result

        val first = incentive.steps.first()
        val last = incentive.steps.last()

        var nonFirstStepValue: Int

        if (incentive.steps.size == 1) {
            val firstStep = getRelatedStep(awardTextContainer, first, rides, totalRides = incentive.totalRides)
            result.add(firstStep)
            nonFirstStepValue = rides
        } else  {
            // Scales the first step against the last: rides 100, last 20 and first 10 give
            // position 50.
            val firstMagnitude = (rides.toDouble() / last.stepValue * first.stepValue).toInt()
            val firstMagnitudeStep =
                getRelatedStep(awardTextContainer, first, firstMagnitude, totalRides = incentive.totalRides)
            result.add(firstMagnitudeStep)
            nonFirstStepValue = firstMagnitude

            val lastStep = getRelatedStep(awardTextContainer, last, rides, totalRides = incentive.totalRides)
            result.add(lastStep)
        }

        // handling percentage step:
        val currentRides = incentive.totalRides.takeIf { it > 0 } ?: return result
        // Reached only when totalRides is positive, else the list returns without a progress item.
        // With the first step at 50 and stepLength 8, the window around it is 42 to 58.
        val relatedMin = (nonFirstStepValue) - stepLength
        val relatedMax = (nonFirstStepValue) + stepLength
        val relatedCurrentRidesMin = rides - stepLength

        // set when the current rides reach a step value; raises the percentage step's priority
        var isTargetReached = false

        val percentageStep = when {
            incentive.steps.size == 1 -> {
                // With one step of value 10, rides 100 and totalRides 5, the marker goes to
                // min(50, 92) = 50.
                val relatedMinStepValue = if (currentRides < incentive.steps.first().stepValue) {
                    min(((nonFirstStepValue).toDouble() / incentive.steps.first().stepValue * currentRides).toInt(), relatedMin)
                } else -1
                if (currentRides < incentive.steps.first().stepValue) {
                    relatedMinStepValue
                } else {
                    isTargetReached = true
                    nonFirstStepValue
                }
            }
            // Reaching the last step puts the marker on rides itself.
            currentRides >= incentive.steps.last().stepValue -> {
                isTargetReached = true
                rides
            }
            currentRides == incentive.steps.first().stepValue -> {
                isTargetReached = true
                nonFirstStepValue
            }
            else -> {
                // Progress is scaled like the steps: with last 20 and rides 100, totalRides 15
                // gives 75, kept as is.
                val calculatedCurrentRidesStep = (rides.toDouble() / last.stepValue * currentRides).toInt()
                when {
                    currentRides < incentive.steps.first().stepValue && calculatedCurrentRidesStep > relatedMin -> {
                        relatedMin
                    }
                    currentRides > incentive.steps.first().stepValue && calculatedCurrentRidesStep < relatedMax -> {
                        // Just past the first step the marker is pushed to at least relatedMax:
                        // totalRides 11 gives 55, shown at 58.
                        max(min(calculatedCurrentRidesStep, relatedCurrentRidesMin), relatedMax)
                    }
                    // Near the end the marker is capped at rides minus stepLength but kept at
                    // least relatedMax: totalRides 19 gives 95, shown at 92.
                    calculatedCurrentRidesStep > rides - stepLength -> {
                        max(min(calculatedCurrentRidesStep, relatedCurrentRidesMin), relatedMax)
                    }
                    else -> {
                        calculatedCurrentRidesStep
                    }
                }
            }
        }

        val percentageProgressStep = getRelatedStep(
            awardTextContainer,
            IncentiveStep(),
            percentageStep,
            stepState = if (isTargetReached) 2 else 1,
            totalRides = incentive.totalRides
        )
        result.add(percentageProgressStep)

        return result
    }
}
