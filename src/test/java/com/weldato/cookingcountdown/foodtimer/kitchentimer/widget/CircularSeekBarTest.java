/*
 * Robolectric test of CircularSeekBar's touch handling and listener calls. Laid out at 200 by 200,
 * the bar has its centre at (100,100). The test expects the touch angle, measured clockwise from
 * the top, to map to minutes, 15 per quarter turn. For example, right (190,100) gives 15, bottom
 * (100,190) gives 30 and left (10,100) gives 45. Just right of the top gives 0 and just left of it
 * gives 60.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.widget;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CircularSeekBarTest {
    /**
     * Records each listener call in order, so the whole sequence can be compared as one string.
     */
    private final List<String> calls = new ArrayList<>();

    private static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    @Test
    public void aTouchSetsTheMinutesFromItsAngleAndTellsTheListener() {
        CircularSeekBar seekBar = new CircularSeekBar(RuntimeEnvironment.getApplication());
        // Laying the view out gives it the size its centre is taken from. Without it the angles in
        // this test would not hold.
        seekBar.layout(0, 0, 200, 200);
        seekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser) {
                calls.add(progress + (fromUser ? " user" : " code"));
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
                calls.add("stop");
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {
                calls.add("start");
            }
        });
        seekBar.setProgress(5);
        seekBar.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 190, 100));
        seekBar.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 190));
        seekBar.onTouchEvent(touch(MotionEvent.ACTION_UP, 10, 100));
        // The setProgress call is reported as not from the user. A down touch reports start before
        // its progress, and an up touch reports its progress before stop.
        assertEquals("[5 code, start, 15 user, 30 user, 45 user, stop]", calls.toString());
        assertEquals(45, seekBar.getProgress());

        // (99,10) lies a hair left of straight up, so the angle is nearly a full turn and the
        // progress becomes 60. (101,10), a hair to the right, gives 0.
        seekBar.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 99, 10));
        assertEquals(60, seekBar.getProgress());
        seekBar.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 101, 10));
        assertEquals(0, seekBar.getProgress());
    }
}
