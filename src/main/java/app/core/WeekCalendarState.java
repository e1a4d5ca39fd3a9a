/*
 * Builds a DayPickerUiModel for the seven days starting at a given date. The model has one
 * selected entry for the last selected date and one entry per day, each flagged when it equals
 * that date exactly. The stored locale goes to every entity, while initialDate is only kept and
 * exposed through its accessors.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class WeekCalendarState {

	public Date initialDate;

	public final Locale locale;

	public WeekCalendarState(Date initialDate, Locale locale) {
		Intrinsics.checkNotNullParameter(initialDate, "initialDate");
		Intrinsics.checkNotNullParameter(locale, "locale");
		this.initialDate = initialDate;
		this.locale = locale;
	}

	public final DayPickerUiModel getData(Date startDate, Date lastSelectedDate) {
		Intrinsics.checkNotNullParameter(startDate, "startDate");
		Intrinsics.checkNotNullParameter(lastSelectedDate, "lastSelectedDate");
		Calendar endOfSelectedRange = Calendar.getInstance();
		endOfSelectedRange.setTime(startDate);
		// The end bound is exclusive, so the loop collects the start day and the six following
		// days, for example Monday through Sunday for a Monday start.
		endOfSelectedRange.add(Calendar.DATE, 7);
		Date endDayOfWeek = endOfSelectedRange.getTime();
		Intrinsics.checkNotNullExpressionValue(endDayOfWeek, "endDayOfWeek");
		ArrayList daysOfWeek = new ArrayList();
		Calendar iteratingCalendar = Calendar.getInstance();
		iteratingCalendar.setTime(startDate);
		// Adding whole days keeps the start's time of day, so every collected date has the same
		// clock time.
		while (iteratingCalendar.getTime().before(endDayOfWeek)) {
			Date date = iteratingCalendar.getTime();
			Intrinsics.checkNotNullExpressionValue(date, "calendar.time");
			daysOfWeek.add(date);
			iteratingCalendar.add(Calendar.DATE, 1);
		}
		// Built straight from lastSelectedDate and always flagged true, even when that date falls
		// outside the week.
		DayPickerUiModel.DayPickerDateEntity selectedItem = new DayPickerUiModel.DayPickerDateEntity(lastSelectedDate, true, locale);
		List<Date> list = daysOfWeek;
		Locale locale = this.locale;
		// collectionSizeOrDefault returns the list's size because the list is a Collection, so the
		// output list is sized to the number of collected days.
		ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
		for (Date it : list) {
			// compareTo compares milliseconds, so a selected date at noon matches no entry when
			// the start date is at midnight.
			arrayList.add(new DayPickerUiModel.DayPickerDateEntity(it, it.compareTo(lastSelectedDate) == 0, locale));
		}
		return new DayPickerUiModel(selectedItem, arrayList);
	}

	public final Date getInitialDate() {
		return initialDate;
	}

	public final Locale getLocale() {
		return locale;
	}

	public final void setInitialDate(Date date) {
		Intrinsics.checkNotNullParameter(date, "<set-?>");
		initialDate = date;
	}
}
