/*
 * Adds or removes a reminder event with a fixed title in the device calendar, after checking that
 * calendar write permission is held. A caller enters through requestPermission or
 * requestPermissionFromFragment. Each stores the wanted mode in reminderEnabled and asks the
 * system for calendar permissions if write access is not granted. Otherwise it checks calendar
 * availability on an RxJava io thread and calls insertReminderEvents or deleteReminderEvents.
 * Those methods also do their calendar work on the io thread, then report on the main thread with
 * a toast on success or PermissionHelper's hint on failure.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class CalendarReminderHelper {

    /**
     * Mode set by the latest request call: true inserts the reminders, false deletes them. It is
     * volatile because it is written on the caller's thread and read later on an io thread. The
     * worker reads it when it runs, so a newer call made before then decides the mode.
     */
    private volatile boolean reminderEnabled;

    /**
     * Deletes events with the reminder title through CalendarUtils, then checks again on the io
     * thread. Success is emitted only when the calendar is available and the title is no longer
     * found. The main-thread consumer shows a toast for success and the permission hint otherwise.
     */
    private void deleteReminderEvents(final Context context) {
        // A null context ends the call with no work and no user feedback.
        if (context == null) {
            return;
        }
        // Calendar work runs on Schedulers.io(), and only the Boolean outcome is delivered to the
        // main thread, where Toast and the hint can be shown.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                CalendarUtils.deleteCalendarEvent(context, "\u5237\u5237\u5f97\u5b9d \u6bcf\u65e5\u6253\u5361\u5fc5\u5f97\u5956\u52b1!");
                // Both conditions must hold, so an unavailable calendar counts as failure even
                // when the title is not found.
                if (!CalendarUtils.isCalendarUnavailable(context.getApplicationContext())
                        && CalendarUtils.isEventMissing(context.getApplicationContext(), "\u5237\u5237\u5f97\u5b9d \u6bcf\u65e5\u6253\u5361\u5fc5\u5f97\u5956\u52b1!")
                ) {
                    observableEmitter.onNext(true);
                } else {
                    observableEmitter.onNext(false);
                }
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isInst) throws Exception {
                        // isInst is true only when the deletion was confirmed by the checks above.
                        if (isInst) {
                            Toast.makeText(context.getApplicationContext(), "\u5220\u9664\u6210\u529f\uff01", Toast.LENGTH_SHORT).show();
                        } else {
                            PermissionHelper.showPermissionHint(context);
                        }
                    }
                });
    }


    /**
     * Replaces the reminder events with two daily ones (11:45 and 20:45) for the next 31 days.
     */
    private void insertReminderEvents(final Context context) {
        // A null context returns without scheduling anything.
        if (context == null) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                // Existing reminder events are removed first, so calling this again replaces the
                // set instead of adding a second copy for each day.
                CalendarUtils.deleteCalendarEvent(context, "\u5237\u5237\u5f97\u5b9d \u6bcf\u65e5\u6253\u5361\u5fc5\u5f97\u5956\u52b1!");

                // Today's date as an eight-digit yyyyMMdd string, which the loop below turns into
                // 31 consecutive day strings.
                String currentDate = DateFormatter.formatDate(System.currentTimeMillis(), "yyyyMMdd");
                String[] dates = new String[31];
                // Adding i to the yyyyMMdd integer only raises the day digits. The day part is at
                // most 31 and i at most 30, so it reaches at most 61 and never carries into the
                // month digits. A day part of 28 plus 5 gives 33, an out-of-range day that the
                // Calendar in toTimeMillis rolls over into the following month.
                int currentDateInt = Integer.valueOf(currentDate);
                for (int i = 0; i < 31; i++) {
                    dates[i] = String.valueOf(currentDateInt + i);
                }

                for (String thisDate : dates) {
                    // Splits each string back into year, month and day for the 11:45 reminder. The
                    // month is reduced by one because Calendar months count from zero.
                    long calendarTime1 = CalendarReminderHelper.toTimeMillis(Integer.parseInt(thisDate.substring(0, 4)),
                            Integer.parseInt(thisDate.substring(4, 6)) - 1,
                            Integer.parseInt(thisDate.substring(6, 8)),
                            11, 45);
                    // The same date at 20:45, giving two events per day and 62 in total.
                    long calendarTime2 = CalendarReminderHelper.toTimeMillis(Integer.parseInt(thisDate.substring(0, 4)),
                            Integer.parseInt(thisDate.substring(4, 6)) - 1,
                            Integer.parseInt(thisDate.substring(6, 8)),
                            20, 45);
                    // Every event shares the same title, which is the key later used both for
                    // deletion and for the isEventMissing check.
                    CalendarUtils.addCalendarEvent(context, "\u5237\u5237\u5f97\u5b9d \u6bcf\u65e5\u6253\u5361\u5fc5\u5f97\u5956\u52b1!",
                            "\u6bcf\u65e5\u6253\u5361\u5fc5\u5f97\u5956\u52b1!", calendarTime1, 0);
                    CalendarUtils.addCalendarEvent(context, "\u5237\u5237\u5f97\u5b9d \u6bcf\u65e5\u6253\u5361\u5fc5\u5f97\u5956\u52b1!",
                            "\u6bcf\u65e5\u6253\u5361\u5fc5\u5f97\u5956\u52b1!", calendarTime2, 0);
                }

                // Success depends only on whether the title is found again afterwards, not on a
                // count of the 62 events.
                if (!CalendarUtils.isEventMissing(context.getApplicationContext(), "\u5237\u5237\u5f97\u5b9d \u6bcf\u65e5\u6253\u5361\u5fc5\u5f97\u5956\u52b1!")) {
                    observableEmitter.onNext(true);
                } else {
                    observableEmitter.onNext(false);
                }
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isInst) throws Exception {
                        if (isInst) {
                            Toast.makeText(context.getApplicationContext(), "\u65e5\u5386\u8bbe\u7f6e\u6210\u529f\uff01", Toast.LENGTH_SHORT).show();
                        } else {
                            PermissionHelper.showPermissionHint(context);
                        }
                    }
                });
    }


    /**
     * Converts a local date and time of day into epoch milliseconds.
     */
    public static long toTimeMillis(int year, int month, int day, int hourOfDay, int minute) {
        // Starts from the current instant in the default time zone; every field that matters is
        // then overwritten.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        // Seconds and milliseconds are zeroed so the result falls exactly on the minute.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.MILLISECOND, 0);

        // The lenient Calendar normalizes out-of-range values here; for example, day 33 of a
        // 30-day month becomes day 3 of the next month.
        return calendar.getTimeInMillis();
    }

    /**
     * @param PERMISSION_REQ_CODE      requestCode
     * @param activity                 activity
     * @param enableCalendarNotifyFlag true to add the reminders, false to remove them
     */
    public void requestPermission(final int PERMISSION_REQ_CODE, final Activity activity, boolean
            enableCalendarNotifyFlag) {
        // Stored before the permission check so the mode is in place when the worker below reads
        // it.
        this.reminderEnabled = enableCalendarNotifyFlag;
        int permission = 0;
        // A RuntimeException from the check is logged, and the call returns with no request and no
        // calendar change.
        try {
            permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }

        // 0 is PackageManager.PERMISSION_GRANTED, so any other value opens the system request for
        // write and read access under PERMISSION_REQ_CODE. This branch itself neither inserts nor
        // deletes.
        if (permission != 0) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, PERMISSION_REQ_CODE);
        } else {
            // With permission held, the availability check runs on an io thread.
            // insertReminderEvents and deleteReminderEvents then start their own pipelines, so the
            // true emitted here only means the work was started; their own consumers report the
            // outcome.
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                    if (reminderEnabled) {
                        if (!CalendarUtils.isCalendarUnavailable(activity)) {
                            insertReminderEvents(activity);
                            observableEmitter.onNext(true);
                        } else {
                            observableEmitter.onNext(false);
                        }
                    } else {
                        if (!CalendarUtils.isCalendarUnavailable(activity)) {
                            deleteReminderEvents(activity);
                            observableEmitter.onNext(true);
                        } else {
                            observableEmitter.onNext(false);
                        }
                    }
                }

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean result) throws Exception {
                            // Only an unavailable calendar reaches the hint here; success feedback
                            // comes from the insert or delete pipeline.
                            if (!result) {
                                PermissionHelper.showPermissionHint(activity);
                            }
                        }
                    });
        }
    }

    /**
     * @param PERMISSION_REQ_CODE      requestCode
     * @param fragment                 fragment
     * @param enableCalendarNotifyFlag true to add the reminders, false to remove them
     */
    public void requestPermissionFromFragment(final int PERMISSION_REQ_CODE, final Fragment
            fragment, boolean enableCalendarNotifyFlag) {
        // Same flow as requestPermission, except that permission is checked through the fragment's
        // activity and requested through the fragment. The grant result therefore goes to the
        // fragment with PERMISSION_REQ_CODE.
        this.reminderEnabled = enableCalendarNotifyFlag;
        int permission = 0;
        try {
            // A fragment not attached to an activity returns null from getActivity(). The
            // resulting NullPointerException is caught along with any other exception, and the
            // call returns without action.
            permission = fragment.getActivity().checkSelfPermission(Manifest.permission.WRITE_CALENDAR);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (permission != 0) {
            fragment.requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, PERMISSION_REQ_CODE);
        } else {
            // This lock is on the helper and covers only building and subscribing to the chain;
            // the io-thread work runs after the lock is released.
            synchronized (this) {
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                        // Inside the anonymous class, this refers to the ObservableOnSubscribe
                        // instance, so this lock is separate from the one above.
                        synchronized (this) {
                            if (reminderEnabled) {
                                // fragment.getContext() is read on the io thread when the work
                                // runs. If the fragment has detached by then it can be null, and
                                // the insert and delete methods return early on a null context.
                                if (!CalendarUtils.isCalendarUnavailable(fragment.getContext())) {
                                    insertReminderEvents(fragment.getContext());
                                    observableEmitter.onNext(true);
                                } else {
                                    observableEmitter.onNext(false);
                                }
                            } else {
                                if (!CalendarUtils.isCalendarUnavailable(fragment.getContext())) {
                                    deleteReminderEvents(fragment.getContext());
                                    observableEmitter.onNext(true);
                                } else {
                                    observableEmitter.onNext(false);
                                }
                            }
                        }
                    }

                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean result) throws Exception {
                                if (!result) {
                                    PermissionHelper.showPermissionHint(fragment.getContext());
                                }
                            }
                        });
            }
        }
    }

}
