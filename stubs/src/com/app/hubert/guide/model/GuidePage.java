package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NewbieGuide's GuidePage (not served): one page of a guide, its highlighted views and its
 * layout.
 */
public class GuidePage {
    /** A highlighted view and how a tap on it is handled. */
    public static class Highlight {
        public final View view;
        public final HighLight.Shape shape;
        public final int round, padding;
        public final HighlightOptions options;

        Highlight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
            this.view = view;
            this.shape = shape;
            this.round = round;
            this.padding = padding;
            this.options = options;
        }
    }

    private final List<Highlight> highlights = new ArrayList<>();
    private boolean everywhereCancelable = true;
    private int layoutRes;
    private int backgroundColor = 0xb2000000;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding,
                                             HighlightOptions options) {
        highlights.add(new Highlight(view, shape, round, padding, options));
        return this;
    }

    /**
     * The click ids are ignored in this stub; in NewbieGuide, tapping a view with one of these ids
     * in the page's layout closes the guide.
     */
    public GuidePage setLayoutRes(int layoutRes, int... clickIds) {
        this.layoutRes = layoutRes;
        return this;
    }

    public List<Highlight> getHighlights() {
        return highlights;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
