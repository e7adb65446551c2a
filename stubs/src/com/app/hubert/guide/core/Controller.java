package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/**
 * Stand-in for NewbieGuide's Controller (not served), under its own names: lays a dimmed layer with the
 * page's layout over the anchor; a tap on a highlighted view runs that highlight's click listener,
 * a tap elsewhere closes the guide when the page allows it. A labelled guide shows once (kept in the
 * "NewbieGuide" preferences).
 */
public class Controller {
    private final Builder builder;
    private FrameLayout layer;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (builder.label != null && prefs.getInt(builder.label, 0) > 0) return;
        if (builder.pages.isEmpty()) return;
        View anchor = builder.anchor != null ? builder.anchor : builder.activity.getWindow().getDecorView();
        if (!(anchor instanceof ViewGroup)) return;
        if (builder.label != null) prefs.edit().putInt(builder.label, 1).apply();
        // Only the first page is ever shown; NewbieGuide shows the next page when one closes.
        GuidePage page = builder.pages.get(0);
        layer = new FrameLayout(builder.activity) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) tap((int) event.getRawX(), (int) event.getRawY(), page);
                return true;
            }
        };
        // The layer is dimmed evenly; unlike NewbieGuide, no hole is drawn for the highlights.
        layer.setBackgroundColor(page.getBackgroundColor());
        if (page.getLayoutRes() != 0) {
            LayoutInflater.from(builder.activity).inflate(page.getLayoutRes(), layer, true);
        }
        ((ViewGroup) anchor).addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void tap(int x, int y, GuidePage page) {
        for (GuidePage.Highlight h : page.getHighlights()) {
            int[] at = new int[2];
            h.view.getLocationOnScreen(at);
            Rect r = new Rect(at[0] - h.padding, at[1] - h.padding, at[0] + h.view.getWidth() + h.padding,
                    at[1] + h.view.getHeight() + h.padding);
            if (r.contains(x, y)) {
                if (h.options != null && h.options.onClickListener != null) h.options.onClickListener.onClick(h.view);
                return;
            }
        }
        if (page.isEverywhereCancelable()) remove();
    }

    /** Whether the guide's layer is on screen. */
    public boolean isShowing() {
        return layer != null && layer.getParent() != null;
    }

    /** Takes the guide away. */
    public void remove() {
        if (isShowing()) ((ViewGroup) layer.getParent()).removeView(layer);
    }
}
