package com.meltara.speech.util;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.voicereadsdk.ui.widget.indicator.PageIndicatorView;

import app.voice.page.BroadcastController;

/** Ties a poster list to its page dots, and the intro's own paging to the user's scrolling. */
public class IndicatorBinder {
    /** Pages the list one poster at a time when paging is on; the dots follow the poster shown. */
    public static void bind(Activity activity, RecyclerView posters, PageIndicatorView indicator, boolean pagingEnabled) {
        // A layout manager set beforehand is kept. The scroll listener casts it to
        // LinearLayoutManager, so it must be one.
        if (posters.getLayoutManager() == null) {
            posters.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        }
        // A list that already has a fling listener is left alone, because attaching a snap helper
        // over one throws.
        if (pagingEnabled && posters.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(posters);
        }
        posters.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a fully visible poster moves the dots. Mid-swipe, when none is fully shown,
                // the position is -1 and the dots stay.
                int shown = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (shown >= 0 && indicator != null) {
                    indicator.setSelection(shown);
                }
            }
        });
    }

    /** The intro turns posters by itself only while the user is not dragging them. */
    public static void bind(RecyclerView posters, BroadcastController controller) {
        posters.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Every state except dragging, including settling after a fling, lets the intro
                // page again.
                controller.ready = newState != RecyclerView.SCROLL_STATE_DRAGGING;
            }
        });
    }
}
