package app.util

import java.util.Calendar

object DateUtils2 {

    // Milliseconds of the start (00:00:00.000) of the calendar's day in its time zone.
    fun startOfDay(calendar: Calendar): Long = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    // The day as its start in milliseconds; across a clock change two of them differ by 23 or 25 hours.
    fun getDayNumber(calendar: Calendar): Long = startOfDay(calendar)
}
