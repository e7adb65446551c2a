package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Kuaishou content page (ad service; not served): a feed of short videos in a fragment.
 * Each video is a coloured block that "plays" for VIDEO_MS while the fragment is resumed, then the next one
 * starts; a tap skips to the next. The listeners hear what a real feed reports: page enter/leave/pause/resume,
 * and video start/pause/resume/complete.
 */
public interface KsContentPage {
    void setPageListener(PageListener listener);

    void setVideoListener(VideoListener listener);

    Fragment getFragment();

    class ContentItem {
        public String id;
        public int position;
        public int materialType = 1;

        @NonNull
        @Override
        public String toString() {
            return "ContentItem{" + id + "}";
        }
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    /** The stand-in page and its fragment. */
    final class StandIn implements KsContentPage {
        /** How long each video plays, in ms. */
        public static long VIDEO_MS = 15_000;
        private static final int[] COLORS = {0xFF37474F, 0xFF5D4037, 0xFF1565C0, 0xFF2E7D32};

        private final KsScene scene;
        private PageListener pageListener;
        private VideoListener videoListener;
        private final Feed fragment = new Feed();

        StandIn(KsScene scene) {
            this.scene = scene;
            fragment.page = this;
        }

        @Override
        public void setPageListener(PageListener listener) {
            pageListener = listener;
        }

        @Override
        public void setVideoListener(VideoListener listener) {
            videoListener = listener;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        /** The feed fragment; the page is handed to it when it is made. */
        public static class Feed extends Fragment {
            StandIn page;
            private final Handler main = new Handler(Looper.getMainLooper());
            private final Runnable completed = this::completed;
            private TextView video;
            private ContentItem item;
            /** While playing: when the video ends; while paused: the time it has left. */
            private long end, left;

            @Override
            public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
                video = new TextView(inflater.getContext());
                video.setGravity(Gravity.CENTER);
                video.setTextColor(Color.WHITE);
                video.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                video.setOnClickListener(v -> next());
                return video;
            }

            @Override
            public void onResume() {
                super.onResume();
                if (page == null) return;
                if (item == null) {
                    next();
                } else {
                    if (page.pageListener != null) page.pageListener.onPageResume(item);
                    if (page.videoListener != null) page.videoListener.onVideoPlayResume(item);
                    play(left);
                }
            }

            @Override
            public void onPause() {
                main.removeCallbacks(completed);
                left = Math.max(0, end - SystemClock.uptimeMillis());
                if (page != null && item != null) {
                    if (page.videoListener != null) page.videoListener.onVideoPlayPaused(item);
                    if (page.pageListener != null) page.pageListener.onPagePause(item);
                }
                super.onPause();
            }

            @Override
            public void onDestroyView() {
                main.removeCallbacks(completed);
                if (page != null && item != null && page.pageListener != null) page.pageListener.onPageLeave(item);
                super.onDestroyView();
            }

            private void completed() {
                if (page.videoListener != null) page.videoListener.onVideoPlayCompleted(item);
                next();
            }

            /** Leaves the video on screen and starts the next one. */
            private void next() {
                main.removeCallbacks(completed);
                if (item != null && page.pageListener != null) page.pageListener.onPageLeave(item);
                ContentItem nextItem = new ContentItem();
                nextItem.position = item == null ? 0 : item.position + 1;
                nextItem.id = page.scene.posId + "-" + nextItem.position;
                item = nextItem;
                video.setText("快手短视频 " + (item.position + 1));
                video.setBackgroundColor(COLORS[item.position % COLORS.length]);
                if (page.pageListener != null) page.pageListener.onPageEnter(item);
                if (page.videoListener != null) page.videoListener.onVideoPlayStart(item);
                play(VIDEO_MS);
            }

            private void play(long ms) {
                end = SystemClock.uptimeMillis() + ms;
                main.postDelayed(completed, ms);
            }
        }
    }
}
