package app.core

import cab.snapp.driver.banning.models.BanningType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The banning notice's remaining time (banning job): the record's "until" (nanoseconds) is shown in
 * whole days when more than a day is left, otherwise in minutes rounded up; a past one shows none.
 */
class BanningRemainingTimeTest {
    private fun shownFor(millisLeft: Long, reasonId: Int? = 7): ReasonTimeModel? {
        val presenter = BanningPresenter(BanningType.BLOCKED)
        presenter.state = ComponentModule.stateProducer(BanningUiState(), presenter)
        presenter.showRemainingTime((System.currentTimeMillis() + millisLeft) * 1_000_000L, reasonId)
        return presenter.state.value.until
    }

    @Test
    fun remainingTimeIsShownInDaysOrMinutes() {
        val minute = 60_000L
        val day = 24 * 60 * minute
        assertEquals(ReasonTimeModel.Days(2, 7), shownFor(day * 5 / 2))
        assertEquals(ReasonTimeModel.Time(91, 7), shownFor(90 * minute + 30_000))
        assertEquals(ReasonTimeModel.Time(1, 0), shownFor(20_000, reasonId = null))
        assertNull(shownFor(-minute))
    }
}
