package com.meltara.speech.detail;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the SDK's detail pages. A page shows one ad to its end: the back key does not leave
 * it; the page's close button and dialogs do.
 */
public abstract class VoiceLaunchActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        // 禁止返回
    }
}
