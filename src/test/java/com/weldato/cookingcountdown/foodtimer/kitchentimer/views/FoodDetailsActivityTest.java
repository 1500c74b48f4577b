/*
 * Drives FoodDetailsActivity under Robolectric through its views, dialogs and list callbacks, and
 * checks the results both on screen and in DatabaseManager. Helpers find the stage list after
 * idling the main looper, read row texts, and write stored stages as name plus sort index. They
 * also call the ItemTouchHelper callback directly to play a swipe or a drag. Some tests only
 * record the TimerService start, so the screen counts by itself; others pass the recorded intent
 * to TestData.startService so the real service runs. Those tests then pause, stop and resume
 * activity controllers to check how the screen takes over the service's time.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.views;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.TestData;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databases.DatabaseManager;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.Food;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodHistory;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodProgress;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodStatus;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.services.TimerService;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.PreferencesUtils;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.CircularSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class FoodDetailsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestData.setUp();
    }

    private static RecyclerView stages(FoodDetailsActivity activity) {
        // Posted layout and adapter updates run first, so the list reflects the last change.
        shadowMainLooper().idle();
        return activity.findViewById(R.id.recycle_view);
    }

    private static String row(FoodDetailsActivity activity, int position, int id) {
        return ((TextView) stages(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String names(String foodId) {
        StringBuilder names = new StringBuilder();
        for (FoodProgress stage : DatabaseManager.INSTANCE.getFoodProgListFromDB(foodId)) {
            // Name and sort index are joined with no space, so Stage 2 at index 1 reads "Stage
            // 21", and the stages appear in the order the database returns them.
            names.append(stage.getFoodProgressName()).append(stage.getSortIndex()).append(' ');
        }
        return names.toString().trim();
    }

    /**
     * The swipe and drag callback that the screen attached to its stage list.
     */
    private static ItemTouchHelper.Callback touch(RecyclerView list) throws Exception {
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        // ItemTouchHelper attaches itself to the list as an item decoration. The callback is read
        // from the first decoration, which must be this list's helper.
        return (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0));
    }

    private static void swipeLeft(FoodDetailsActivity activity, int position) throws Exception {
        RecyclerView list = stages(activity);
        // Calling onSwiped directly plays a finished left swipe without any touch events.
        touch(list).onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
    }

    private static void move(FoodDetailsActivity activity, int from, int to) throws Exception {
        RecyclerView list = stages(activity);
        touch(list).onMove(list, list.findViewHolderForAdapterPosition(from), list.findViewHolderForAdapterPosition(to));
    }

    private static int startButton(FoodDetailsActivity activity) {
        // The shadow reports which drawable resource the start button shows, so the tests can tell
        // the start, pause and play icons apart.
        return shadowOf(((ImageView) activity.findViewById(R.id.img_start_time)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The seek bar's progress is read as minutes; 7 becomes 420000 ms in the test below.
     */
    private static void setMinutes(Dialog dialog, int minutes) {
        ((CircularSeekBar) dialog.findViewById(R.id.seek_time)).setProgress(minutes);
    }

    private String toast(int id) {
        return app.getString(id);
    }

    @Test
    public void addsAStageWithNameDescriptionAndMinutes() {
        Food food = TestData.addFood("Rice", 1);
        FoodDetailsActivity activity = TestData.details(food).get();
        activity.findViewById(R.id.layout_add_food).performClick();
        Dialog input = TestData.latestDialog();
        ((EditText) input.findViewById(R.id.edt_food_name)).setText("Boil");
        ((EditText) input.findViewById(R.id.edt_description)).setText("Bring the water to the boil");
        TestData.tap(R.id.tv_next);
        Dialog clock = TestData.latestDialog();
        // The clock for a new stage starts at five minutes.
        assertEquals("00:05:00", TestData.text(clock, R.id.tv_time));
        setMinutes(clock, 7);
        TestData.tap(R.id.tv_save);

        List<FoodProgress> stages = DatabaseManager.INSTANCE.getFoodProgListFromDB(food.getFoodId());
        assertEquals(2, stages.size());
        FoodProgress boil = stages.get(1);
        assertEquals("Boil", boil.getFoodProgressName());
        assertEquals("Bring the water to the boil", boil.getFoodProgressDes());
        assertEquals(420000, boil.getFoodProgressDuration());
        // Duration and progress time are both 7 × 60000 = 420000. The new stage is stored as
        // preparing and goes after the existing stage with sort index 1.
        assertEquals(420000, boil.getFoodProgressTime());
        assertEquals(FoodStatus.INT_FOOD_PREPARE, boil.getFoodProgressStatus());
        assertEquals(1, boil.getSortIndex());
        assertEquals("Boil", row(activity, 1, R.id.tv_food_name));
        assertEquals("00:07:00", row(activity, 1, R.id.tv_duration));
        assertEquals("Preparing", row(activity, 1, R.id.tv_prog_status));
    }

    @Test
    public void refusesAnEmptyNameANameOver50CharactersAndZeroMinutes() {
        Food food = TestData.addFood("Rice", 1);
        FoodDetailsActivity activity = TestData.details(food).get();
        activity.findViewById(R.id.layout_add_food).performClick();
        Dialog input = TestData.latestDialog();
        EditText name = input.findViewById(R.id.edt_food_name);
        // A name of only a space counts as empty, so a toast shows and the input dialog stays the
        // latest one.
        name.setText(" ");
        TestData.tap(R.id.tv_next);
        assertEquals(toast(R.string.food_stage_name_at_least_1_character), ShadowToast.getTextOfLatestToast());
        assertSame(input, TestData.latestDialog());

        String fifty = String.join("", Collections.nCopies(50, "a"));
        name.setText(fifty);
        // Typing a 51st character is undone with a toast, leaving the fifty characters.
        name.setText(fifty + "b");
        assertEquals(toast(R.string.food_stage_name_maximum_50_character), ShadowToast.getTextOfLatestToast());
        assertEquals(fifty, name.getText().toString());

        TestData.tap(R.id.tv_next);
        setMinutes(TestData.latestDialog(), 0);
        TestData.tap(R.id.tv_save);
        // Zero minutes is refused, the dialog stays open, and the food still has its one stage.
        assertEquals(toast(R.string.duration_time_at_least_1_minute), ShadowToast.getTextOfLatestToast());
        assertTrue(TestData.latestDialog().isShowing());
        assertEquals(1, DatabaseManager.INSTANCE.getFoodProgListFromDB(food.getFoodId()).size());
    }

    @Test
    public void tappingAStageShowsItsDetailsAndEditSavesIt() {
        Food food = TestData.addFood("Rice", 1, 2);
        FoodDetailsActivity activity = TestData.details(food).get();
        stages(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog details = TestData.latestDialog();
        assertEquals("Stage 2", TestData.text(details, R.id.tv_title));
        // The description comes from the stored stage, and its two-minute duration shows as
        // 00:02:00.
        assertEquals("About stage 2", TestData.text(details, R.id.tv_description));
        assertEquals("Duration: 00:02:00", TestData.text(details, R.id.tv_duration));

        TestData.tap(R.id.tv_edit);
        EditText name = TestData.latestDialog().findViewById(R.id.edt_food_name);
        assertEquals("Stage 2", name.getText().toString());
        name.setText("Simmer");
        TestData.tap(R.id.tv_next);
        // The edit clock opens at the stage's own two minutes, not the five a new stage gets.
        assertEquals("00:02:00", TestData.text(TestData.latestDialog(), R.id.tv_time));
        setMinutes(TestData.latestDialog(), 4);
        TestData.tap(R.id.tv_save);

        List<FoodProgress> stages = DatabaseManager.INSTANCE.getFoodProgListFromDB(food.getFoodId());
        assertEquals(2, stages.size());
        assertEquals("Simmer", stages.get(1).getFoodProgressName());
        // Four minutes is saved as 240000 and the row updates. The count stays at 2, so the edit
        // replaced the stage rather than adding one.
        assertEquals(240000, stages.get(1).getFoodProgressDuration());
        assertEquals("00:04:00", row(activity, 1, R.id.tv_duration));
    }

    @Test
    public void swipingLeftDeletesAStageAfterTheConfirm() throws Exception {
        Food food = TestData.addFood("Rice", 1, 2, 3);
        FoodDetailsActivity activity = TestData.details(food).get();
        swipeLeft(activity, 0);
        assertEquals(app.getString(R.string.do_you_want_delete_this_food_stage), TestData.text(TestData.latestDialog(), R.id.tv_mess));
        // Cancel in the confirm dialog keeps all three stages.
        TestData.tap(R.id.tv_cancel);
        assertEquals(3, DatabaseManager.INSTANCE.getFoodProgListFromDB(food.getFoodId()).size());

        swipeLeft(activity, 0);
        TestData.tap(R.id.tv_save);
        // The first stage is gone, but the others keep sort indices 1 and 2; nothing is
        // renumbered.
        assertEquals("Stage 21 Stage 32", names(food.getFoodId()));
        assertEquals(2, stages(activity).getAdapter().getItemCount());
        assertEquals("Stage 2", row(activity, 0, R.id.tv_food_name));
    }

    @Test
    public void draggingAStageSavesTheNewOrderOfEveryStageItPasses() throws Exception {
        Food food = TestData.addFood("Rice", 1, 2, 3);
        FoodDetailsActivity activity = TestData.details(food).get();
        move(activity, 0, 2);
        // Moving position 0 to 2 gives Stage 1 index 2 and moves each stage it passes back by one:
        // Stage 2 to 0 and Stage 3 to 1.
        assertEquals("Stage 20 Stage 31 Stage 12", names(food.getFoodId()));
        move(activity, 2, 1);
        // Moving Stage 1 from position 2 to 1 then swaps it with Stage 3 only, and Stage 2 keeps
        // index 0.
        assertEquals("Stage 20 Stage 11 Stage 32", names(food.getFoodId()));
    }

    @Test
    public void editSwipeAndDragAreRefusedWhileCooking() throws Exception {
        Food food = TestData.addFood("Rice", 1, 2);
        FoodDetailsActivity activity = TestData.details(food).get();
        // Starting the food puts the screen into the running state, in which changes to stages are
        // refused.
        activity.findViewById(R.id.img_start_time).performClick();
        String refused = toast(R.string.can_not_change_stage_when_runing_please_finish_food);

        stages(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog details = TestData.latestDialog();
        TestData.tap(R.id.tv_edit);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // The edit is refused with a toast, and no input dialog opens over the details dialog.
        assertSame(details, TestData.latestDialog());

        // Toasts are cleared here so that each refusal below must show its own toast.
        ShadowToast.reset();
        swipeLeft(activity, 0);
        // A swipe while running shows the toast and opens no confirm dialog.
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertSame(details, TestData.latestDialog());

        ShadowToast.reset();
        move(activity, 0, 1);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // A drag while running leaves the stored order as it was.
        assertEquals("Stage 10 Stage 21", names(food.getFoodId()));
    }

    @Test
    public void startIsRefusedWithoutAStageOrWhileAnotherFoodCooks() {
        FoodDetailsActivity empty = TestData.details(TestData.addFood("Egg")).get();
        empty.findViewById(R.id.img_start_time).performClick();
        // A food with no stages is not started, and no service intent is sent.
        assertEquals(toast(R.string.please_add_food_stage_before_start), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, TimerService.class);
        // The activity manager is made to report a running TimerService. The screen refuses to
        // start Rice on that alone, whichever food that service is timing.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        FoodDetailsActivity rice = TestData.details(TestData.addFood("Rice", 1)).get();
        rice.findViewById(R.id.img_start_time).performClick();
        assertEquals(toast(R.string.another_food_is_running), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
        // The start button keeps its start icon after the refusal.
        assertEquals(R.drawable.ic_start, startButton(rice));
    }

    @Test
    public void startPauseAndResume() throws Exception {
        Food food = TestData.addFood("Rice", 1, 2);
        FoodDetailsActivity activity = TestData.details(food).get();
        activity.findViewById(R.id.img_start_time).performClick();
        // Robolectric only records this start, so the service does not run and the clock below is
        // counted by the screen itself.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(TimerService.class.getName(), service.getComponent().getClassName());
        assertEquals("Rice-id", service.getStringExtra("FOOD_ID"));
        assertEquals(0, service.getIntExtra("INT_RUN_TIME", -1));
        assertEquals(0, service.getIntExtra("INT_STAGE_TIME", -1));
        assertEquals(0, service.getIntExtra("INT_STEP_STAGE", -1));
        // A first start sends zero times and step 0 with running status.
        assertEquals(FoodStatus.INT_FOOD_STATUS_RUNNING, service.getIntExtra("INT_STATUS", -1));
        assertEquals(R.drawable.ic_pause, startButton(activity));
        assertEquals("Stage 1", ((TextView) activity.findViewById(R.id.tv_food_prog_name)).getText().toString());
        assertEquals("Doing", row(activity, 0, R.id.tv_prog_status));
        assertEquals("Pending", row(activity, 1, R.id.tv_prog_status));
        shadowMainLooper().idleFor(4, TimeUnit.SECONDS);
        // The screen's first tick also runs at once, so 1 + 4 seconds shows 00:00:05.
        assertEquals("00:00:05", TestData.clock(activity));

        activity.findViewById(R.id.img_start_time).performClick();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals("ACTION_SEND_STATUS", broadcasts.get(broadcasts.size() - 1).getAction());
        // Pause is sent to the service as ACTION_SEND_STATUS with paused status, and the clock
        // then holds for ten seconds.
        assertEquals(FoodStatus.INT_FOOD_STATUS_PAUSE, broadcasts.get(broadcasts.size() - 1).getIntExtra("INT_STATUS", -1));
        assertEquals(R.drawable.ic_play, startButton(activity));
        shadowMainLooper().idleFor(10, TimeUnit.SECONDS);
        assertEquals("00:00:05", TestData.clock(activity));

        activity.findViewById(R.id.img_start_time).performClick();
        assertEquals(R.drawable.ic_pause, startButton(activity));
        shadowMainLooper().idleFor(1, TimeUnit.SECONDS);
        // Resume adds no tick of its own, so one second gives 00:00:06.
        assertEquals("00:00:06", TestData.clock(activity));
    }

    @Test
    public void theFlipClockRollsOverLikeTheTimeItShows() throws Exception {
        // The stage is long enough for the clock to reach an hour without the stage ending.
        FoodDetailsActivity activity = TestData.details(TestData.addFood("Stew", 120)).get();
        activity.findViewById(R.id.img_start_time).performClick();
        // The first tick runs at once, so the clock shows one second more than the time idled.
        int[] seconds = {59, 60, 599, 600, 3600};
        String[] shown = {"00:00:59", "00:01:00", "00:09:59", "00:10:00", "01:00:00"};
        int idled = 1;
        for (int i = 0; i < seconds.length; i++) {
            // Only the difference from the last point is idled, so the time shown adds up. The
            // first pass idles 58 seconds after the immediate tick and shows 59.
            shadowMainLooper().idleFor(seconds[i] - idled, TimeUnit.SECONDS);
            idled = seconds[i];
            assertEquals(shown[i], TestData.clock(activity));
        }
    }

    @Test
    public void aStageEndAsksToAddMinutesOrGoOnAndTheLastStageFinishesTheFood() throws Exception {
        Food food = TestData.addFood("Rice", 1, 1);
        ActivityController<FoodDetailsActivity> controller = TestData.details(food);
        FoodDetailsActivity activity = controller.get();
        activity.findViewById(R.id.img_start_time).performClick();
        // The recorded start is passed to the real service, which then tells the screen when a
        // stage ends.
        TimerService service = TestData.startService(shadowOf(app).getNextStartedService());

        shadowMainLooper().idleFor(60, TimeUnit.SECONDS);
        // At 60 seconds the first stage ends and the stage-end dialog shows; the play icon shows
        // the screen is paused.
        Dialog done = TestData.latestDialog();
        assertEquals("Done: Stage 1", TestData.text(done, R.id.tv_title));
        assertEquals("Next stage", TestData.text(done, R.id.tv_next_stage));
        assertEquals(R.drawable.ic_play, startButton(activity));
        // Leaving and coming back keeps the dialog's stage, though the service went on by itself.
        controller.pause().resume();
        shadowMainLooper().idle();
        // Two minutes are picked in the dialog before going on with the same stage.
        setMinutes(done, 2);
        assertEquals("00:02:00", TestData.text(done, R.id.tv_time));
        TestData.tap(R.id.tv_next);
        assertFalse(done.isShowing());
        assertEquals(R.drawable.ic_pause, startButton(activity));
        // Adding two minutes raises the first stage's stored time to 60000 + 120000 = 180000, and
        // the food runs again.
        assertEquals(180000, DatabaseManager.INSTANCE.getFoodProgListFromDB(food.getFoodId()).get(0).getFoodProgressTime());

        shadowMainLooper().idleFor(119, TimeUnit.SECONDS);
        // After 119 seconds there is no new dialog; one second more ends the stage again.
        assertSame(done, TestData.latestDialog());
        shadowMainLooper().idleFor(1, TimeUnit.SECONDS);
        assertEquals("Done: Stage 1", TestData.text(TestData.latestDialog(), R.id.tv_title));
        TestData.tap(R.id.tv_next_stage);
        assertEquals("Stage 2", ((TextView) activity.findViewById(R.id.tv_food_prog_name)).getText().toString());
        List<FoodProgress> stages = DatabaseManager.INSTANCE.getFoodProgListFromDB(food.getFoodId());
        assertEquals(FoodStatus.INT_FOOD_STATUS_STOP, stages.get(0).getFoodProgressStatus());
        // After moving on, the first stage is stored as stopped with its time back at 60000, and
        // the second stage is running.
        assertEquals(60000, stages.get(0).getFoodProgressTime());
        assertEquals(FoodStatus.INT_FOOD_STATUS_RUNNING, stages.get(1).getFoodProgressStatus());

        shadowMainLooper().idleFor(61, TimeUnit.SECONDS);
        // At the end of the last stage, the dialog's button reads Done instead of Next stage.
        assertEquals("Done", TestData.text(TestData.latestDialog(), R.id.tv_next_stage));
        controller.pause().resume();
        shadowMainLooper().idle();
        long now = System.currentTimeMillis();
        TestData.tap(R.id.tv_next_stage);
        Dialog finish = TestData.latestDialog();
        assertEquals("Rice", TestData.text(finish, R.id.tv_title));
        // Duration is the sum of the stored stage durations, 60000 + 60000. The first stage took
        // 61 s, the two added minutes 120 s and the second stage 61 s, which gives 242 s of
        // cooking.
        assertEquals("Duration: 00:02:00", TestData.text(finish, R.id.tv_duration));
        // 242 seconds of cooking, rounded down to whole minutes.
        assertEquals("Real time: 00:04:00", TestData.text(finish, R.id.tv_real_time));
        List<FoodHistory> history = DatabaseManager.INSTANCE.getFoodHistoryList();
        assertEquals(1, history.size());
        assertEquals("Rice-id", history.get(0).getFoodId());
        // History stores the rounded 240000. Its timestamp is the finish time minus the 242000 ms
        // run, which the bounds below check between now and the end of the tap.
        assertEquals(240000, history.get(0).getTimeDuration());
        long started = history.get(0).getTimeStamp();
        assertTrue(started >= now - 242000 && started <= System.currentTimeMillis() - 242000);
        // Finishing the food makes the service stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf());

        TestData.tap(R.id.tv_cancel);
        assertEquals(TimerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Cancel in the finish dialog stops TimerService and finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheStageEndDialogOffTheNextStageStartsByItself() throws Exception {
        // With the stage-end dialog turned off, the screen goes straight on to the next stage.
        PreferencesUtils.saveBooleanPreferences("BOOLEAN_SHOW_DIALOG", false, app);
        Food food = TestData.addFood("Rice", 1, 1);
        FoodDetailsActivity activity = TestData.details(food).get();
        activity.findViewById(R.id.img_start_time).performClick();
        shadowMainLooper().idleFor(60, TimeUnit.SECONDS);
        assertNull(TestData.latestDialog());
        assertEquals("Stage 2", ((TextView) activity.findViewById(R.id.tv_food_prog_name)).getText().toString());
        assertEquals(FoodStatus.INT_FOOD_STATUS_RUNNING, DatabaseManager.INSTANCE.getFoodProgListFromDB(food.getFoodId()).get(1).getFoodProgressStatus());
        assertEquals("Done", row(activity, 0, R.id.tv_prog_status));
        assertEquals("Doing", row(activity, 1, R.id.tv_prog_status));

        shadowMainLooper().idleFor(61, TimeUnit.SECONDS);
        // The last stage still ends with the dialog, and its button reads Done.
        assertEquals("Done", TestData.text(TestData.latestDialog(), R.id.tv_next_stage));
    }

    @Test
    public void comingBackTheScreenTakesTheServicesTime() throws Exception {
        ActivityController<FoodDetailsActivity> controller = TestData.details(TestData.addFood("Rice", 10));
        controller.get().findViewById(R.id.img_start_time).performClick();
        TestData.startService(shadowOf(app).getNextStartedService());
        shadowMainLooper().idleFor(4, TimeUnit.SECONDS);
        controller.pause();
        // While paused, the screen's own clock stays at 00:00:05 even though ten seconds pass.
        shadowMainLooper().idleFor(10, TimeUnit.SECONDS);
        assertEquals("00:00:05", TestData.clock(controller.get()));
        controller.resume();
        shadowMainLooper().idle();
        // On resume the screen takes the service's time: 1000 from the immediate tick plus 14 s is
        // 15000, shown as 00:00:15.
        assertEquals("00:00:15", TestData.clock(controller.get()));
        shadowMainLooper().idleFor(1, TimeUnit.SECONDS);
        assertEquals("00:00:16", TestData.clock(controller.get()));
    }

    @Test
    public void aScreenOpenedRingingTakesTheServicesTimeAgainAfterALeaveAndFinishesTheFood() throws Exception {
        ActivityController<FoodDetailsActivity> ringing = leaveRingAndComeBack(TestData.details(TestData.addFood("Rice", 1, 2)));
        // The two-minute second stage began at run time 61 s and ends when its stage time reaches
        // 121 s, so at 61 + 121 = 182. The helper left the run time at 81, so 101 more seconds are
        // needed.
        shadowMainLooper().idleFor(101, TimeUnit.SECONDS);
        assertEquals("Done", TestData.text(TestData.latestDialog(), R.id.tv_next_stage));
        TestData.tap(R.id.tv_next_stage);
        assertEquals("Rice", TestData.text(TestData.latestDialog(), R.id.tv_title));
        assertEquals(1, DatabaseManager.INSTANCE.getFoodHistoryList().size());
    }

    @Test
    public void theScreenLeftUnderTheRingingOneFollowsTheServiceOnceASecondWhenBackInFront() throws Exception {
        ActivityController<FoodDetailsActivity> left = TestData.details(TestData.addFood("Rice", 1, 2));
        ActivityController<FoodDetailsActivity> ringing = leaveRingAndComeBack(left);
        ringing.pause();
        left.restart().resume();
        // The ringing screen is stopped and destroyed only after the first screen is back in
        // front.
        ringing.stop().destroy();
        shadowMainLooper().idle();
        shadowMainLooper().idleFor(5, TimeUnit.SECONDS);
        // The first screen takes the service's 81 seconds and then follows it: 81 + 5 = 86, shown
        // as 00:01:26.
        assertEquals("00:01:26", TestData.clock(left.get()));
    }

    /** Starts the food, leaves its screen until the service opens one ringing, moves on, leaves that one for 7 s and comes back. */
    private ActivityController<FoodDetailsActivity> leaveRingAndComeBack(ActivityController<FoodDetailsActivity> left) throws Exception {
        left.get().findViewById(R.id.img_start_time).performClick();
        TestData.startService(shadowOf(app).getNextStartedService());
        left.pause().stop();
        // Sixty seconds in, the first stage ends with the screen away, so the service opens a new
        // screen ringing.
        shadowMainLooper().idleFor(60, TimeUnit.SECONDS);
        ActivityController<FoodDetailsActivity> ringing = Robolectric.buildActivity(FoodDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TestData.tap(R.id.tv_next_stage);
        shadowMainLooper().idleFor(3, TimeUnit.SECONDS);
        // Going on to the next stage and waiting three seconds gives 61 + 3 = 64 seconds.
        assertEquals("00:01:04", TestData.clock(ringing.get()));
        ringing.pause().stop();
        shadowMainLooper().idleFor(7, TimeUnit.SECONDS);
        ringing.restart().resume();
        shadowMainLooper().idleFor(10, TimeUnit.SECONDS);
        // The service kept counting through the seven seconds away, so back in front the screen
        // shows 64 + 7 + 10 = 81 seconds.
        assertEquals("00:01:21", TestData.clock(ringing.get()));
        return ringing;
    }

    @Test
    public void showsTheFinishDialogOfAnotherFoodOnly() {
        TestData.addFood("Rice", 1);
        FoodDetailsActivity egg = TestData.details(TestData.addFood("Egg", 3)).get();
        app.sendBroadcast(new Intent("ACTION_SHOW_DIALOG").putExtra("FOOD_ID", "Egg-id").putExtra("INT_RUN_TIME", 60000));
        shadowMainLooper().idle();
        // The Egg screen ignores ACTION_SHOW_DIALOG for its own food, so no dialog opens.
        assertNull(TestData.latestDialog());

        app.sendBroadcast(new Intent("ACTION_SHOW_DIALOG").putExtra("FOOD_ID", "Rice-id").putExtra("INT_RUN_TIME", 90000));
        shadowMainLooper().idle();
        Dialog finish = TestData.latestDialog();
        assertEquals("Rice", TestData.text(finish, R.id.tv_title));
        // For Rice it shows the finish dialog with 90000 ms rounded down to one minute, and it
        // adds the history row.
        assertEquals("Real time: 00:01:00", TestData.text(finish, R.id.tv_real_time));
        assertEquals("Rice-id", DatabaseManager.INSTANCE.getFoodHistoryList().get(0).getFoodId());
        TestData.tap(R.id.tv_cancel);
        // Cancel in that dialog finishes the Egg screen.
        assertTrue(egg.isFinishing());
    }
}
