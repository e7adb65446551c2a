/*
 * Binds each AppPermission in the permission list to its item row, putting the permission name and
 * description into the two text views of the layout given to the constructor.
 */
package com.meltara.speech.callback;

import com.meltara.speech.detail.BaseRecyclerAdapter;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AppPermission;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;

/**
 * 权限列表适配
 */
public class PermissionItemAdapter extends BaseRecyclerAdapter {

    public PermissionItemAdapter(SpeechVoiceAppPermissionActivity activity, int itemLayoutId) {
        super(itemLayoutId);
    }

    @Override
    public void convert(ItemHolder helper, Object item) {
        // The cast throws ClassCastException for any item that is not an AppPermission.
        AppPermission permission = (AppPermission) item;
        helper.setText(R.id.xlx_voice_tv_permission_name, permission.name)
                .setText(R.id.xlx_voice_tv_permission_introduce, permission.desc);

    }
}
