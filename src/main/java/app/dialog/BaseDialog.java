/*
 * Dialog base whose show and dismiss drop failures without reporting them: dismiss ignores any
 * Exception, show ignores any Throwable, so callers never see errors from either call.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/** 加了 throwable 保护的 Dialog */
public abstract class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Throwable ignored) {
        }
    }
}
