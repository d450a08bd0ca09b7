/*
 * Keeps at most one progress dialog in a static field. show dismisses any current dialog before
 * opening a new one without a title, and dismiss clears the field, so extra calls do nothing.
 */
package com.vr9.cv62.tvl.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中弹窗，同时只显示一个
 */
public class LoadingDialogUtil {
    public static ProgressDialog dialog;

    public static void show(Context context, String message) {
        dismiss();
        dialog = ProgressDialog.show(context, null, message);
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
