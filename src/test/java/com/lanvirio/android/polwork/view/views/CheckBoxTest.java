/*
 * Checks under Robolectric that a tap flips the custom CheckBox and that its listener is told the
 * new state. The tap helper sends a down and an up at the box's centre and then drains the main
 * looper, so that any work the view posts from the touch runs before the test asserts.
 */
package com.lanvirio.android.polwork.view.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckBoxTest {

    private static void tap(CheckBox box) {
        long t = SystemClock.uptimeMillis();
        float x = box.getWidth() / 2f, y = box.getHeight() / 2f;
        box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Draining the looper here lets a click that the view posts from ACTION_UP run before the
        // helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTapFlipsTheBoxAndReportsTheNewState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckBox box = new CheckBox(activity);
        activity.setContentView(box);
        // The box is laid out before tap reads its width and height.
        shadowOf(Looper.getMainLooper()).idle();
        final List<Boolean> reported = new ArrayList<>();
        // The listener is attached after this call, so only the two taps can add to reported.
        // Starting from true, the first tap should report false and the second true.
        box.setChecked(true);
        box.setOncheckListener(new CheckBox.OnCheckListener() {
            @Override
            public void onCheck(boolean check) {
                reported.add(check);
            }
        });

        tap(box);
        tap(box);

        assertEquals(List.of(false, true), reported);
        assertEquals(true, box.isChecked());
    }
}
