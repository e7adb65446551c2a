/*
 * Drives a StickerView, measured and laid out at 400x400, with synthetic touch events. Each test
 * checks the sticker's mapped bounds and the order of listener callbacks. The listener is a
 * dynamic proxy that appends each invoked method's name to the shared calls list, so every
 * callback the view makes shows up in order. Each test adds a 100x50 drawable sticker, then taps
 * it, drags it or hits an icon at coordinates worked out from where it is centred.
 */
package com.renrilix.happystep.ui.custom.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    /**
     * Filled by the proxy listener with one entry per callback. JUnit makes a new test instance
     * for each test, so the list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    private StickerView layout() {
        StickerView view = new StickerView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        // Each call on any interface method is recorded by its name only, and its arguments are
        // dropped.
        view.setOnStickerOperationListener((StickerView.OperationListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{StickerView.OperationListener.class},
                (p, m, a) -> calls.add(m.getName())));
        return view;
    }

    private static DrawableSticker sticker() {
        ShapeDrawable d = new ShapeDrawable();
        // The intrinsic 100x50 sets the drawable's reported size, which the placement arithmetic
        // in the tests starts from.
        d.setIntrinsicWidth(100);
        d.setIntrinsicHeight(50);
        return new DrawableSticker(d);
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same moment. The event is recycled after dispatch
        // because obtain takes it from a pool.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void addCentersAtHalfFitThenDragMovesAndTapClicks() {
        StickerView view = layout();
        DrawableSticker sticker = sticker();
        view.addSticker(sticker);
        // 400/100 = 4 fits the width; half of it is 2, so 200x100 centred in 400x400.
        assertEquals(new RectF(100, 150, 300, 250), sticker.getMappedBounds());

        touch(view, MotionEvent.ACTION_DOWN, 200, 200);
        touch(view, MotionEvent.ACTION_MOVE, 230, 180);
        touch(view, MotionEvent.ACTION_UP, 230, 180);
        // The move of +30 in x and -20 in y shifts the bounds from (100,150,300,250) to
        // (130,130,330,230), and the size is unchanged.
        assertEquals(new RectF(130, 130, 330, 230), sticker.getMappedBounds());

        // A down and an up at one point with no move between them counts as a click, not a drag.
        touch(view, MotionEvent.ACTION_DOWN, 200, 200);
        touch(view, MotionEvent.ACTION_UP, 200, 200);
        assertEquals(Arrays.asList("onStickerAdded", "onStickerTouchedDown", "onStickerDragFinished",
                "onStickerTouchedDown", "onStickerClicked"), calls);

        // Outside the sticker the touch is not taken, so it reaches the views below.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        assertEquals(5, calls.size());
    }

    @Test
    public void deleteIconTapRemovesTheSticker() {
        StickerView view = layout();
        StickerIcon delete = new StickerIcon(new ColorDrawable(Color.RED), 3);
        delete.setIconEvent(new DeleteIconEvent());
        view.setIcons(Arrays.asList(null, delete));
        view.addSticker(sticker());

        // (300,250) is the bottom-right corner of the centred bounds, where the delete icon is
        // expected, so the tap is taken by the icon and not by the sticker body.
        touch(view, MotionEvent.ACTION_DOWN, 300, 250);
        touch(view, MotionEvent.ACTION_UP, 300, 250);
        assertEquals(null, view.getCurrentSticker());
        assertEquals(Arrays.asList("onStickerAdded", "onStickerDeleted"), calls);

        // Nothing is left where the sticker was.
        touch(view, MotionEvent.ACTION_DOWN, 200, 200);
        assertEquals(2, calls.size());
    }

    @Test
    public void zoomIconScalesAboutCenterAndLockIgnoresTouches() {
        StickerView view = layout();
        DrawableSticker sticker = sticker();
        StickerIcon zoom = new StickerIcon(new ColorDrawable(Color.RED), 3);
        zoom.setIconEvent(new ZoomIconEvent());
        view.setIcons(Arrays.asList(null, zoom));
        view.addSticker(sticker);

        // Bottom-right corner (300,250) moved to twice its distance from the centre (200,200).
        touch(view, MotionEvent.ACTION_DOWN, 300, 250);
        // The corner's offset from the centre goes from (100,50) to (200,100), so the 200-wide
        // sticker should end about 400 wide with its centre still at x=200.
        touch(view, MotionEvent.ACTION_MOVE, 400, 300);
        touch(view, MotionEvent.ACTION_UP, 400, 300);
        RectF b = sticker.getMappedBounds();
        assertEquals(400, b.width(), 0.5f);
        assertEquals(200, b.centerX(), 0.5f);
        assertTrue(calls.contains("onStickerZoomFinished"));

        view.setLocked(true);
        // With the view locked, a 60 px drag across the centre must leave the sticker where the
        // zoom left it.
        touch(view, MotionEvent.ACTION_DOWN, 200, 200);
        touch(view, MotionEvent.ACTION_MOVE, 260, 200);
        assertEquals(200, sticker.getMappedBounds().centerX(), 0.5f);
    }
}
