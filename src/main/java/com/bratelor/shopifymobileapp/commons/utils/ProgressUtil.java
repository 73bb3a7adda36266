/*
 * Shows a blocking, non-cancelable progress dialog over an activity and hides it again. show first
 * cancels any dialog still open, then builds a fresh one from the stored activity, so only the
 * latest dialog is tracked; hide and isShowing act on that tracked dialog. getInstance returns a
 * new object on each call, so show and hide must be called on the same instance.
 */
package com.bratelor.shopifymobileapp.commons.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ActivityExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ProgressUtil {

    /**
     * Null until show first runs, and still set after hide.
     */
    private Dialog dialog;
    private Activity context;

    public ProgressUtil(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static ProgressUtil getInstance(Activity context) {
        return new ProgressUtil(context);
    }

    public final Activity getContext() {
        return this.context;
    }

    public final void hide() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public final boolean isShowing() {
        boolean z = false;
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            z = true;
        }
        return z;
    }

    public final void setContext(Activity context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void show() {
        // Cancels the previous dialog first, since after reassignment the field could no longer
        // reach it.
        hide();

        dialog = new Dialog(context);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setContentView(R.layout.progress_dialog_view);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // A transparent window background means only the layout's own content is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        }
        ActivityExtensionsKt.hideKeyboard(this.context);
    }
}
