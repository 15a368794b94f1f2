/*
 * Writes reminder events to the device calendar through CalendarContract's content provider. Every
 * write first resolves a calendar id with calendarId. That method takes the first calendar the
 * provider lists, and inserts a local one owned by the reminder account only when there is none.
 * Events are found and deleted by exact title, so the title acts as the event's key. Adding the
 * same title twice makes two events, and a delete removes every event with that title.
 */
package unnamed

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import java.util.TimeZone

/** The device calendar: reminder events by title, in the first calendar (a local one is made if none). */
object CalendarUtils {
    /**
     * One name serves as the account, owner, calendar name and display name of the calendar this
     * object creates.
     */
    private const val ACCOUNT = "reminder"

    /** No calendar permission, or no calendar to write to. */
    @JvmStatic
    fun isCalendarUnavailable(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || calendarId(context) < 0

    /** Adds an event [title] at [start] (10 minutes long) that reminds [minutes] before. */
    @JvmStatic
    fun addCalendarEvent(context: Context, title: String, description: String, start: Long, minutes: Int): Boolean {
        val id = calendarId(context)
        // A negative id means no calendar could be read or created, and nothing is written.
        if (id < 0) return false
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, id)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, start)
            // The event lasts 600,000 ms. For example, a start of 1,000,000 gives an end of
            // 1,600,000.
            put(CalendarContract.Events.DTEND, start + 10 * 60 * 1000L)
            put(CalendarContract.Events.HAS_ALARM, 1)
            // Events need a time zone, and the device's default zone is used.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        // A null uri means the provider refused the event, and no reminder is added.
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
        val reminder = ContentValues().apply {
            // The new event's id is the last segment of the uri of the inserted row, so a uri
            // ending in /42 gives 42.
            put(CalendarContract.Reminders.EVENT_ID, uri.lastPathSegment!!.toLong())
            put(CalendarContract.Reminders.MINUTES, minutes)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        // Returns true only when both the event and its reminder were inserted. If only the
        // reminder insert fails, the event remains without a reminder.
        return context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
    }

    @JvmStatic
    fun deleteCalendarEvent(context: Context, title: String) {
        // Removes all events with exactly this title, not only those this object added.
        context.contentResolver.delete(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.TITLE + " = ?", arrayOf(title))
    }

    @JvmStatic
    fun isEventMissing(context: Context, title: String): Boolean =
        context.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events._ID),
            CalendarContract.Events.TITLE + " = ?", arrayOf(title), null)?.use { it.count == 0 } ?: true

    private fun calendarId(context: Context): Long {
        val resolver = context.contentResolver
        resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)?.use {
            // The query has no filter or sort order, so the first row is whatever calendar the
            // provider lists first, whatever its account.
            if (it.moveToFirst()) return it.getLong(0)
        }
        val calendar = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, ACCOUNT)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.VISIBLE, 1)
        }
        // Inserting a calendar is allowed only for a sync adapter. The uri therefore marks the
        // caller as the sync adapter of the local account named by ACCOUNT.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build()
        // Any failed insert or unreadable id gives -1, which the public methods treat as no
        // calendar.
        return resolver.insert(uri, calendar)?.lastPathSegment?.toLongOrNull() ?: -1
    }
}
