/*
 * Checks Converter's millisecond-to-clock text and its drawable-to-bitmap drawing; the drawing
 * uses Robolectric's native graphics so that real pixels can be read back.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.weldato.cookingcountdown.foodtimer.kitchentimer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConverterTest {
    @Test
    public void millisecondsReadAsHoursMinutesAndWholeSeconds() {
        // 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s. Parts of a second are dropped rather
        // than rounded, so 999 and 3599999 stay below the next second, and hours go past two
        // digits.
        assertEquals("01:02:05", Converter.convertMilliseconds(3725000));
        assertEquals("00:00:00", Converter.convertMilliseconds(999));
        assertEquals("00:59:59", Converter.convertMilliseconds(3599999));
        assertEquals("100:00:00", Converter.convertMilliseconds(360000000L));
    }

    @Test
    public void theSwipeIconIsDrawnIntoABitmapOfItsSize() {
        Drawable trash = RuntimeEnvironment.getApplication().getResources().getDrawable(R.drawable.ic_trash_hover);
        Bitmap bitmap = Converter.getBitmapFromDrawable(trash);
        assertEquals(trash.getIntrinsicWidth(), bitmap.getWidth());
        assertEquals(trash.getIntrinsicHeight(), bitmap.getHeight());
        assertEquals(0xFFC62828, bitmap.getPixel(4, bitmap.getHeight() / 2));
    }
}
