/*
 * Writes withdrawal-reminder events into the device calendar or removes them, after checking
 * calendar permission. The calendar work runs on an RxJava io thread and its result is handled on
 * the main thread. requestCalendarPermission asks for calendar access through the fragment or the
 * activity when it is missing. onRequestPermissionsResult then re-enters requestCalendarPermission
 * with requestedFromFragment set to true. Once access is granted, that flag picks the path: true
 * re-adds two events a day for seven days and posts CalendarResultEvent(true), while false deletes
 * the primary event and posts CalendarResultEvent(false). Any failure shows the permission hint
 * instead.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garrilix.common.event.CalendarResultEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class CalendarRewardHelper {
    /**
     * Set on every requestCalendarPermission call and read later inside the io-thread block.
     * onRequestPermissionsResult builds a fresh instance, so this value never carries over from
     * before the permission request.
     */
    private var requestedFromFragment = false

    companion object {

        /**
         * Both texts also serve as the event titles used to delete and look up events. Editing
         * either one leaves events added under the old text unmatched.
         */
        val primaryNoticeText: String = "【${"刷刷得宝"}】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少"

        val secondaryNoticeText: String = "【${"刷刷得宝"}】⚠\uFE0F紧急提醒，您有金额未提现，将在24时失效！"

        /**
         * Deletes existing events with both titles first, so repeated runs do not pile up
         * duplicates. It then adds a morning and an evening event for each of 7 days. It emits
         * true when either event is found afterwards.
         */
        private fun prepareNotifications(context: Context, it: ObservableEmitter<Boolean>) {
            val primaryTitle = primaryNoticeText
            val secondaryTitle = secondaryNoticeText
            CalendarUtils.deleteCalendarEvent(context, primaryTitle)
            CalendarUtils.deleteCalendarEvent(context, secondaryTitle)

            val today = DateFormatter.formatDate(System.currentTimeMillis(), "yyyyMMdd")
            // Each entry is today's yyyyMMdd number plus an offset from 0 to 6. A value ending in
            // 30 plus 1 ends in 31, and Calendar's default lenient mode rolls a day past the
            // month's end into the next month.
            val datas = Array<String?>(7) {
                (today.toInt() + it).toString()
            }

            for (i in datas.indices) {
                val date = datas[i]!!
                val startYear = date.substring(0, 4).toInt()
                // Calendar months count from 0, so the two-digit month is reduced by one.
                val startMonth = date.substring(4, 6).toInt() - 1
                val startDay = date.substring(6, 8).toInt()
                val startHour = 9
                val startMinute = 30
                // The morning event falls at 09:30 local time on that day, and the evening event
                // below at 20:30.
                val startMillisecond = toEpochMillis(startYear, startMonth, startDay,startHour, startMinute)

                val endYear = date.substring(0, 4).toInt()
                val endMonth = date.substring(4, 6).toInt() - 1
                val endDay = date.substring(6, 8).toInt()
                val endHour = 20
                val endMinute = 30
                val endMillisecond = toEpochMillis(endYear, endMonth, endDay, endHour, endMinute)

                CalendarUtils.addCalendarEvent(
                    context,
                    primaryTitle,
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://promo.example/huodong/index.html?prefix=myapp&host=app.example",
                    startMillisecond,
                    0
                )

                // Same description as the morning event; only the title and the time differ.
                CalendarUtils.addCalendarEvent(
                    context,
                    secondaryTitle,
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://promo.example/huodong/index.html?prefix=myapp&host=app.example",
                    endMillisecond,
                    0
                )
            }

            it.onNext(
                !CalendarUtils.isEventMissing(
                    context.applicationContext,
                    primaryTitle
                )
                        || !CalendarUtils.isEventMissing(
                    context.applicationContext,
                    secondaryTitle
                )
            )
        }

        /**
         * 处理权限返回的结果
         */
        @SuppressLint("CheckResult")
        fun onRequestPermissionsResult(
            activity: Activity?,
            fragment: Fragment?,
            grantResults: IntArray
        ) {
            // An empty result array, as when the request is cancelled, counts as a denial. Only
            // index 0 is checked, which is WRITE_CALENDAR in the order requestCalendarPermission
            // asks.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Observable.create<Boolean> {
                    // With permission now granted, requestCalendarPermission skips the request and
                    // goes straight to the adding path, because requestedFromFragment is true.
                    if (!CalendarUtils.isCalendarUnavailable(activity!!)) {
                        val calendarRewardHelper = CalendarRewardHelper()
                        calendarRewardHelper.requestCalendarPermission(
                            39321,
                            activity!!,
                            fragment,
                            true
                        )
                        it.onNext(true)
                    } else {
                        it.onNext(false)
                    }
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!it) {
                            PermissionHelper.showPermissionHint(activity)
                        }
                    }

            } else {
                // A denial stores false under the key 添加提醒 and then shows the hint.
                SpHelper.putBoolean("添加提醒", false)
                //不允许提示
                PermissionHelper.showPermissionHint(activity)

            }
        }

        /**
         * Returns true only when both reminders are in the calendar.
         */
        fun hasBothReminders(mContext: Context): Boolean {
            return !CalendarUtils.isEventMissing(mContext.applicationContext, primaryNoticeText)
                    && !CalendarUtils.isEventMissing(mContext.applicationContext, secondaryNoticeText)
        }


        @SuppressLint("CheckResult")
        private fun handleSaveResult(context: Context, saveResult: Boolean) {
            if (saveResult) {
                // A true result means at least one reminder was found after adding, and true is posted.
                EventBus.getDefault().post(CalendarResultEvent(true))
            } else {
                PermissionHelper.showPermissionHint(context)
            }
        }

        @SuppressLint("CheckResult")
        private fun scheduleNotifications(context: Context) {
            // The calendar provider work stays off the main thread. handleSaveResult receives the
            // emitted value on the main thread.
            Observable.create<Boolean> {
                prepareNotifications(context, it)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleSaveResult(context, it)
                }
        }

        fun toEpochMillis(
            year: Int, month: Int, day: Int,
            hour: Int, minute: Int
        ): Long {

            // getInstance starts from the current moment in the default time zone. Every field
            // down to the millisecond is then overwritten: for example, (y, 5, d, 9, 30) gives
            // 09:30:00.000 on day d of June.
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.getTimeInMillis()
        }

        private fun queryNoticeState(
            context: Context,
            it: ObservableEmitter<Boolean>
        ) {
            val title = primaryNoticeText
            // Only the primary title is deleted here. The emitted value is true when the calendar
            // is available and that event can no longer be found.
            CalendarUtils.deleteCalendarEvent(context, title)
            it.onNext(
                !CalendarUtils.isCalendarUnavailable(context.applicationContext)
                        && CalendarUtils.isEventMissing(context.applicationContext, title)
            )

        }
    }

    /**
     * 弹出弹框  申请权限
     */
    @SuppressLint("CheckResult")
    fun requestCalendarPermission(
        requestCode: Int,
        mContext: Activity,
        fragment: Fragment?,
        requestedFromFragment: Boolean
    ) {
        // Must be stored before the io-thread block at the end of this method reads it to choose
        // between adding and removing.
        this.requestedFromFragment = requestedFromFragment
        val calendarWritePermission: Int
        try {
            calendarWritePermission = ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_CALENDAR
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        val hasPermission = calendarWritePermission == PackageManager.PERMISSION_GRANTED

        if (!hasPermission) {
            // Fragment.requestPermissions returns Unit, so the activity request runs only when
            // fragment is null. The answer arrives in that fragment's or activity's
            // onRequestPermissionsResult callback.
            fragment?.requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
                ),
                requestCode
            ) ?: ActivityCompat.requestPermissions(
                mContext,
                arrayOf(
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
                ),
                requestCode
            )

        } else {
            Observable.create<Boolean> {
                // False leads to scheduleEvents, which removes the primary reminder; true leads to
                // scheduleNotifications, which deletes and re-adds both reminders.
                if (!this@CalendarRewardHelper.requestedFromFragment) {
                    if (!CalendarUtils.isCalendarUnavailable(mContext)) {
                        scheduleEvents(mContext)
                        it.onNext(true)
                    } else {
                        it.onNext(false)
                    }
                } else {
                    if (!CalendarUtils.isCalendarUnavailable(mContext)) {
                        scheduleNotifications(mContext)
                        it.onNext(true)
                    } else {
                        it.onNext(false)
                    }
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // False means the calendar is unavailable, and the permission hint is shown.
                    if (!it) {
                        PermissionHelper.showPermissionHint(mContext)
                    }
                }

        }
    }

    @SuppressLint("CheckResult")
    private fun scheduleEvents(it: Context?) {
        // A null context does nothing. Otherwise CalendarResultEvent(false) is posted once
        // queryNoticeState confirms the primary reminder is gone.
        it?.let { context ->
            Observable.create<Boolean> { observableEmitter ->
                queryNoticeState(context, observableEmitter)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) {
                        EventBus.getDefault().post(CalendarResultEvent(false))
                    } else {
                        PermissionHelper.showPermissionHint(context)
                    }
                }
        }
    }
}
