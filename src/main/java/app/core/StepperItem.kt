/*
 * Models the items of a step indicator. Each subclass of the sealed base decides which display
 * slots it fills by passing its own fields to the base constructor. Code that reads only the base
 * properties therefore sees one uniform shape. Integer type codes sit in the companion.
 */
package app.core

import androidx.annotation.DrawableRes

/**
 * Every item carries a step number, while the drawable and three texts are nullable; a null slot
 * means that subclass fills nothing there, e.g. InvisibleStep passes null for all four. Centre
 * text comes from totalRideCenterText or stepRideCenterText, topText is set only by NextTargetStep
 * and bottomText only by ReachedTargetStep. isDashedToNextStep defaults to false, so CurrentStep
 * and PreTargetStep can never turn it on.
 */
sealed class StepperItem(
    val step: Int,
    val stepDrawable: Int? = null,
    val topText: StepText? = null,
    val centerText: StepText? = null,
    val bottomText: StepText? = null,
    val isDashedToNextStep: Boolean = false,
) {
    /**
     * Five distinct Int codes from 1 to 5; none of the subclasses here refers to them.
     */
    companion object {
        const val TYPE_CURRENT_STEP = 1

        const val TYPE_CURRENT_STEP_ACHIEVED = 2

        const val TYPE_NEXT_STEP_NO_REWARD = 3

        const val TYPE_PRE_TARGET = 4

        const val TYPE_INVISIBLE = 5
    }

    /**
     * 현재 스탭, totalRideCenterText를 가운데에 표시
     */
    data class CurrentStep(
        val innerStep: Int = 0,
        @DrawableRes val innerStepDrawable: Int,
        val totalRideCenterText: StepText? = null
    ) : StepperItem(innerStep, innerStepDrawable, null, totalRideCenterText)

    /**
     * 이미지와 텍스트 없이 해당 step의 위치를 보여주지 않는 스탭
     */
    data class InvisibleStep(
        val innerStep: Int = 0,
        val innerIsDashedToNextStep: Boolean = false
    ) : StepperItem(innerStep, null, null, null, null, innerIsDashedToNextStep)

    /**
     * 다음에 진행할 스탭
     */
    data class NextTargetStep(
        val innerStep: Int = 0,
        @DrawableRes val innerStepDrawable: Int,
        val rewardTopText: StepText? = null,
        val stepRideCenterText: StepText? = null,
        val innerIsDashedToNextStep: Boolean = false
    ) : StepperItem(
        innerStep,
        innerStepDrawable,
        rewardTopText,
        stepRideCenterText,
        isDashedToNextStep = innerIsDashedToNextStep
    )

    /**
     * 지나온 스탭
     */
    data class PreTargetStep(
        val innerStep: Int = 0,
        @DrawableRes val innerStepDrawable: Int,
        val stepRideCenterText: StepText? = null
    ) : StepperItem(innerStep, innerStepDrawable, null, stepRideCenterText)

    /**
     * 도달한 스탭, innerBottomText를 아래에 표시
     */
    data class ReachedTargetStep(
        val innerStep: Int = 0,
        @DrawableRes val innerStepDrawable: Int,
        val innerBottomText: StepText? = null,
        val innerIsDashedToNextStep: Boolean = false
    ) : StepperItem(
        innerStep,
        innerStepDrawable,
        bottomText = innerBottomText,
        isDashedToNextStep = innerIsDashedToNextStep
    )
}
