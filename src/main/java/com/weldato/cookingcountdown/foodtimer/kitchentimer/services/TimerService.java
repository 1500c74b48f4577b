/*
 * Runs a cooking countdown as a started foreground service. onStartCommand loads a food and its
 * ordered progress stages from DatabaseManager, then a once-per-second tick adds 1000 to the total
 * and stage counters and, when a stage's time is passed, alerts the user and moves to the next
 * stage. Other screens steer it only through broadcasts: ACTION_SEND_TIME replaces the counters,
 * ACTION_SEND_STATUS pauses or resumes, and ACTION_REQUEST_TIME is answered with
 * ACTION_RECEIVER_TIME. The receiver and the tick share the counters, stage index, status and
 * stage list. createNotification reads the current stage, so the index must stay below the list
 * size whenever it runs.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databases.DatabaseManager;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.Food;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodProgress;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodStatus;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.PreferencesUtils;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.views.FoodDetailsActivity;

import java.util.List;

public class TimerService extends Service {

    /**
     * The same ID is passed to every startForeground call, so each createNotification replaces the
     * one ongoing notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 10;

    private NotificationCompat.Builder mBuilder;
    private Notification mNotification;

    private Handler mHandler;
    private Thread mThread;
    private Runnable mTick;

    private Food mFood;

    private NotificationManager mNotificationManager;

    /**
     * Index into mFoodProgList of the running stage; reaching the list size means every stage is
     * done.
     */
    private int mStepStage;
    /**
     * Elapsed time in the current stage, raised by 1000 per tick and reset to 0 when the service
     * advances the stage.
     */
    private int mStageTime;
    /**
     * Elapsed time across the whole food, raised by 1000 per tick and never reset by the tick.
     */
    private int mRunTime;
    /**
     * While this equals INT_FOOD_STATUS_PAUSE the tick keeps rescheduling itself but leaves the
     * counters unchanged.
     */
    private int mStatus;

    private String mFoodId;

    private List<FoodProgress> mFoodProgList;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ACTION_SEND_TIME")) {
                // Taken before the index and list are replaced, this records whether the tick loop
                // had already stopped after the last stage.
                boolean ended = mStepStage >= mFoodProgList.size();
                mFoodId = intent.getStringExtra("FOOD_ID");
                mRunTime = intent.getIntExtra("INT_RUN_TIME", 0);
                mStageTime = intent.getIntExtra("INT_STAGE_TIME", 0);
                mStepStage = intent.getIntExtra("INT_STEP_STAGE", 0);
                mStatus = intent.getIntExtra("INT_STATUS", FoodStatus.INT_FOOD_STATUS_RUNNING);
                PreferencesUtils.saveStringPreferences("FOOD_ID", mFoodId, getApplicationContext());
                // The food and its stages are reloaded, so the next tick sees edits saved
                // elsewhere, such as added minutes.
                mFood = DatabaseManager.INSTANCE.getFoodById(mFoodId);
                mFoodProgList = DatabaseManager.INSTANCE.getFoodProgListFromDB(mFoodId);
                Log.e("DONE", "ID: " + mFoodId + " Runtime: " + mRunTime +
                        " StageTime: " + mStageTime + " mStepStage: " + mStepStage + " status: " + mStatus);
                // An index past the last stage leaves nothing to time, so pending ticks are
                // dropped and the service stops itself.
                if (mStepStage >= mFoodProgList.size()) {
                    mHandler.removeCallbacksAndMessages(null);
                    stopSelf();
                } else {
                    // The tick loop ends after the last stage, so minutes added to that stage start
                    // it again.
                    if (ended) mHandler.postDelayed(mTick, 1000L);
                    createNotification();
                }
            } else if (action.equals("ACTION_REQUEST_TIME")) {
                // Only the service's current food is answered; a request naming another food gets
                // no reply.
                if(intent.getStringExtra("FOOD_ID").equals(mFoodId)){
                Log.e("REQUEST_TIME", "request_time");
                Intent timeIntent = new Intent("ACTION_RECEIVER_TIME");
                Log.e("REQUEST_TIME", "ID: " + mFoodId + " Runtime: " + mRunTime +
                        " StageTime: " + mStageTime + " mStepStage: " + mStepStage + " status: " + mStatus);
                timeIntent.putExtra("INT_RUN_TIME", mRunTime);
                timeIntent.putExtra("INT_STAGE_TIME", mStageTime);
                timeIntent.putExtra("INT_STEP_STAGE", mStepStage);
                timeIntent.putExtra("INT_STATUS", mStatus);
                timeIntent.putExtra("BOOLEAN_INCLUDE_INFO", true);
                sendBroadcast(timeIntent);
                }
            } else if (action.equals("ACTION_SEND_STATUS")) {
                Log.e("DONE", " status: " + mStatus);
                // The old status is logged before the new one is taken; without the extra, the
                // status falls back to INT_FOOD_PREPARE.
                mStatus = intent.getIntExtra("INT_STATUS", FoodStatus.INT_FOOD_PREPARE);
            }
        }
    };

    private MediaPlayer mPlayer;

    /**
     * Returns null, so the service can only be started, not bound, and all exchange goes through
     * broadcasts.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered once per service instance and removed in onDestroy, so the receiver lives
        // exactly as long as the service.
        IntentFilter intentFilter = new IntentFilter("ACTION_SEND_TIME");
        intentFilter.addAction("ACTION_REQUEST_TIME");
        intentFilter.addAction("ACTION_SEND_STATUS");
        registerReceiver(mReceiver, intentFilter);
        // The sound is loaded once here and replayed at every stage end, then released in
        // onDestroy.
        mPlayer = MediaPlayer.create(this, R.raw.ting_ting_ting_ting);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mReceiver);
        mPlayer.release();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mFoodId = intent.getStringExtra("FOOD_ID");
        mRunTime = intent.getIntExtra("INT_RUN_TIME", 0);
        mStageTime = intent.getIntExtra("INT_STAGE_TIME", 0);
        mStepStage = intent.getIntExtra("INT_STEP_STAGE", 0);
        mStatus = intent.getIntExtra("INT_STATUS", FoodStatus.INT_FOOD_STATUS_RUNNING);
        PreferencesUtils.saveStringPreferences("FOOD_ID", mFoodId, getApplicationContext());
        mFood = DatabaseManager.INSTANCE.getFoodById(mFoodId);
        mFoodProgList = DatabaseManager.INSTANCE.getFoodProgListFromDB(mFoodId);
        // Drops ticks queued by an earlier start, so a repeated start does not run two loops at
        // once.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        // A Handler binds to the looper of the thread that creates it, here the thread running
        // onStartCommand, so each tick after the first runs there.
        mHandler = new Handler();
        // Ticks once per second, advancing the timers and moving to the next stage when one ends
        mTick = new Runnable() {
            @Override
            public void run() {
                if (mStatus != FoodStatus.INT_FOOD_STATUS_PAUSE) {
                    mRunTime += 1000;
                    mStageTime += 1000;
                    Log.e("DONE", mRunTime + "");
                    // A stage ends on the first tick where the elapsed stage time is past its
                    // stored time: with a stored time of 3000, stage time goes 1000, 2000, 3000,
                    // 4000 and the stage ends on the fourth tick.
                    if (mStageTime > mFoodProgList.get(mStepStage).getFoodProgressTime()) {
                        Log.e("DONE_RINGTONE", PreferencesUtils.getBooleanPreference("BOOLEAN_SHOW_RINGTONE", getApplicationContext(), true)+"");
                        // Both the sound and the vibration default to on when their preference has
                        // never been saved.
                        if (PreferencesUtils.getBooleanPreference("BOOLEAN_SHOW_RINGTONE", getApplicationContext(), true)) {
                            mPlayer.start();
                        }
                        if(PreferencesUtils.getBooleanPreference("BOOLEAN_SHOW_VIBRATION",
                                getApplicationContext(),true)) {
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                            // On API 26 and up the waveform alternates silent gaps of 800 with
                            // full-amplitude pulses of 400, and a repeat index of -1 plays it
                            // once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                v.vibrate(VibrationEffect.createWaveform(new long[]{0L, 400L, 800L, 400L,
                                        800L, 400L, 800L, 400L, 800L, 400L, 800L, 400L, 800L, 400L, 800L, 400L},
                                        new int[]{0, 255, 0, 255, 0, 255, 0, 255, 0, 255, 0, 255, 0, 255, 0, 255}, -1));
                            } else {
                                //deprecated in API 26
                                v.vibrate(new long[]{500L, 500L, 500L, 500L, 500L, 500L, 500L, 500L, 500L}, -1);
                            }
                        }
                        // Pausing here freezes the counters until a new status or time arrives by
                        // broadcast.
                        mStatus = FoodStatus.INT_FOOD_STATUS_PAUSE;
                        // When the details screen is not flagged as running, it is opened in
                        // ringing mode with the current counters, and the stage is not advanced
                        // here; otherwise the service advances the stage itself.
                        if (!PreferencesUtils.getBooleanPreference("FOOD_DETAILS_RUNNING", getApplicationContext(), true)) {
                            Log.e("DONE", "new activity");
                            Intent intent = new Intent(getApplicationContext(), FoodDetailsActivity.class);
                            intent.putExtra("FOOD_ID", mFoodId);
                            intent.putExtra("INT_RUN_TIME", mRunTime);
                            intent.putExtra("INT_STAGE_TIME", mStageTime);
                            intent.putExtra("INT_STEP_STAGE", mStepStage);
                            intent.putExtra("INT_STATUS", mStatus);
                            intent.putExtra("BOOLEAN_INCLUDE_INFO", true);
                            intent.putExtra("BOOLEAN_RINGING", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            // The finished stage is saved as stopped, with its time set to its
                            // full duration, before the index moves on.
                            mStageTime = 0;
                            mFoodProgList.get(mStepStage)
                                    .setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_STOP);
                            mFoodProgList.get(mStepStage)
                                    .setFoodProgressTime(mFoodProgList.get(mStepStage)
                                            .getFoodProgressDuration());
                            DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(mStepStage));
                            mStepStage++;
                            // Past the last stage, the loop is cancelled, the last stage is saved
                            // as stopped, and ACTION_SHOW_DIALOG carries the final counters; the
                            // return skips the repost at the end of the tick.
                            if (mStepStage >= mFoodProgList.size()) {
                                mHandler.removeCallbacksAndMessages(null);
                                mFoodProgList.get(mStepStage-1)
                                        .setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_STOP);
                                DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(mStepStage-1));
                                mStatus = FoodStatus.INT_FOOD_STATUS_PAUSE;
                                Intent intent = new Intent("ACTION_SHOW_DIALOG");
                                intent.putExtra("FOOD_ID", mFoodId);
                                intent.putExtra("INT_RUN_TIME", mRunTime);
                                intent.putExtra("INT_STAGE_TIME", mStageTime);
                                intent.putExtra("INT_STEP_STAGE", mStepStage);
                                intent.putExtra("INT_STATUS", mStatus);
                                sendBroadcast(intent);
                                return;
                            } else {
                                // The next stage is marked running and saved, and the notification
                                // is rebuilt to show its name.
                                mFoodProgList.get(mStepStage)
                                        .setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_RUNNING);
                                DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(mStepStage));
                                mStatus = FoodStatus.INT_FOOD_STATUS_RUNNING;
                                createNotification();
                            }
                        }
                    }
                } else {
                    Log.e("DONE", mRunTime + "");
                }
                // Each tick schedules the next, so the loop lasts until its callbacks are removed
                // or the final-stage return is taken.
                mHandler.postDelayed(this, 1000L);
            }
        };
        // The first tick runs on this new thread; its repost hands the later ticks to mHandler.
        mThread = new Thread(mTick);
        mThread.start();
        createNotification();
        // With START_NOT_STICKY the system does not recreate the service after killing it, so
        // onStartCommand is never called with a null intent.
        return START_NOT_STICKY;
    }

    /**
     * Rebuilds the ongoing notification for the current food and stage and keeps the service in
     * the foreground with it; it reads mFood and mFoodProgList.get(mStepStage), so both must be
     * loaded and the index in range.
     */
    public void createNotification() {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, FoodDetailsActivity.class);
        intent.putExtra("FOOD_ID", mFoodId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // FOOD_ID extra on each rebuild; the clear-task flag makes a tap replace the app's
        // existing task.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder = new NotificationCompat.Builder(this)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(mFood.getFoodName())
                .setContentText(getResources().getString(R.string.doing)+": "+mFoodProgList.get(mStepStage).getFoodProgressName());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance keeps the ongoing notification silent; creating a channel that
            // already exists leaves it unchanged, so repeating this on each rebuild changes
            // nothing.
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_0",
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);

            mNotification = mBuilder
                    .setChannelId("my_channel_0")
                    .setOngoing(true)
                    .build();

            mNotificationManager.createNotificationChannel(notificationChannel);
        } else {
            mNotification = mBuilder
                    .setOngoing(true)
                    .build();
        }
        // Calling startForeground again with the same ID updates the notification already shown.
        startForeground(NOTIFICATION_ID, mNotification);
    }
}
