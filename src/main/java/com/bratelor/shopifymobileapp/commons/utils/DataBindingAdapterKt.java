/*
 * Static data-binding adapters that let layout attributes set an image view's picture and a text
 * view's name, order label or relative time. Each adapter takes the target view and the bound
 * value, requires the view to be non-null, and writes straight to it. Image loading is handed to
 * Glide, and the wording of dates is handed to formatRelativeDate.
 */
package com.bratelor.shopifymobileapp.commons.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bratelor.shopifymobileapp.commons.extensions.StringExtKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DataBindingAdapterKt {
    @BindingAdapter({"productImage"})
    public static final void setProductImage(ImageView view, String imageUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null URL leaves the view untouched, so any image already shown stays; otherwise Glide
        // loads the URL as a drawable, crops it to fill the view and sets it.
        if (imageUrl != null) {
            ((RequestBuilder) Glide.with(view.getContext())
                .asDrawable()
                .load(imageUrl)
                .centerCrop())
                .into(view);
        }
    }

    @BindingAdapter({"name"})
    public static final void setAppName(TextView view, String appName) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unlike the other adapters, a null name throws here rather than being shown.
        Intrinsics.checkNotNullParameter(appName, "name");
        view.setText(appName);
    }

    @BindingAdapter({"order_model"})
    public static final void setOrderNumber(TextView view, String model) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The value is appended after the fixed prefix, e.g. model "1042" shows "Order no: #1042".
        view.setText(Intrinsics.stringPlus("Order no: #", model));
    }

    @BindingAdapter({"relative_time"})
    public static final void setRelativeTimeCalendar(TextView view, Calendar time) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        // A null calendar is passed on as a null millisecond value, leaving formatRelativeDate to
        // choose the text; a view with no context gets null text.
        view.setText(context == null ? null : StringExtKt.formatRelativeDate(context, time == null ? null : Long.valueOf(time.getTimeInMillis())));
    }
}
