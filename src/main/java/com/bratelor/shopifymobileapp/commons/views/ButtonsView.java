/*
 * A MaterialButton that centers its content and takes its corner radius from the app-wide body
 * font settings when it is built. The two color setters pass their value and color strings,
 * together with this button, on to UiHelper.
 */
package com.bratelor.shopifymobileapp.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.google.android.material.button.MaterialButton;
import app.ui.support.UiHelper;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

public final class ButtonsView extends MaterialButton {
    private final Context activity;

    public ButtonsView(Context activity) {
        this(activity, null, 0);
    }

    public ButtonsView(Context activity, AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public ButtonsView(Context activity, AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
        this.activity = activity;
        // Corner radius comes from the app's body font settings, 5 by default
        int radius = 5;
        AppTypographyContent appBodyFont = BaseApplication.Companion.getAppBodyFont();
        if (appBodyFont != null) {
            String corner = appBodyFont.getCorner();
            if (corner != null) {
                // The corner string must be a plain decimal integer; for example "12" gives radius
                // 12, while any other text makes parseInt throw and the button cannot be built.
                radius = Integer.parseInt(corner);
            }
        }
        // MaterialButton takes this radius in pixels. It is read only once, so later changes to
        // the body font settings leave existing buttons unchanged.
        setCornerRadius(radius);
        setGravity(Gravity.CENTER);
    }

    public final Context getActivity() {
        return activity;
    }

    public final void setViewBackgroundColor(String value, String color) {
        UiHelper.setViewBackgroundColor(value, color, this);
    }

    public final void setViewTextColor(String value, String color) {
        UiHelper.setViewTextColor(value, color, this);
    }
}
