/*
 * Static helpers that turn a millisecond count into clock text and a drawable into a bitmap.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Locale;

public class Converter {
    /**
     * Formats a duration as HH:MM:SS, for example 3725000 ms as 01:02:05.
     */
    public static String convertMilliseconds(long milliseconds) {
        long seconds = milliseconds / 1000;
        // Hours are not wrapped at 24, so 90000000 ms prints 25:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        // A drawable with no intrinsic size reports -1, which createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds make the drawable fill the whole bitmap, rather than whatever bounds it held
        // before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
