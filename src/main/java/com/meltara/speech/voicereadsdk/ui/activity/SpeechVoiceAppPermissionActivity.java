/*
 * Shows the permission list of the ad passed as "data", one row per entry of its app info's
 * permission list. It also sets up back and agree buttons whose listeners are handed this
 * activity.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.callback.PermissionBackClickListener;
import com.meltara.speech.callback.PermissionConfirmClickListener;
import com.meltara.speech.callback.PermissionItemAdapter;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/** The ad app's permissions; "agree and download" starts the download and closes the page. */
public class SpeechVoiceAppPermissionActivity extends AppCompatActivity {
    public SingleAdDetailResult adDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        setContentView(R.layout.xlx_voice_activity_app_permission);

        // The rows come from a PermissionItemAdapter inflating the item layout.
        RecyclerView permissions = findViewById(R.id.xlx_voice_rv_permission);
        // LinearLayoutManager with its default orientation gives a vertical list.
        permissions.setLayoutManager(new LinearLayoutManager(this));
        PermissionItemAdapter adapter = new PermissionItemAdapter(this, R.layout.xlx_voice_item_permission);
        // advertAppInfo must be non-null here. The list goes to the adapter as it is, and a null
        // or empty list is left to the adapter to handle.
        adapter.setData(adDetail.advertAppInfo.permissionList);
        permissions.setAdapter(adapter);
        findViewById(R.id.xlx_voice_tv_back).setOnClickListener(new PermissionBackClickListener(this));
        findViewById(R.id.xlx_voice_tv_agree).setOnClickListener(new PermissionConfirmClickListener(this));
    }
}
