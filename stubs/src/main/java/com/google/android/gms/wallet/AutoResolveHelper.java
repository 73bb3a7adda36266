/*
 * Stand-in for Play services wallet's AutoResolveHelper (Google Pay, a billing service): no payment
 * sheet opens; once the task completes, its answer comes back to the activity's onActivityResult
 * under the request code, as RESULT_OK with the PaymentData or as RESULT_ERROR (1) with the status.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {}

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Intent data = new Intent();
            int resultCode = Activity.RESULT_OK;
            if (done.isSuccessful()) {
                data.putExtra(PaymentData.EXTRA, done.getResult().toJson());
            } else {
                Exception e = done.getException();
                Status status = e instanceof ApiException ? new Status(((ApiException) e).getStatusCode())
                        : new Status(CommonStatusCodes.INTERNAL_ERROR);
                data.putExtra("com.google.android.gms.common.api.AutoResolveHelper.status", status);
                resultCode = RESULT_ERROR;
            }
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT).send(activity, resultCode, null);
            } catch (PendingIntent.CanceledException ignored) {
                // the activity is gone: nobody waits for the answer
            }
        });
    }
}
