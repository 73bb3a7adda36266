/*
 * Small helpers that rotate a view, write long messages to the log in pieces, and read an OkHttp
 * request body back as text. The functions are independent and share no state.
 */
package com.bratelor.shopifymobileapp.commons.utils;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.RequestBody;

import okio.Buffer;

public final class UtilsKt {

public static final void animateView(View v, float from, float to) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Pivots at half the view's own width and height turn it about its centre, and fill-after
        // keeps the final angle, e.g. 0 to 180 leaves it upside down after 500 ms.
        RotateAnimation rotateAnimation = new RotateAnimation(
                from,
                to,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);
        v.startAnimation(rotateAnimation);
        }

// Logs the message in chunks, since logcat truncates long entries
public static final void logger(String TAG, String message) {
    Intrinsics.checkNotNullParameter(TAG, "TAG");
    Intrinsics.checkNotNullParameter(message, "message");

    int maxLogSize = 4000;
    // Runs length/4000 + 1 times, e.g. 9000 chars log 0–4000, 4000–8000 and 8000–9000; an exact
    // multiple such as 8000 ends with an empty chunk, and an empty message logs one empty entry,
    // all at error level.
    for (int i = 0; i <= message.length() / maxLogSize; i++) {
        int start = i * maxLogSize;
        int end = (i + 1) * maxLogSize;
        end = end > message.length() ? message.length() : end;
        Log.e(TAG + "<<<<<<<<<<< ", message.substring(start, end));
    }
}

public static final String requestBodyToString(RequestBody request) {
        Intrinsics.checkNotNullParameter(request, "request");
        String resultString = "";
        try {
            // The body is written into an in-memory buffer and decoded as UTF-8; an IOException
            // while writing is swallowed and yields the empty string.
            Buffer buffer = new Buffer();
            request.writeTo(buffer);
            resultString= buffer.readUtf8();
        } catch (IOException ignored) {
        }
        return resultString;
        }
}
