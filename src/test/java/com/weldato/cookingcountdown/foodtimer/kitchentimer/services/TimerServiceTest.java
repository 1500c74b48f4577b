/*
 * Drives TimerService under Robolectric, talking to it only through the intents and broadcasts the
 * details screen uses. A start intent carries the food id, run time, stage time, step and status.
 * ACTION_REQUEST_TIME is answered on ACTION_RECEIVER_TIME, ACTION_SEND_STATUS pauses or resumes,
 * and ACTION_SEND_TIME replaces the times. Time moves by idling the shadow main looper; the
 * service ticks once a second and its first tick runs at once, so a start at 5000 reads 6000
 * before any time passes. The tests cover the foreground notification, counting, pausing, stage
 * ends with the screen away or in front, and stopping.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.services;

import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.TestData;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databases.DatabaseManager;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodProgress;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodStatus;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.PreferencesUtils;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.views.FoodDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

@RunWith(RobolectricTestRunner.class)
public class TimerServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The create listener set in setUp collects every MediaPlayer the code makes, so a test can
     * check whether the first one is playing.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        TestData.setUp();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private Intent start(String foodId, int runTime, int stageTime, int step) {
        // Every start asks for INT_FOOD_STATUS_RUNNING, and the step is the zero-based index of
        // the stage to run.
        return new Intent(app, TimerService.class).putExtra("FOOD_ID", foodId).putExtra("INT_RUN_TIME", runTime)
                .putExtra("INT_STAGE_TIME", stageTime).putExtra("INT_STEP_STAGE", step)
                .putExtra("INT_STATUS", FoodStatus.INT_FOOD_STATUS_RUNNING);
    }

    /**
     * Asks the service for its time as the details screen does; null when it does not answer.
     */
    private Intent requestTime(String foodId) {
        final List<Intent> answers = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                answers.add(intent);
            }
        };
        app.registerReceiver(receiver, new IntentFilter("ACTION_RECEIVER_TIME"));
        app.sendBroadcast(new Intent("ACTION_REQUEST_TIME").putExtra("FOOD_ID", foodId));
        // Idling lets the service's receiver run and its reply reach this receiver before it is
        // unregistered; without it the answers list would still be empty.
        shadowMainLooper().idle();
        app.unregisterReceiver(receiver);
        return answers.isEmpty() ? null : answers.get(0);
    }

    private void send(Intent intent) {
        // Broadcasts are delivered on the main looper, so idling here makes the service act on the
        // intent before the next assert.
        app.sendBroadcast(intent);
        shadowMainLooper().idle();
    }

    private boolean vibrating() {
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    @Test
    public void runsInTheForegroundWithANotificationOfTheFoodAndItsRunningStage() throws Exception {
        TestData.addFood("Rice", 1, 2);
        // Step 1 is the second of the two stages, which the notification names as Stage 2.
        TimerService service = TestData.startService(start("Rice-id", 0, 0, 1));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Rice", shadowOf(notification).getContentTitle());
        assertEquals("Doing: Stage 2", shadowOf(notification).getContentText());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }

    @Test
    public void answersATimeRequestForItsOwnFoodAndFollowsTheScreensStatusAndTime() throws Exception {
        TestData.addFood("Rice", 10);
        TimerService service = TestData.startService(start("Rice-id", 5000, 5000, 0));
        // A request for a food the service is not timing gets no reply at all.
        assertNull(requestTime("Egg-id"));
        Intent answer = requestTime("Rice-id");
        assertTrue(answer.getBooleanExtra("BOOLEAN_INCLUDE_INFO", false));
        // The start asked for 5000 and the first tick runs at once, so run and stage time both
        // read 5000 + 1000 = 6000.
        assertEquals(6000, answer.getIntExtra("INT_RUN_TIME", -1));
        assertEquals(6000, answer.getIntExtra("INT_STAGE_TIME", -1));
        assertEquals(0, answer.getIntExtra("INT_STEP_STAGE", -1));
        assertEquals(FoodStatus.INT_FOOD_STATUS_RUNNING, answer.getIntExtra("INT_STATUS", -1));
        shadowMainLooper().idleFor(2, TimeUnit.SECONDS);
        // Two more ticks give 6000 + 2000 = 8000.
        assertEquals(8000, requestTime("Rice-id").getIntExtra("INT_RUN_TIME", -1));

        send(new Intent("ACTION_SEND_STATUS").putExtra("INT_STATUS", FoodStatus.INT_FOOD_STATUS_PAUSE));
        shadowMainLooper().idleFor(5, TimeUnit.SECONDS);
        // While paused, the time stays at 8000 for all five seconds.
        assertEquals(8000, requestTime("Rice-id").getIntExtra("INT_RUN_TIME", -1));
        send(new Intent("ACTION_SEND_STATUS").putExtra("INT_STATUS", FoodStatus.INT_FOOD_STATUS_RUNNING));
        shadowMainLooper().idleFor(1, TimeUnit.SECONDS);
        // Resuming adds no tick of its own, so one second gives 8000 + 1000 = 9000.
        assertEquals(9000, requestTime("Rice-id").getIntExtra("INT_RUN_TIME", -1));

        send(new Intent("ACTION_SEND_TIME").putExtra("FOOD_ID", "Rice-id").putExtra("INT_RUN_TIME", 30000)
                .putExtra("INT_STAGE_TIME", 20000).putExtra("INT_STEP_STAGE", 0).putExtra("INT_STATUS", FoodStatus.INT_FOOD_STATUS_RUNNING));
        answer = requestTime("Rice-id");
        // ACTION_SEND_TIME replaces both times, and the reply shows them exactly as sent, with no
        // extra tick.
        assertEquals(30000, answer.getIntExtra("INT_RUN_TIME", -1));
        assertEquals(20000, answer.getIntExtra("INT_STAGE_TIME", -1));

        // A second start takes the place of the running loop, which does not go on beside it.
        service.onStartCommand(start("Rice-id", 0, 0, 0), 0, 2);
        ((Thread) TestData.field(service, "mThread")).join();
        // The new start at 0 ticks at once to 1000 and then three more times to 4000. A second
        // loop still counting beside it would give more.
        shadowMainLooper().idleFor(3, TimeUnit.SECONDS);
        assertEquals(4000, requestTime("Rice-id").getIntExtra("INT_RUN_TIME", -1));
    }

    @Test
    public void stopsWhenTheScreenSendsAStepPastTheLastStage() throws Exception {
        TestData.addFood("Rice", 1);
        // The food has a single stage, so step 1 in the message below is past the last stage.
        TimerService service = TestData.startService(start("Rice-id", 0, 0, 0));
        send(new Intent("ACTION_SEND_TIME").putExtra("FOOD_ID", "Rice-id").putExtra("INT_RUN_TIME", 70000)
                .putExtra("INT_STEP_STAGE", 1).putExtra("INT_STATUS", FoodStatus.INT_FOOD_STATUS_STOP));
        // The service stops itself as soon as it handles that message.
        assertTrue(shadowOf(service).isStoppedBySelf());
        shadowMainLooper().idleFor(5, TimeUnit.SECONDS);
        // Counting has ended: five seconds later the run time is still the 70000 the screen sent.
        assertEquals(70000, requestTime("Rice-id").getIntExtra("INT_RUN_TIME", -1));
    }

    @Test
    public void atAStageEndAwayFromTheScreenItRingsVibratesAndOpensTheScreenRinging() throws Exception {
        // With this preference false, the service acts as though the details screen is not in
        // front.
        PreferencesUtils.saveBooleanPreferences("FOOD_DETAILS_RUNNING", false, app);
        TestData.addFood("Rice", 1, 1);
        TestData.startService(start("Rice-id", 0, 0, 0));
        // After the immediate tick and 59 more, the stage time is 60000, equal to the one-minute
        // stage, and nothing has opened yet. The next tick, to 61000, ends the stage.
        shadowMainLooper().idleFor(59, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowMainLooper().idleFor(1, TimeUnit.SECONDS);
        assertTrue(players.get(0).isPlaying());
        assertTrue(vibrating());

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FoodDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The service starts the screen from outside any activity, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("Rice-id", opened.getStringExtra("FOOD_ID"));
        assertTrue(opened.getBooleanExtra("BOOLEAN_RINGING", false));
        assertTrue(opened.getBooleanExtra("BOOLEAN_INCLUDE_INFO", false));
        assertEquals(61000, opened.getIntExtra("INT_RUN_TIME", -1));
        assertEquals(0, opened.getIntExtra("INT_STEP_STAGE", -1));
        // The screen is opened paused, and the five idle seconds below show the service holding at
        // 61000 while it rings.
        assertEquals(FoodStatus.INT_FOOD_STATUS_PAUSE, opened.getIntExtra("INT_STATUS", -1));
        shadowMainLooper().idleFor(5, TimeUnit.SECONDS);
        assertEquals(61000, requestTime("Rice-id").getIntExtra("INT_RUN_TIME", -1));

        FoodDetailsActivity screen = Robolectric.buildActivity(FoodDetailsActivity.class, opened).setup().get();
        // The opened screen shows the stage-end dialog for the first stage and shows the service's
        // 61000 as 00:01:01.
        assertEquals("Done: Stage 1", TestData.text(TestData.latestDialog(), R.id.tv_title));
        assertEquals("00:01:01", TestData.clock(screen));
    }

    @Test
    public void theRingtoneAndVibrationFollowTheirSettings() throws Exception {
        PreferencesUtils.saveBooleanPreferences("BOOLEAN_SHOW_RINGTONE", false, app);
        PreferencesUtils.saveBooleanPreferences("BOOLEAN_SHOW_VIBRATION", false, app);
        TestData.addFood("Rice", 1);
        TestData.startService(start("Rice-id", 0, 0, 0));
        // With both settings off a player is still created, since players.get(0) exists, but it
        // does not play and nothing vibrates.
        shadowMainLooper().idleFor(60, TimeUnit.SECONDS);
        assertFalse(players.get(0).isPlaying());
        assertFalse(vibrating());
    }

    @Test
    public void withTheScreenInFrontItGoesOnToTheNextStageAndAfterTheLastAsksForTheFinishDialog() throws Exception {
        TestData.addFood("Rice", 1, 1);
        // FOOD_DETAILS_RUNNING is not set to false here. The asserts show the service moving on by
        // itself instead of opening the screen.
        TestData.startService(start("Rice-id", 0, 0, 0));
        shadowMainLooper().idleFor(60, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        List<FoodProgress> stages = DatabaseManager.INSTANCE.getFoodProgListFromDB("Rice-id");
        // The ended stage is stored as stopped and the next one as running, and the stage time
        // restarts from 0 at step 1.
        assertEquals(FoodStatus.INT_FOOD_STATUS_STOP, stages.get(0).getFoodProgressStatus());
        assertEquals(FoodStatus.INT_FOOD_STATUS_RUNNING, stages.get(1).getFoodProgressStatus());
        Intent answer = requestTime("Rice-id");
        assertEquals(1, answer.getIntExtra("INT_STEP_STAGE", -1));
        assertEquals(0, answer.getIntExtra("INT_STAGE_TIME", -1));

        shadowMainLooper().idleFor(61, TimeUnit.SECONDS);
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent finish = broadcasts.get(broadcasts.size() - 1);
        assertEquals("ACTION_SHOW_DIALOG", finish.getAction());
        assertEquals("Rice-id", finish.getStringExtra("FOOD_ID"));
        // The second stage ends like the first, when its stage time reaches 61000, so the run time
        // is 61000 + 61000 = 122000. The end is announced with ACTION_SHOW_DIALOG instead of a
        // ring.
        assertEquals(122000, finish.getIntExtra("INT_RUN_TIME", -1));
        assertEquals(FoodStatus.INT_FOOD_STATUS_STOP, DatabaseManager.INSTANCE.getFoodProgListFromDB("Rice-id").get(1).getFoodProgressStatus());

        // Its loop ends there, so play finds no stage past the last to count; minutes added to it start the loop again.
        send(new Intent("ACTION_SEND_STATUS").putExtra("INT_STATUS", FoodStatus.INT_FOOD_STATUS_RUNNING));
        shadowMainLooper().idleFor(2, TimeUnit.SECONDS);
        // Resuming after the last stage adds nothing; the run time is still 122000 two seconds
        // later.
        assertEquals(122000, requestTime("Rice-id").getIntExtra("INT_RUN_TIME", -1));
        send(new Intent("ACTION_SEND_TIME").putExtra("FOOD_ID", "Rice-id").putExtra("INT_RUN_TIME", 122000)
                .putExtra("INT_STAGE_TIME", 61000).putExtra("INT_STEP_STAGE", 1).putExtra("INT_STATUS", FoodStatus.INT_FOOD_STATUS_RUNNING));
        shadowMainLooper().idleFor(1, TimeUnit.SECONDS);
        // Once ACTION_SEND_TIME restarts the loop, one second gives 122000 + 1000 = 123000.
        assertEquals(123000, requestTime("Rice-id").getIntExtra("INT_RUN_TIME", -1));
    }
}
