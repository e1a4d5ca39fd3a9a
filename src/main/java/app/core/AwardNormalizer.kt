/*
 * Lays out the steps of a hierarchical incentive as positioned stepper items along a track of the
 * given length. When steps exist, normalize first adds the last step at the far end and then
 * follows one of two layouts. While rides are still short of the first step's threshold, the first
 * half of the track shows ride progress and up to three leading steps fill the second half.
 * Otherwise a window of at most five steps, anchored near the last passed step, is spread over the
 * whole length. Items are built through the inherited getRelatedStep and sorted with
 * StepComparator at the end.
 */
package app.core

import kotlin.math.min

class AwardNormalizer(private val incentive: IncentiveEntity) : StepperMapper(incentive) {
    override fun isApplicable(): Boolean = incentive.isHierarchical()

    override fun normalize(
        awardTextContainer: String,
        length: Int,
        stepWidth: Int
    ): List<StepperItem> {
        val normalizedSteps = mutableListOf<StepperItem>()

        if (incentive.steps.isNotEmpty()) {
            // Rides needed to reach the first step, one less than its stepValue; it is also the
            // value shown on the synthetic progress steps.
            val actualWashesRequired = incentive.steps.first().stepValue - 1
            // Indicator index 3 is used only when there are more than two steps and rides are more
            // than two short of the last step's first criteria value.
            val outOfBoundIndex =
                if (incentive.totalRides < incentive.steps.last().firstCriteria.valueInt - 2 && incentive.steps.size > 2) 3 else null
            normalizedSteps.add(
                getRelatedStep(
                    awardTextContainer,
                    incentive.steps.last(),
                    length,
                    outOfBoundIndex,
                    totalRides = incentive.totalRides
                )
            )

            // Progress mode applies only while rides are below the first threshold. A zero or
            // negative threshold falls through to the window layout.
            if (incentive.totalRides < actualWashesRequired && actualWashesRequired > 0) {
                // Worked example: length 300, stepWidth 20, four rides needed and two taken. That
                // gives 37 per ride, a cap of 130 and a position of 74, so the marker stays short
                // of the midpoint item.
                val nextWashCountInOneRide = length / 2 / actualWashesRequired
                val outOfBoundCurrentWashCount = length / 2 - stepWidth
                val nextStepValueInNextRide = incentive.totalRides * nextWashCountInOneRide

                // With zero rides no current-progress marker is added.
                if (incentive.totalRides != 0) {
                    normalizedSteps.add(
                        getRelatedStep(
                            awardTextContainer,
                            IncentiveStep(),
                            min(nextStepValueInNextRide, outOfBoundCurrentWashCount),
                            stepState = 1,
                            totalRides = incentive.totalRides
                        )
                    )
                }
                normalizedSteps.add(
                    getRelatedStep(
                        awardTextContainer,
                        IncentiveStep(
                            criteria = listOf(
                                IncentiveCriteria(
                                    value = actualWashesRequired.toString()
                                )
                            ),
                            status = 1
                        ),
                        length / 2,
                        stepState = 4,
                        totalRides = incentive.totalRides
                    )
                )

                // Up to three leading steps share the second half; with three steps and length 300
                // they land at 200, 250 and 300.
                val firstStepsCount = 3.coerceAtMost(incentive.steps.size)
                repeat(firstStepsCount) {
                    normalizedSteps.add(
                        getRelatedStep(
                            awardTextContainer,
                            incentive.steps[it],
                            (length / 2) + (length / 2 / firstStepsCount) * (it + 1),
                            if (it > 2)
                                3
                            else null,
                            it == firstStepsCount - 2 && incentive.steps.size > firstStepsCount,
                            incentive.totalRides
                        )
                    )
                }

                // Drops the final loop item, which sits at or just under length, where the item
                // for the last step was already placed.
                normalizedSteps.removeLast()
            } else {
                // Last step that has status 2
                val lastPassedStep = incentive.steps.lastOrNull { it.status == 2 }
                val baseVisibleStepsCount = 5

                // indexOf gives -1 when no step has status 2, and that sends the window start to
                // zero below.
                val firstVisibleStepIndex: Int = incentive.steps.indexOf(lastPassedStep)
                val nonUpcomingCount =
                    if (incentive.steps.size > baseVisibleStepsCount) baseVisibleStepsCount else incentive.steps.size

                normalizedSteps.add(
                    getRelatedStep(
                        awardTextContainer,
                        IncentiveStep(
                            criteria = listOf(
                                IncentiveCriteria(value = actualWashesRequired.toString())
                            ),
                            status = 2
                        ),
                        0,
                        if (actualWashesRequired >= 1) null else 5,
                        firstVisibleStepIndex > 0 && incentive.steps.size > nonUpcomingCount,
                        incentive.totalRides
                    )
                )

                var firstStepOffset = 0

                val exceedingSteps = incentive.steps.size - firstVisibleStepIndex

                // When the passed step lies within nonUpcomingCount of the end, the last
                // nonUpcomingCount steps are shown; otherwise the window begins at the passed
                // step. Example: eight steps with index 5 passed gives exceedingSteps 3, start 3
                // and indices 3 to 7.
                val startFirstThreeUpcomingIndex = if (exceedingSteps <= nonUpcomingCount) {
                    (incentive.steps.size - nonUpcomingCount).coerceAtLeast(0)
                } else if (firstVisibleStepIndex > -1) {
                    firstVisibleStepIndex
                } else {
                    0
                }

                val stepsUntilEnd = startFirstThreeUpcomingIndex + nonUpcomingCount
                val endFirstThreeUpcomingIndex =
                    stepsUntilEnd.coerceAtMost(incentive.steps.size)


                for (i in startFirstThreeUpcomingIndex until endFirstThreeUpcomingIndex) {
                    val step = incentive.steps[i]
                    // Each visible step takes an equal share of length; with length 500 and five
                    // steps the positions run 100, 200, 300, 400, 500.
                    val stepStatus = (i - startFirstThreeUpcomingIndex + 1) * (length / nonUpcomingCount)
                    val indicatorStateIndex = if (i > firstVisibleStepIndex + 2) 3 else null
                    val isNextStep = i == stepsUntilEnd - 2 && i < incentive.steps.size - 2

                    normalizedSteps.add(
                        getRelatedStep(
                            awardTextContainer,
                            step,
                            stepStatus,
                            indicatorStateIndex,
                            isNextStep,
                            incentive.totalRides
                        )
                    )

                    if (i == firstVisibleStepIndex) {
                        firstStepOffset = stepStatus
                    }
                }
                // Removes the last window item, whose position equals or nears length, the same
                // slot as the last-step item.
                normalizedSteps.removeLast()

                // Once rides reach the last stepValue, the passed step is drawn at the end of the
                // track; otherwise it is drawn at its own window position.
                val normalizedCurrentWashCount =
                    if (incentive.totalRides >= incentive.steps.last().stepValue) length else firstStepOffset
                lastPassedStep?.let {
                    normalizedSteps.add(
                        getRelatedStep(
                            awardTextContainer,
                            it,
                            normalizedCurrentWashCount,
                            stepState = 2,
                            totalRides = incentive.totalRides
                        )
                    )
                }
            }
        }
        // StepComparator orders items by their step, so the final order does not depend on the
        // order in which items were added.
        if (normalizedSteps.size > 1) {
            normalizedSteps.sortWith(StepComparator())
        }
        return normalizedSteps
    }
}
