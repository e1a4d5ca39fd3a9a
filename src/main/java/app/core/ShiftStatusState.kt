package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftStatusEnum
import cab.snapp.driver.shift.R

/**
 * Look of a shift card's status label and button (Kotlin copy of ShiftStatusState.java, whose
 * Composer-taking getters Kotlin callers cannot read as properties).
 */
sealed interface ShiftStatusState {
    val title: String @Composable get
    val backColor: Color @Composable get
    val textColor: Color @Composable get
    val buttonEnable: Boolean @Composable get

    companion object {
        /**
         * Maps a status to one of five singletons; isFull wins over the status.
         */
        fun fromShiftStatusEnum(isFull: Boolean, shiftStatus: ShiftStatusEnum): ShiftStatusState {
            if (isFull) return FullStyle
            return when (shiftStatus) {
                ShiftStatusEnum.NOT_STARTED -> NotStartedStyle
                ShiftStatusEnum.ON_GOING -> OnGoingStyle
                ShiftStatusEnum.FINISHED -> FinishedStyle
                ShiftStatusEnum.DEACTIVATED -> DeactivatedStyle
                ShiftStatusEnum.FULL -> FullStyle
            }
        }
    }

    /** Green background with white text; ON_GOING and NOT_STARTED are the only enabled styles. */
    object OnGoingStyle : ShiftStatusState {
        override val title: String @Composable get() = stringResource(R.string.shift_active_status)
        override val backColor: Color @Composable get() = AppTheme.extraColors.green
        override val textColor: Color @Composable get() = Color.White
        override val buttonEnable: Boolean @Composable get() = true
    }

    /** Light gray background with gray07 text. */
    object NotStartedStyle : ShiftStatusState {
        override val title: String @Composable get() = stringResource(R.string.shift_in_active_status)
        override val backColor: Color @Composable get() = AppTheme.extraColors.gray01
        override val textColor: Color @Composable get() = AppTheme.extraColors.gray07
        override val buttonEnable: Boolean @Composable get() = true
    }

    /** Transparent background, so only the gray07 text marks a finished shift. */
    object FinishedStyle : ShiftStatusState {
        override val title: String @Composable get() = stringResource(R.string.shift_finished_status)
        override val backColor: Color @Composable get() = Color.Transparent
        override val textColor: Color @Composable get() = AppTheme.extraColors.gray07
        override val buttonEnable: Boolean @Composable get() = false
    }

    /** Same colours as OnGoingStyle, no title, button disabled. */
    object DeactivatedStyle : ShiftStatusState {
        override val title: String @Composable get() = ""
        override val backColor: Color @Composable get() = AppTheme.extraColors.green
        override val textColor: Color @Composable get() = Color.White
        override val buttonEnable: Boolean @Composable get() = false
    }

    /** Red background with white text, button disabled. */
    object FullStyle : ShiftStatusState {
        override val title: String @Composable get() = stringResource(R.string.shift_full_status)
        override val backColor: Color @Composable get() = AppTheme.extraColors.red
        override val textColor: Color @Composable get() = Color.White
        override val buttonEnable: Boolean @Composable get() = false
    }
}
