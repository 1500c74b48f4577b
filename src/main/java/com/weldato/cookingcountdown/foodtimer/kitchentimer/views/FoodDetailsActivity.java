/*
 * Shows one food's ordered list of cooking stages, lets the user add, edit, delete and reorder
 * them, and runs an on-screen clock that steps through the stages while TimerService times the
 * same food in the background. The tick runnable, the broadcast receiver and the dialog handlers
 * all read and write the same counters: the total run time, the time spent in the current stage,
 * the current stage index and the status. Broadcasts keep the screen and the service in step: on
 * resume the screen asks for the time, the service answers with time updates, and the screen sends
 * status changes and its counters after a stage-end dialog closes. When a stage's allowed time
 * runs out, the screen either waits in a stage-end dialog or moves on by itself. After the last
 * stage it records a history entry and shows a finish dialog.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.views;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.adapters.FoodProgAdapter;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databases.DatabaseManager;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.ActivityFoodDetailsBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogClockBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogConfirmDialogBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogDetailsFoodProgBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogDoneStageBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogFinishFoodBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.databinding.DialogInputFoodProgBinding;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.helper.RecyclerItemTouchHelper;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.interfaces.Callback;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.Food;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodHistory;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodProgress;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.models.FoodStatus;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.services.TimerService;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.Ads;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.Converter;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.Permission;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.PreferencesUtils;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.utils.Utils;
import com.weldato.cookingcountdown.foodtimer.kitchentimer.widget.CircularSeekBar;

import java.util.Collections;
import java.util.List;

/**
 * Each stage is persisted through DatabaseManager after every status or time change, and the list
 * held here is often reloaded from the database so the adapter shows the stored state.
 */
public class FoodDetailsActivity extends AppCompatActivity {

    /**
     * Bound views of the main layout, set in onCreate and used by every UI update below.
     */
    private ActivityFoodDetailsBinding mBinding;
    private Food mFood;
    /**
     * Stages in display order; the adapter is given this same list, but several paths replace it
     * with a fresh database read and hand the new list to the adapter.
     */
    private List<FoodProgress> mFoodProgList;
    private FoodProgAdapter mAdapter;
    private Handler mHandler;
    /**
     * Total milliseconds since the food was started, increased by 1000 per counted tick and shown
     * as HH:MM:SS.
     */
    private int mRunTime = 0;
    /**
     * Identifies the food being shown; set from the launch intent's FOOD_ID extra and sent with
     * every request to the service.
     */
    private String mFoodId = "";
    /**
     * Selects, in the duration dialog, between adding a new stage (true) and updating the stage
     * being edited (false).
     */
    private boolean isCreate = true;
    /**
     * Starts as prepare, meaning the food has not been started, and the tick loop is only started
     * when the status is something else.
     */
    private int mStatus = FoodStatus.INT_FOOD_PREPARE;
    /**
     * Index into mFoodProgList of the stage being timed; -1 until the food is started or a launch
     * intent or broadcast supplies it.
     */
    private int mStepStage = -1;
    /**
     * Milliseconds spent in the current stage; compared each tick with that stage's allowed time
     * and reset to 0 when a stage ends.
     */
    private int mStageTime = 0;
    /**
     * Handles time updates from the service for this screen and finish notices for other foods;
     * registered only between onResume and onPause.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_RECEIVER_TIME")) {
                Log.e("REQUEST_TIME", mRunTime + " " + mStageTime + " " + mStepStage + " " + mStatus);
                // Counters are overwritten only when the broadcast carries full state and no
                // stage-end dialog waits for the user's choice, as the service has gone on without
                // it. Otherwise the screen is refreshed from the values already held.
                if (intent.getBooleanExtra("BOOLEAN_INCLUDE_INFO", false) && !(dialogFinishStage != null && dialogFinishStage.isShowing())) {
                    // Missing extras fall back to 0 for the counters and stage index and to pause
                    // for the status.
                    mRunTime = intent.getIntExtra("INT_RUN_TIME", 0);
                    mStageTime = intent.getIntExtra("INT_STAGE_TIME", 0);
                    mStepStage = intent.getIntExtra("INT_STEP_STAGE", 0);
                    mStatus = intent.getIntExtra("INT_STATUS", FoodStatus.INT_FOOD_STATUS_PAUSE);
                }
                // The button icon is refreshed before the digits so both match the counters just
                // received.
                setUpState();
                setUpTimeClock();
                // A ringing flag means the service reports that the current stage's time is up.
                if (intent.getBooleanExtra("BOOLEAN_RINGING", false)) {
                    // The stage-end dialog is shown when the preference is on, which is the
                    // default, or when this is the last stage, so the last stage always waits for
                    // the user; otherwise the screen advances on its own.
                    if (PreferencesUtils.getBooleanPreference("BOOLEAN_SHOW_DIALOG", FoodDetailsActivity.this, true) ||
                            (mStepStage == mFoodProgList.size() - 1)) {
                        showDialogFinishStage(mFoodProgList.get(mStepStage));
                    } else {
                        // Ends the current stage: its stage counter goes back to 0, it is marked
                        // stopped and its time is reset to its planned duration before being
                        // saved.
                        mStageTime = 0;
                        mFoodProgList.get(mStepStage).setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_STOP);
                        mFoodProgList.get(mStepStage).setFoodProgressTime(mFoodProgList.get(mStepStage).getFoodProgressDuration());
                        DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(mStepStage));
                        mStepStage++;
                        // Moving past the last index means every stage is done, so the food is
                        // finished.
                        if (mStepStage >= mFoodProgList.size()) {
                            mBinding.tvFoodProgName.setText(mFood.getFoodName());
                            mFoodProgList.get(mStepStage - 1).setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_STOP);
                            DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(mStepStage - 1));
                            mStatus = FoodStatus.INT_FOOD_STATUS_STOP;
                            mBinding.imgStartTime.setImageResource(R.drawable.ic_start);
                            resetClock();
                            // Clears the posted ticks so the clock stops counting for the finished
                            // food.
                            mHandler.removeCallbacksAndMessages(null);
                            // An empty id and -1 tell showDialogFinish to use this food and the
                            // current mRunTime.
                            showDialogFinish("", -1);

                        } else {
                            // Another stage remains: it becomes the running stage, its name
                            // replaces the header and it is saved as running.
                            mBinding.imgStartTime.setImageResource(R.drawable.ic_pause);
                            mBinding.tvFoodProgName.setText(mFoodProgList.get(mStepStage).getFoodProgressName());
                            mFoodProgList.get(mStepStage).setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_RUNNING);
                            DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(mStepStage));
                            mStatus = FoodStatus.INT_FOOD_STATUS_RUNNING;

                        }
                        // Reloads the stages so the adapter shows the statuses just written to the
                        // database.
                        mFoodProgList = DatabaseManager.INSTANCE.getFoodProgListFromDB(mFoodId);
                        mAdapter.setFoodProgressList(mFoodProgList);
                        mAdapter.notifyDataSetChanged();
                    }
                    // Clears the flag on this received Intent object only.
                    intent.putExtra("BOOLEAN_RINGING", false);
                }
                // The receiver restarts the tick loop whenever the state is past prepare. This
                // resumes the clock after the service reports the current time, for example after
                // onResume's ACTION_REQUEST_TIME broadcast; the next tick is a second later, as the
                // service's is.
                if (mStatus != FoodStatus.INT_FOOD_PREPARE) mHandler.postDelayed(mTick, 1000);
            } else if (intent.getAction().equals("ACTION_SHOW_DIALOG")) {
                // Finish notices for the food shown here are skipped, since this screen raises its
                // own finish dialog; notices for any other food show that food's finish dialog
                // with the run time carried in the broadcast.
                if (!mFoodId.equals(intent.getStringExtra("FOOD_ID"))) {
                    showDialogFinish(intent.getStringExtra("FOOD_ID"), intent.getIntExtra("INT_RUN_TIME", 0));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView on the next line sets the content view again from the
        // same layout and returns the binding that mBinding keeps.
        setContentView(R.layout.activity_food_details);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_food_details);
        // The activity must be launched with extras containing FOOD_ID; getExtras() is
        // dereferenced without a check.
        mFoodId = getIntent().getExtras().getString("FOOD_ID");
        // When the launch intent carries the full timer state, the counters and status are taken
        // from it and shown at once; otherwise they keep their defaults until the service answers
        // the request sent in onResume.
        if (getIntent().getBooleanExtra("BOOLEAN_INCLUDE_INFO", false)) {
            mRunTime = getIntent().getIntExtra("INT_RUN_TIME", 0);
            mStageTime = getIntent().getIntExtra("INT_STAGE_TIME", 0);
            mStepStage = getIntent().getIntExtra("INT_STEP_STAGE", 0);
            mStatus = getIntent().getIntExtra("INT_STATUS", FoodStatus.INT_FOOD_STATUS_PAUSE);
            setUpTimeClock();
            setUpState();
        }

        // The food's name is shown in the header until a stage starts running.
        mFood = DatabaseManager.INSTANCE.getFoodById(mFoodId);
        mBinding.tvFoodProgName.setText(mFood.getFoodName());
        mFoodProgList = DatabaseManager.INSTANCE.getFoodProgListFromDB(mFoodId);
        // A launch while ringing shows the stage-end dialog for mStepStage, which has to have been
        // set from the launch intent's state above for the index to be valid.
        if (getIntent().getBooleanExtra("BOOLEAN_RINGING", false)) {
            showDialogFinishStage(mFoodProgList.get(mStepStage));
            getIntent().putExtra("BOOLEAN_RINGING", false);
        }
        // mHandler must exist before the tick loop starts on the next line, since mTick
        // posts to it.
        mHandler = new Handler();
        // onCreate runs on the UI thread, so runOnUiThread runs mTick immediately: the first tick
        // counts one second right away and then reposts itself.
        if (mStatus != FoodStatus.INT_FOOD_PREPARE) runOnUiThread(mTick);

        // The list's size changes as stages are added and removed, so fixed size is turned off.
        mBinding.recycleView.setHasFixedSize(false);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));

        setDigitClock();
        setOnClickView();

        // Allows dragging rows up and down to reorder and swiping left to delete; both handlers go
        // to mSwipeListener, which blocks them while the food is running or paused.
        RecyclerItemTouchHelper touchCallback = new RecyclerItemTouchHelper.Builder(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT)
                .bgColorSwipeLeft(getResources().getColor(R.color.colorBlueText))
                .bgColorSwipeRight(getResources().getColor(R.color.colorBlueText))
                .drawableSwipeRight(getResources().getDrawable(R.drawable.ic_trash_hover))
                .setSwipeEnabled(true)
                .setDragEnabled(true).onItemSwipeListener(mSwipeListener).build();
        new ItemTouchHelper(touchCallback).attachToRecyclerView(mBinding.recycleView);
        // The adapter is given mFoodProgList itself, so removals and swaps made on the list are
        // seen by the adapter before the notify calls.
        mAdapter = new FoodProgAdapter(this, mFoodProgList);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mBinding.recycleView.setAdapter(mAdapter);
        // The banner area is hidden when the ad fails and shown once an ad loads or is opened.
        Ads.showBanner(this, mBinding.layoutAds, new Ads.OnAdsListener() {
            @Override
            public void onError() {
                mBinding.layoutAds.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                mBinding.layoutAds.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdOpened() {
                mBinding.layoutAds.setVisibility(View.VISIBLE);
            }
        });
        Ads.showInterstitial(this);
    }

    /**
     * Maps the status to the start button icon: running shows pause, paused shows play, and stop,
     * prepare or pending show start; any other value leaves the icon as it is.
     */
    private void setUpState() {
        if (mStatus == FoodStatus.INT_FOOD_STATUS_RUNNING) {
            mBinding.imgStartTime.setImageResource(R.drawable.ic_pause);
        } else if (mStatus == FoodStatus.INT_FOOD_STATUS_PAUSE) {
            mBinding.imgStartTime.setImageResource(R.drawable.ic_play);
        } else if (mStatus == FoodStatus.INT_FOOD_STATUS_STOP || mStatus == FoodStatus.INT_FOOD_PREPARE || mStatus == FoodStatus.INT_FOOD_PENDING) {
            mBinding.imgStartTime.setImageResource(R.drawable.ic_start);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("ACTION_RECEIVER_TIME");
        filter.addAction("ACTION_SHOW_DIALOG");
        // The receiver is registered while the screen is in front, until onPause, and listens for
        // time updates from the service and for finish notices about other foods.
        registerReceiver(mReceiver, filter);
        // Only when the launch intent did not carry the state does the screen ask the service for
        // the current time; onPause clears that flag, so every later resume asks again.
        if (!getIntent().getBooleanExtra("BOOLEAN_INCLUDE_INFO", false)) {
            Intent intent = new Intent("ACTION_REQUEST_TIME");
            intent.putExtra("FOOD_ID", mFoodId);
            sendBroadcast(intent);
        }
        // Marks this screen as being in front; onPause sets the flag back to false.
        PreferencesUtils.saveBooleanPreferences("FOOD_DETAILS_RUNNING", true, this);
    }

    /**
     * Splits mRunTime in milliseconds into six digits HH:MM:SS. For 3,725,000 ms the hours are
     * 3,725,000 / 3,600,000 = 1, the remainder 125,000 gives 2 minutes and 5,000 ms, so the digits
     * read 0 1 : 0 2 : 0 5.
     */
    private void setUpTimeClock() {
        int tenHours = mRunTime / (60 * 60 * 10 * 1000);
        int oneHours = mRunTime / (60 * 60 * 1000) % 10;
        int tenMinutes = mRunTime % (60 * 60 * 1000) / (10 * 60 * 1000);
        int oneMinutes = mRunTime % (60 * 60 * 1000) / (60 * 1000) % 10;
        int tenSeconds = (mRunTime % (60 * 60 * 1000) % (60 * 1000)) / (10 * 1000);
        int oneSeconds = (mRunTime % (60 * 60 * 1000) % (60 * 1000)) / (1000) % 10;
        mBinding.tabDigitH1.setChar(tenHours);
        mBinding.tabDigitH2.setChar(oneHours);
        mBinding.tabDigitM1.setChar(tenMinutes);
        mBinding.tabDigitM2.setChar(oneMinutes);
        mBinding.tabDigitS1.setChar(tenSeconds);
        mBinding.tabDigitS2.setChar(oneSeconds);
    }

    /**
     * All three views share mOnClickListener, which tells them apart by view id.
     */
    private void setOnClickView() {
        mBinding.layoutAddFood.setOnClickListener(mOnClickListener);
        mBinding.imgStartTime.setOnClickListener(mOnClickListener);
        mBinding.imgBack.setOnClickListener(mOnClickListener);
    }

    /**
     * Prepares the two separator views between hours, minutes and seconds and turns the style flag
     * off on the three tens-place digits; called once from onCreate.
     */
    private void setDigitClock() {
        mBinding.tabDigit1.setTextCalculate(":");
        mBinding.tabDigit2.setTextCalculate(":");
        mBinding.tabDigit1.setChar(10);
        mBinding.tabDigit2.setChar(10);
        mBinding.tabDigit1.requestLayout();
        mBinding.tabDigit2.requestLayout();
        mBinding.tabDigitS1.setStyle(false);
        mBinding.tabDigitM1.setStyle(false);
        mBinding.tabDigitH1.setStyle(false);
    }

    /**
     * The stage being added or edited, shared by the name dialog, the duration dialog and the
     * stage-end dialog's initial value; null means a new stage will be created.
     */
    FoodProgress foodStage = null;
    /**
     * Last name text accepted by the length check; used to restore the field when an edit goes
     * over 50 characters.
     */
    String charName;

    /**
     * First step of adding or editing a stage: the user enters a name and description, and Next
     * opens showDialogClock to choose the duration.
     */
    private void showDialogInputFoodStage() {
        // Starts empty each time; when an existing name is filled in below, the text watcher is
        // not yet attached, so charName stays empty until the user types.
        charName = "";
        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogInputFoodProgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_input_food_prog, null, false);
        dialog.setContentView(binding.getRoot());
        // When editing, the fields are filled from the stage chosen in the details dialog.
        if (foodStage != null) {
            binding.edtFoodName.setText(foodStage.getFoodProgressName());
            binding.edtDescription.setText(foodStage.getFoodProgressDes());
        }

        binding.edtFoodName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text over 50 characters is replaced by the last accepted text with the cursor at
                // its end. Setting that text fires this callback again with a valid length, which
                // stores it as charName once more.
                if (charSequence.toString().length() > 50) {
                    Log.e("TEXT", "ERROR " + charSequence.toString() + " " + charSequence.toString().length());
                    Toast.makeText(FoodDetailsActivity.this, R.string.food_stage_name_maximum_50_character, Toast.LENGTH_SHORT).show();
                    binding.edtFoodName.setText(charName);
                    binding.edtFoodName.setSelection(charName.length());
                } else {
                    Log.e("TEXT", charSequence.toString() + " " + charSequence.toString().length());
                    charName = charSequence.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects a name that is empty or made only of space characters; for example "   "
                // becomes "" after the spaces are removed and is refused.
                if (binding.edtFoodName.getText().toString().replace(" ", "").length() == 0 || binding.edtFoodName.getText().toString().length() == 0) {
                    Toast.makeText(FoodDetailsActivity.this, R.string.food_stage_name_at_least_1_character, Toast.LENGTH_SHORT).show();
                } else {
                    // A new stage gets a generated id, zero duration and time, prepare status and
                    // a sort index equal to the current list size, which places it last; with
                    // three stages it gets index 3.
                    if (foodStage == null)
                        foodStage = new FoodProgress(Utils.generateId(), mFoodId, binding.edtFoodName.getText().toString(), binding.edtDescription.getText().toString(), 0L, 0L, FoodStatus.INT_FOOD_PREPARE, mFoodProgList.size());
                    else {
                        // Editing changes the stage object in place; it is written to the database
                        // only when the duration dialog is saved.
                        foodStage.setFoodProgressName(binding.edtFoodName.getText().toString());
                        foodStage.setFoodProgressDes(binding.edtDescription.getText().toString());
                    }
                    // The duration dialog continues with the same foodStage, so name and
                    // description are carried over.
                    showDialogClock();
                    dialog.dismiss();
                }

            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dropping foodStage makes the next add start from an empty stage.
                foodStage = null;
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Kept in a field so the receiver can check whether a stage-end dialog is waiting and, if so,
     * keep its counters rather than overwrite them.
     */
    Dialog dialogFinishStage;

    /**
     * Lets the user either give the finished stage more minutes (tvNext) or move to the next stage
     * (tvNextStage). The dialog cannot be closed by Back or by touching outside, and closing it by
     * either button sends the resulting counters to the service.
     */
    private void showDialogFinishStage(final FoodProgress foodProgress) {
        dialogFinishStage = new Dialog(this);
        dialogFinishStage.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogFinishStage.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final DialogDoneStageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_done_stage, null, false);

        dialogFinishStage.setContentView(binding.getRoot());
        // On the last stage the next-stage button reads done, as pressing it finishes the food.
        if (mStepStage == mFoodProgList.size() - 1) {
            binding.tvNextStage.setText(R.string.done);
        }
        binding.tvTitle.setText(getResources().getString(R.string.done) + ": " + foodProgress.getFoodProgressName());
        binding.seekTime.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser) {
                // A progress of 0 is pushed back to 1, so at least one extra minute is offered;
                // setProgress calls this listener again with 1, which updates the time label.
                if (progress == 0) {
                    Toast.makeText(FoodDetailsActivity.this, R.string.duration_time_at_least_1_minute, Toast.LENGTH_SHORT).show();
                    binding.seekTime.setProgress(1);
                } else {
                    // The seek bar works in minutes; a progress of 5 shows 5 × 60 × 1000 = 300,000
                    // ms.
                    binding.tvTime.setText(Converter.convertMilliseconds(progress * 60 * 1000));
                }
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }
        });
        // The starting value comes from the field foodStage, the stage last opened in the add or
        // edit flow, not from foodProgress; with no such stage it is 5 minutes. A duration of
        // 900,000 ms gives 15.
        binding.seekTime.setProgress(foodStage != null ? (int) (foodStage.getFoodProgressDuration() / 60 / 1000) : 5);

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extending adds the chosen minutes to the stage's allowed time while mStageTime
                // keeps its value, so counting continues up to the new limit; a 300,000 ms stage
                // given 3 more minutes runs until its stage time passes 480,000 ms.
                mFoodProgList.get(mStepStage).setFoodProgressTime(foodProgress.getFoodProgressTime() + binding.seekTime.getProgress() * 60 * 1000);
                // Setting the status back to running lets mTick count again, since it skips
                // counting while paused.
                mStatus = FoodStatus.INT_FOOD_STATUS_RUNNING;
                DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(mStepStage));
                mBinding.imgStartTime.setImageResource(R.drawable.ic_pause);
                // Dismissing fires the dismiss listener below, which sends the updated counters to
                // the service.
                dialogFinishStage.dismiss();
            }
        });

        binding.tvNextStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the stage the same way as the automatic path: counter reset, stage marked
                // stopped with its time reset to its duration, and saved.
                mStageTime = 0;
                foodProgress.setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_STOP);
                foodProgress.setFoodProgressTime(foodProgress.getFoodProgressDuration());
                DatabaseManager.INSTANCE.updateFoodProgToDB(foodProgress);
                mStepStage++;
                // Past the last index the food is finished: the header goes back to the food name,
                // the clock is cleared, ticks are removed and the finish dialog records the run.
                if (mStepStage >= mFoodProgList.size()) {
                    mBinding.tvFoodProgName.setText(mFood.getFoodName());
                    mFoodProgList.get(mStepStage - 1).setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_STOP);
                    DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(mStepStage - 1));
                    mStatus = FoodStatus.INT_FOOD_STATUS_STOP;
                    mBinding.imgStartTime.setImageResource(R.drawable.ic_start);
                    resetClock();
                    mHandler.removeCallbacksAndMessages(null);
                    showDialogFinish("", -1);
                } else {
                    // Otherwise the next stage becomes the running one and the clock keeps
                    // counting from the current total.
                    mBinding.imgStartTime.setImageResource(R.drawable.ic_pause);
                    mBinding.tvFoodProgName.setText(mFoodProgList.get(mStepStage).getFoodProgressName());
                    mFoodProgList.get(mStepStage).setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_RUNNING);
                    DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(mStepStage));
                    mStatus = FoodStatus.INT_FOOD_STATUS_RUNNING;

                }
                // Reloads the stages so the list shows the new statuses.
                mFoodProgList = DatabaseManager.INSTANCE.getFoodProgListFromDB(mFoodId);
                mAdapter.setFoodProgressList(mFoodProgList);
                mAdapter.notifyDataSetChanged();
                dialogFinishStage.dismiss();
            }
        });

        dialogFinishStage.setCanceledOnTouchOutside(false);
        // Consumes the Back key so the dialog stays until one of its buttons is pressed.
        dialogFinishStage.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Sends the counters and status after every close, so the service goes on from the choice
        // made here.
        dialogFinishStage.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Intent intent = new Intent("ACTION_SEND_TIME");
                intent.putExtra("FOOD_ID", mFoodId);
                intent.putExtra("INT_RUN_TIME", mRunTime);
                intent.putExtra("INT_STAGE_TIME", mStageTime);
                intent.putExtra("INT_STEP_STAGE", mStepStage);
                intent.putExtra("INT_STATUS", mStatus);
                sendBroadcast(intent);
            }
        });

        dialogFinishStage.show();
    }

    /**
     * Asks before deleting the stage at posFood. On confirm, the stage is deleted from the
     * database by id, removed from the shared list and its row removed from the adapter.
     */
    private void showDialogConfirm(final int posFood) {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogConfirmDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_confirm_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        binding.tvMess.setText(getResources().getString(R.string.do_you_want_delete_this_food_stage));

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("POS_DELETE", posFood + "");
                Log.e("POS_DELETE", DatabaseManager.INSTANCE.deleteFoodProgById(mFoodProgList.get(posFood).getFoodProgressId()) + "");
                mFoodProgList.remove(posFood);
                mAdapter.notifyItemRemoved(posFood);
                dialog.dismiss();
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Runs however the dialog closes, so a row that was swiped aside is bound again when the
        // user cancels.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mAdapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }

    /**
     * Second step of adding or editing a stage: the user picks a duration in minutes and Save
     * either adds foodStage or updates it.
     */
    private void showDialogClock() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final DialogClockBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_clock, null, false);
        dialog.setContentView(binding.getRoot());

        binding.seekTime.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser) {
                binding.tvTime.setText(Converter.convertMilliseconds(progress * 60 * 1000));
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }
        });
        // When editing, the seek bar starts at the stage's duration in whole minutes; when adding,
        // it starts at 5.
        binding.seekTime.setProgress(!isCreate ? (int) (foodStage.getFoodProgressDuration() / 60 / 1000) : 5);

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A duration of 0 is refused and the dialog stays open.
                if (binding.seekTime.getProgress() == 0) {
                    Toast.makeText(FoodDetailsActivity.this, R.string.duration_time_at_least_1_minute, Toast.LENGTH_SHORT).show();
                } else {

                    // A new stage gets both its planned duration and its allowed time from the
                    // chosen minutes, is added to the database and appended to the list.
                    if (isCreate) {
                        Log.e("TIME_DIALOG_CREATE", binding.seekTime.getProgress() * 60 * 1000 + " ");
                        foodStage.setFoodProgressDuration(binding.seekTime.getProgress() * 60 * 1000);
                        foodStage.setFoodProgressTime(binding.seekTime.getProgress() * 60 * 1000);
                        DatabaseManager.INSTANCE.addFoodProgToDB(foodStage);
                        mFoodProgList.add(foodStage);
                    } else {
                        Log.e("TIME_DIALOG_EDIT", binding.seekTime.getProgress() * 60 * 1000 + " ");
                        foodStage.setFoodProgressDuration(binding.seekTime.getProgress() * 60 * 1000);
                        foodStage.setFoodProgressTime(binding.seekTime.getProgress() * 60 * 1000);
                        DatabaseManager.INSTANCE.updateFoodProgToDB(foodStage);
                        mFoodProgList = DatabaseManager.INSTANCE.getFoodProgListFromDB(mFoodId);
                        isCreate = true;
                    }

                    // A new adapter over the current list replaces the old one and the view
                    // scrolls to the last row; mAdapter now refers to it, so later notify calls go
                    // to this adapter.
                    mAdapter = new FoodProgAdapter(FoodDetailsActivity.this, mFoodProgList);
                    mAdapter.setOnItemClickListener(mOnItemClickListener);
                    mBinding.recycleView.setAdapter(mAdapter);
                    mBinding.recycleView.scrollToPosition(mFoodProgList.size() - 1);
                    dialog.dismiss();

                }
            }
        });

        // Cancel returns to the name dialog with foodStage kept, so its fields are filled from the
        // same stage.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogInputFoodStage();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows a stage's name, description and duration; Edit opens the add or edit flow only when
     * the food is neither running nor paused.
     */
    private void showDialogDetails(final FoodProgress foodProgress) {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final DialogDetailsFoodProgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_details_food_prog, null, false);
        dialog.setContentView(binding.getRoot());
        binding.tvTitle.setText(foodProgress.getFoodProgressName());
        binding.tvDescription.setText(foodProgress.getFoodProgressDes());
        binding.tvDuration.setText(getResources().getString(R.string.duration) + " " + Converter.convertMilliseconds(foodProgress.getFoodProgressDuration()));

        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mStatus == FoodStatus.INT_FOOD_STATUS_RUNNING || mStatus == FoodStatus.INT_FOOD_STATUS_PAUSE) {
                    Toast.makeText(FoodDetailsActivity.this, R.string.can_not_change_stage_when_runing_please_finish_food, Toast.LENGTH_SHORT).show();
                } else {
                    // foodStage becomes this stage so the name and duration dialogs edit it;
                    // isCreate was already set to false by the item click.
                    foodStage = foodProgress;
                    showDialogInputFoodStage();
                    dialog.dismiss();
                }
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the finish summary for a food and stores a history entry for it on each call. An empty
     * foodId means this screen's food, and a runtime of -1 means the current mRunTime.
     */
    private void showDialogFinish(String foodId, int runtime) {
        String finishedFoodId = foodId;
        int finishedRunTime = runtime;
        if (foodId.equals("")) finishedFoodId = mFoodId;
        if (runtime == -1) finishedRunTime = mRunTime;
        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final DialogFinishFoodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_finish_food, null, false);
        dialog.setContentView(binding.getRoot());
        binding.tvTitle.setText(DatabaseManager.INSTANCE.getFoodById(finishedFoodId).getFoodName());
        binding.tvDuration.setText(getResources().getString(R.string.duration) + " " + Converter.convertMilliseconds(DatabaseManager.INSTANCE.getDurationFood(finishedFoodId)));
        // real time is rounded down to whole minutes
        long realTime = finishedRunTime - (finishedRunTime % (60 * 1000));
        binding.tvRealTime.setText(getResources().getString(R.string.real_time) + " " + Converter.convertMilliseconds(realTime));

        // The start time is taken as now minus the unrounded run time, so a 185,000 ms run is
        // stored as having started 185 seconds ago.
        FoodHistory foodHistory = new FoodHistory(Utils.generateId(), finishedFoodId, realTime, System.currentTimeMillis() - finishedRunTime);

        DatabaseManager.INSTANCE.addFoodHisToDB(foodHistory);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the summary stops the timer service and leaves the screen.
                stopService(new Intent(FoodDetailsActivity.this, TimerService.class));
                onBackPressed();
                dialog.dismiss();
            }
        });
        resetClock();
        dialog.show();
    }

    /**
     * Sets all six time digits to 0 without changing the counters.
     */
    private void resetClock() {
        mBinding.tabDigitH1.setChar(0);
        mBinding.tabDigitH2.setChar(0);
        mBinding.tabDigitM1.setChar(0);
        mBinding.tabDigitM2.setChar(0);
        mBinding.tabDigitS1.setChar(0);
        mBinding.tabDigitS2.setChar(0);

    }

    /**
     * Runs once per second on the UI thread. Unless paused, it adds 1000 ms to both counters and
     * compares the stage counter with the current stage's allowed time to decide whether the stage
     * is over or just to flip the digits.
     */
    private Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mStatus != FoodStatus.INT_FOOD_STATUS_PAUSE) {
                // The seconds digit flips on every counted tick.
                mBinding.tabDigitS2.start();
                mRunTime += 1000;
                mStageTime += 1000;
                try {
                    // The test is strictly greater, so a 60,000 ms stage ends on the tick where
                    // mStageTime reaches 61,000.
                    if (mStageTime > mFoodProgList.get(mStepStage).getFoodProgressTime()) {
                        // Pausing stops counting while the stage-end dialog waits; its buttons set
                        // the status back to running.
                        mStatus = FoodStatus.INT_FOOD_STATUS_PAUSE;
                        mBinding.imgStartTime.setImageResource(R.drawable.ic_play);
                        // Same rule as the receiver: show the stage-end dialog when the preference
                        // is on or this is the last stage, otherwise move on by itself.
                        if (PreferencesUtils.getBooleanPreference("BOOLEAN_SHOW_DIALOG", FoodDetailsActivity.this, true) ||
                                (mStepStage == mFoodProgList.size() - 1)) {
                            showDialogFinishStage(mFoodProgList.get(mStepStage));
                        } else {
                            mStageTime = 0;
                            mFoodProgList.get(mStepStage).setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_STOP);
                            mFoodProgList.get(mStepStage).setFoodProgressTime(mFoodProgList.get(mStepStage).getFoodProgressDuration());
                            DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(mStepStage));
                            mStepStage++;
                            if (mStepStage >= mFoodProgList.size()) {
                                mHandler.removeCallbacksAndMessages(null);
                                mBinding.tvFoodProgName.setText(mFood.getFoodName());
                                mFoodProgList.get(mStepStage - 1).setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_STOP);
                                DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(mStepStage - 1));
                                // The status is set to pause, so ticks reposted after this point
                                // do not count.
                                mStatus = FoodStatus.INT_FOOD_STATUS_PAUSE;
                                mBinding.imgStartTime.setImageResource(R.drawable.ic_start);
                                resetClock();
                                showDialogFinish("", -1);
                                // The food is finished, so the timer service is stopped after the
                                // history entry is stored.
                                stopService(new Intent(FoodDetailsActivity.this, TimerService.class));
                            } else {
                                mBinding.imgStartTime.setImageResource(R.drawable.ic_pause);
                                mBinding.tvFoodProgName.setText(mFoodProgList.get(mStepStage).getFoodProgressName());
                                mFoodProgList.get(mStepStage).setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_RUNNING);
                                DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(mStepStage));
                                mStatus = FoodStatus.INT_FOOD_STATUS_RUNNING;

                            }
                            mFoodProgList = DatabaseManager.INSTANCE.getFoodProgListFromDB(mFoodId);
                            mAdapter.setFoodProgressList(mFoodProgList);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Each higher digit flips when mRunTime reaches a multiple of its place
                        // value; at 60,000 ms both the tens-of-seconds digit and the minutes digit
                        // flip, and at 600,000 ms the tens-of-minutes digit flips as well.
                        if (mRunTime >= 10 * 1000 && mRunTime % (10 * 1000) == 0)
                            mBinding.tabDigitS1.start();
                        if (mRunTime >= 60 * 1000 && mRunTime % (60 * 1000) == 0)
                            mBinding.tabDigitM2.start();
                        Log.e("TAG", mRunTime + "");
                        if (mRunTime >= 10 * 60 * 1000 && mRunTime % (10 * 60 * 1000) == 0)
                            mBinding.tabDigitM1.start();
                        if (mRunTime >= 60 * 60 * 1000 && mRunTime % (60 * 60 * 1000) == 0)
                            mBinding.tabDigitH2.start();
                        if (mRunTime >= 60 * 60 * 10 * 1000 && mRunTime % (60 * 60 * 10 * 1000) == 0)
                            mBinding.tabDigitH1.start();
                    }
                } catch (Exception e) {
                    // An index outside the list, such as mStepStage still at -1, throws here and
                    // is only printed, and the tick still reposts below.
                    e.printStackTrace();
                }
            }
            // This runnable reposts itself every second whatever the status, including while
            // paused. Only removeCallbacksAndMessages stops it, which onPause and the finish paths
            // call. Each runOnUiThread(mTick) call starts another self-reposting chain, so
            // calling it while a chain is already live makes the clock advance more than once per
            // second.
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Turns swipe and drag gestures into delete and reorder actions, which are refused while the
     * food is running or paused.
     */
    private Callback.OnSwipeListener mSwipeListener = new Callback.OnSwipeListener() {
        @Override
        public void onItemSwipe(int direction, int position) {
            // Only a left swipe deletes; when refused, notifyDataSetChanged brings the swiped row
            // back.
            if (direction == ItemTouchHelper.LEFT) {
                if (mStatus == FoodStatus.INT_FOOD_STATUS_RUNNING || mStatus == FoodStatus.INT_FOOD_STATUS_PAUSE) {
                    Toast.makeText(FoodDetailsActivity.this, R.string.can_not_change_stage_when_runing_please_finish_food, Toast.LENGTH_SHORT).show();
                    mAdapter.notifyDataSetChanged();
                } else {
                    Log.e("DELETE", "DELETE");
                    showDialogConfirm(position);
                }
            }
        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            // A refused move is undone on screen by rebinding the whole list.
            if (mStatus == FoodStatus.INT_FOOD_STATUS_RUNNING || mStatus == FoodStatus.INT_FOOD_STATUS_PAUSE) {
                Toast.makeText(FoodDetailsActivity.this, R.string.can_not_change_stage_when_runing_please_finish_food, Toast.LENGTH_SHORT).show();
                mAdapter.notifyDataSetChanged();
            } else {
                // Adjacent swaps move the item from fromPosition to toPosition and shift the rows
                // in between; moving 0 to 2 turns [A, B, C] into [B, A, C] and then [B, C, A].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mFoodProgList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mFoodProgList, i, i - 1);
                    }
                }
                // Every position between the two ends gets its new sort index and is saved, so a
                // move of more than one step keeps the stored order.
                for (int i = Math.min(fromPosition, toPosition); i <= Math.max(fromPosition, toPosition); i++) {
                    mFoodProgList.get(i).setSortIndex(i);
                    DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(i));
                }

                Log.e("POSITION", fromPosition + " " + toPosition);
                mAdapter.notifyItemMoved(fromPosition, toPosition);
            }
        }
    };

    /**
     * Opens the details dialog for the tapped stage; isCreate is set to false so a following edit
     * updates that stage rather than adding one.
     */
    private Callback.OnItemClickListener mOnItemClickListener = new Callback.OnItemClickListener() {
        @Override
        public void onClickItem(View view, int position) {
            FoodProgress foodProgress = mFoodProgList.get(position);
            isCreate = false;
            showDialogDetails(foodProgress);
        }
    };

    /**
     * Handles the add-stage row, the start/pause button and the back button, told apart by view
     * id.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Adding always starts from an empty stage in create mode.
                case R.id.layout_add_food:
                    foodStage = null;
                    isCreate = true;
                    showDialogInputFoodStage();
                    break;
                case R.id.img_start_time:
                    // Starting is only possible from prepare, needs at least one stage and is
                    // refused while any TimerService is already running.
                    if (mStatus == FoodStatus.INT_FOOD_PREPARE) {
                        if (mFoodProgList.size() == 0) {
                            Toast.makeText(FoodDetailsActivity.this, R.string.please_add_food_stage_before_start, Toast.LENGTH_SHORT).show();
                        } else if (Permission.checkServiceRunning(TimerService.class, FoodDetailsActivity.this)) {
                            Toast.makeText(FoodDetailsActivity.this, R.string.another_food_is_running, Toast.LENGTH_SHORT).show();
                        } else {
                            // Timing starts at the first stage; the service receives the counters
                            // and a running status.
                            mStepStage = 0;
                            Intent intent = new Intent(FoodDetailsActivity.this, TimerService.class);
                            intent.putExtra("FOOD_ID", mFoodId);
                            intent.putExtra("INT_RUN_TIME", mRunTime);
                            intent.putExtra("INT_STAGE_TIME", mStageTime);
                            intent.putExtra("INT_STEP_STAGE", mStepStage);
                            intent.putExtra("INT_STATUS", FoodStatus.INT_FOOD_STATUS_RUNNING);
                            startService(intent);
                            // The tick loop starts with the service and its first tick runs at
                            // once, as the service's does, so both count from the same zeroed
                            // state.
                            runOnUiThread(mTick);
                            mStatus = FoodStatus.INT_FOOD_STATUS_RUNNING;
                            mBinding.imgStartTime.setImageResource(R.drawable.ic_pause);
                            // The first stage is marked running and shown in the header, every
                            // later stage is marked pending, and each is saved.
                            for (int i = 0; i < mFoodProgList.size(); i++) {
                                if (i == 0) {
                                    mFoodProgList.get(i).setFoodProgressStatus(FoodStatus.INT_FOOD_STATUS_RUNNING);
                                    mBinding.tvFoodProgName.setText(mFoodProgList.get(i).getFoodProgressName());
                                } else
                                    mFoodProgList.get(i).setFoodProgressStatus(FoodStatus.INT_FOOD_PENDING);
                                DatabaseManager.INSTANCE.updateFoodProgToDB(mFoodProgList.get(i));
                            }
                            // Tells the service the new status.
                            Intent intentSend = new Intent("ACTION_SEND_STATUS");
                            intentSend.putExtra("INT_STATUS", mStatus);
                            sendBroadcast(intentSend);
                        }
                    } else if (mStatus == FoodStatus.INT_FOOD_STATUS_RUNNING) {
                        // Pausing stops counting on the next tick, and the service is told the new
                        // status.
                        mStatus = FoodStatus.INT_FOOD_STATUS_PAUSE;
                        mBinding.imgStartTime.setImageResource(R.drawable.ic_play);
                        Intent intent = new Intent("ACTION_SEND_STATUS");
                        intent.putExtra("INT_STATUS", mStatus);
                        sendBroadcast(intent);
                    } else if (mStatus == FoodStatus.INT_FOOD_STATUS_PAUSE) {
                        // Resuming lets mTick count again, and the service is told the new status.
                        mStatus = FoodStatus.INT_FOOD_STATUS_RUNNING;
                        mBinding.imgStartTime.setImageResource(R.drawable.ic_pause);
                        Intent intent = new Intent("ACTION_SEND_STATUS");
                        intent.putExtra("INT_STATUS", mStatus);
                        sendBroadcast(intent);
                    }
                    // After any start-button press the list is reloaded so the stage statuses
                    // match the database.
                    mFoodProgList = DatabaseManager.INSTANCE.getFoodProgListFromDB(mFoodId);
                    mAdapter.setFoodProgressList(mFoodProgList);
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.img_back:
                    onBackPressed();
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        // This stops the local tick loop and the receiver and clears the foreground flag. Timing
        // continues in the service, and onResume asks for the current time again: the launch
        // intent's state is spent once the loop has stopped.
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(mReceiver);
        getIntent().putExtra("BOOLEAN_INCLUDE_INFO", false);
        PreferencesUtils.saveBooleanPreferences("FOOD_DETAILS_RUNNING", false, this);
        super.onPause();
    }


}
