package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.View;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NewbieGuide's Builder (not served; shrunk name as the app calls it).
 */
public class a {
    final Activity activity;
    String label;
    View anchor;
    final List<GuidePage> pages = new ArrayList<>();

    public a(Activity activity) {
        this.activity = activity;
    }

    /** setLabel: a guide with a label shows once for that label. */
    public a d(String label) {
        this.label = label;
        return this;
    }

    /** setAnchor: the view the guide covers (the decor view by default). */
    public a b(View anchor) {
        this.anchor = anchor;
        return this;
    }

    /** addGuidePage. */
    public a a(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** show: builds the controller and shows the first page. */
    public b e() {
        b controller = new b(this);
        controller.show();
        return controller;
    }
}
