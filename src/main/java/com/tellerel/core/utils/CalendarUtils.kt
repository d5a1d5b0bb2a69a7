/*
 * Inserts an event, then a reminder tied to it, through the calendar content provider. The
 * reminder needs the new event's row id, which is parsed from the URI the first insert returns.
 * Without calendar read and write permissions granted, the resolver calls throw.
 */
package com.tellerel.core.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import java.util.TimeZone

/** Adds an event with a reminder to the device's first calendar; throws when there is none. */
object CalendarUtils {
    fun addCalendarEvent(ctx: Context, title: String, desc: String, start: Long, end: Long, remindMinutes: Int) {
        val cr = ctx.contentResolver
        // Takes the _ID of the first calendar row. The !! throws if the query returns no cursor.
        val calendarId = cr.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)!!
            .use { it.moveToFirst(); it.getLong(0) }
        val event = cr.insert(Events.CONTENT_URI, ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.TITLE, title)
            put(Events.DESCRIPTION, desc)
            // start and end are epoch milliseconds; they are stored with the device's default time
            // zone id.
            put(Events.DTSTART, start)
            put(Events.DTEND, end)
            put(Events.HAS_ALARM, 1)
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        })!!
        cr.insert(Reminders.CONTENT_URI, ContentValues().apply {
            put(Reminders.EVENT_ID, ContentUris.parseId(event))
            // The alert fires this many minutes before the start; for example, 15 alerts a quarter
            // hour ahead.
            put(Reminders.MINUTES, remindMinutes)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        })
    }
}
