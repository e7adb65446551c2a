/*
 * Runnable that SuggestionActivity.uploadUserSuggest posts with a delay; when it runs, it shows a
 * success toast and finishes that activity.
 */
package com.renrilix.happystep.ui.activity;

import com.renrilix.happystep.tools.ToastUtil;

class SubmitSuggestionTask implements Runnable{

    final SuggestionActivity suggestionActivity ;

    SubmitSuggestionTask(SuggestionActivity activity) {
        this.suggestionActivity = activity;
    }

    @Override
    public void run() {
        ToastUtil.showToast("提交成功！");
        suggestionActivity.finish();
    }
}
