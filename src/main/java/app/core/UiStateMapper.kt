package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity

/**
 * One reducer per variant: the variant picks both the input type it expects and the change. An
 * input of another type throws ClassCastException.
 */
private class StateReducer(val variant: Int): (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (this.variant) {
      0 -> {
        val current = p1 as PersonalInfoUiState
        current.copy(visibleFatherNameErrorIndex = true)
      }

      1 -> {
        val current = p1 as PersonalInfoUiState
        current.copy(visibleGenderErrorIndex = true)
      }

      2 -> {
        val current = p1 as PersonalInfoUiState
        current.copy(visibleMilitaryStatusErrorIndex = true)
      }

      3 -> {
        val current = p1 as PetrolUiState
        current.copy(onShowSubmitSuccessToast = false, errorMessage = null)
      }

      // Gives the same result as variant 6.
      4 -> {
        val current = p1 as PetrolUiState
        current.copy(onShowLoading = false)
      }

      5 -> {
        val current = p1 as PetrolUiState
        current.copy(onShowLoading = true)
      }

      6 -> {
        val current = p1 as PetrolUiState
        current.copy(onShowLoading = false)
      }

      7 -> {
        val current = p1 as PetrolUiState
        current.copy(onShowSubmitSuccessToast = true, onShowLoading = false)
      }

      8 -> {
        // Only checks that the argument is an ArrayList. The list is never read, and the result is
        // always Unit.
        p1 as ArrayList<*>
        Unit
      }

      // Variants 9 and 11 build the same thing from the same input.
      9 -> ABTestBean(p1 as PreferenceStore)
      10 -> PostRideFeedbackConfig(p1 as PreferenceStore)
      11 -> ABTestBean(p1 as PreferenceStore)
      12 -> {
        val current = p1 as PostRideUiState
        current.copy(showError = null)
      }

      13 -> {
        val current = p1 as PostRideUiState
        current.copy(showRideForceFinishedToast = true)
      }

      14 -> {
        val current = p1 as PostRideUiState
        current.copy(showRideForceFinishedToast = false)
      }

      15 -> {
        val current = p1 as ProfileEditUiState
        current.copy(onStartLoading = true)
      }

      // Same result as 15. Variants 17, 18, 20 and 21 are likewise identical to each other.
      16 -> {
        val current = p1 as ProfileEditUiState
        current.copy(onStartLoading = true)
      }

      17 -> {
        val current = p1 as ProfileEditUiState
        current.copy(onStartLoading = false)
      }

      18 -> {
        val current = p1 as ProfileEditUiState
        current.copy(onStartLoading = false)
      }

      19 -> {
        val current = p1 as ProfileEditUiState
        current.copy(onShowError = true)
      }

      20 -> {
        val current = p1 as ProfileEditUiState
        current.copy(onStartLoading = false)
      }

      21 -> {
        val current = p1 as ProfileEditUiState
        current.copy(onStartLoading = false)
      }

      22 -> {
        val current = p1 as ProfileEditUiState
        // Unlike 19, this also ends loading.
        current.copy(onStartLoading = false, onShowError = true)
      }

      23 -> {
        val current = p1 as ProfileState
        current.copy(errorMessage = null)
      }

      24 -> {
        val current = p1 as ProfileState
        current.copy(isBikerApp = true)
      }

      25 -> ProfileEntity(p1 as PreferenceStore)
      26 -> {
        val current = p1 as RatingUiState
        current.copy(submitLoading = true)
      }

      27 -> {
        val current = p1 as RatingUiState
        current.copy(rating = 1.0f)
      }

      28 -> {
        val current = p1 as RatingUiState
        // Both reason selections are cleared in one step.
        current.copy(
          selectedPositiveReasonsSet = emptyList(),
          selectedNegativeReasonsSet = emptyList()
        )
      }

      else -> {
        // Any variant outside 0 to 28, negatives included, lands here and must receive a
        // RatingUiState.
        val current = p1 as RatingUiState
        current.copy(loading = true)
      }
    }
  }
}

/**
 * The name PostRideViewModel builds this file's reducer under: variant 10 reads the post-ride
 * feedback config from the store, 11 the A/B tests.
 */
class UiStateMapper(variant: Int) : (Any?) -> Any? by StateReducer(variant)
