package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.week

import androidx.fragment.app.Fragment
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarItemUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarListItemUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarListUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarMealUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarShoppingUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.showEventDetails
import com.ralmelor.familydaily.presentation.main.ui.list.details.showListDetails
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.showMealsDetails
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.showShoppingDetails

/**
 * Opens the details screen that matches the item's concrete type; a type not listed here falls
 * through all branches and nothing is shown.
 */
fun Fragment.showCalendarItem(calendarItemUi: CalendarItemUi){
	if (calendarItemUi is CalendarEventUi) {
		showEventDetails {
			eventId { calendarItemUi.id }
			starts { calendarItemUi.dateStart }
			ends { calendarItemUi.dateEnd }
		}
	} else if (calendarItemUi is CalendarListUi) {
		showListDetails {
			listId { calendarItemUi.id }
			// A list is opened for its own date, so the details show that day's state of the list.
			forDate((calendarItemUi as CalendarListUi).date)
		}
	} else if (calendarItemUi is CalendarListItemUi) {
		showListDetails {
			// A list item opens its parent list by listId, not by the item's own id.
			listId { (calendarItemUi as CalendarListItemUi).listId }
			(calendarItemUi as CalendarListItemUi).listDate?.let { forDate(it) }
		}
	} else if (calendarItemUi is CalendarShoppingUi) {
		showShoppingDetails {
			shoppingId { calendarItemUi.id }
		}
	} else if (calendarItemUi is CalendarMealUi) {
		showMealsDetails {
			mealId { calendarItemUi.id }
			date { (calendarItemUi as CalendarMealUi).mealTime }
		}
	}
}
