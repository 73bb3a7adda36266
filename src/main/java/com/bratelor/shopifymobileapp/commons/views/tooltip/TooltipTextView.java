/*
 * Shows a short white text bubble just above an anchor view, built as a ConstraintLayout and added
 * to a root view that the caller supplies. The constructor records the anchor's on-screen
 * position, minus the status bar height, and the real screen size, then builds the layout. The
 * final coordinates are set only after the text has been laid out. show() attaches the bubble,
 * pops it up and starts a one-second countdown that calls dismiss() after about four seconds.
 * dismiss() pops the bubble out, and when that animation ends it detaches the bubble and removes
 * it from the shared static list.
 */
package com.bratelor.shopifymobileapp.commons.views.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;

import java.util.ArrayList;

public final class TooltipTextView {

    /**
     * With size 0 the arrow view takes no space, so it adds nothing to the offsets computed below.
     */
    public static final int ARROW_SIZE = 0;
    public static final int BOTTOM_MARGIN = 10;
    /**
     * Maximum text width in pixels; longer messages wrap onto more lines, which changes the
     * vertical placement.
     */
    public static final int TEXT_VIEW_MAX_WIDTH = 500;
    public static final int HIDE_TIME = 4000;

    public static final Companion Companion = new Companion();

    /**
     * Shared by all instances; holds each bubble from the time show() attaches it until its
     * dismiss animation ends.
     */
    public static final ArrayList<ViewGroup> tooltipViews = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public final ArrayList<ViewGroup> getTooltipViews() {
            return tooltipViews;
        }
    }

    private final Context activity;
    private final View view;
    private final ViewGroup rootView;
    private final String message;

    private int screenWidth = 0;
    private int screenHeight = 0;

    private ConstraintLayout viewGroup = null;

    private int pointX = 0;
    private int pointY = 0;

    /**
     * Remaining display time in milliseconds; both show() and dismiss() reset it to HIDE_TIME.
     */
    private int timer = HIDE_TIME;

    private final Handler handler;
    private final Runnable runnable;

    /**
     * Accepts only an Activity, then passes every argument unchanged to the constructor.
     */
    public static final class Builder {
        private final Activity activity;
        private final View view;
        private final ViewGroup rootView;
        private final String message;

        public Builder(
            Activity activity,
            View view,
            ViewGroup rootView,
            String message
        ) {
            this.activity = activity;
            this.view = view;
            this.rootView = rootView;
            this.message = message;
        }

        public final TooltipTextView build() {
            return new TooltipTextView(activity, view, rootView, message);
        }
    }

    public TooltipTextView(
        Context activity,
        View view,
        ViewGroup rootView,
        String message
    ) {
        this.activity = activity;
        this.view = view;
        this.rootView = rootView;
        this.message = message;

        // The countdown runs on the looper of the constructing thread, so the tooltip must be
        // built on a thread that has one.
        handler = new Handler(Looper.myLooper());

        // Counts down the display time and dismisses the tooltip once it runs out
        runnable = new Runnable() {
            @Override
            public void run() {
                // timer starts at 4000 and ticks every 1000 ms: 3000, 2000, 1000, then dismiss.
                // The tooltip therefore closes about 4 s after show().
                if (timer > 1000) {
                    timer -= 1000;
                    TooltipTextView.this.handler.postDelayed(this, 1000L);
                } else {
                    TooltipTextView.this.dismiss();
                }
            }
        };

        // Looks up the platform's status_bar_height dimension by name; if it is not found the id
        // is 0 and the height counts as 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");

        int statusBarHeight = resourceId > 0
            ? activity.getResources().getDimensionPixelSize(resourceId)
            : 0;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = activity.getDisplay();
        if (display != null) {
            // Real metrics cover the whole display, including system bars, which matches the
            // coordinate space of getLocationOnScreen.
            display.getRealMetrics(displayMetrics);
        }

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        int[] screenPos = new int[2];
        view.getLocationOnScreen(screenPos);

        pointX = screenPos[0];
        // For example, an anchor at screen y 300 with a 63 px status bar gives pointY 237.
        pointY = screenPos[1] - statusBarHeight;

        // Must run after message and the position fields are set, because the layout and the
        // posted placement read them.
        initViews();
    }

    public final Context getActivity() {
        return activity;
    }

    private void initViews() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Built once for each instance and reused by every show() and dismiss().
        viewGroup = new ConstraintLayout(activity);
        viewGroup.setId(R.id.tooltipRoot);
        viewGroup.setBackground(ContextCompat.getDrawable(activity, R.drawable.tooltip_background));
        viewGroup.setLayoutParams(params);

        View arrow = new View(activity);
        arrow.setId(R.id.tooltipTextViewArrow);

        viewGroup.addView(arrow);
        ConstraintLayout.LayoutParams arrowParams = new ConstraintLayout.LayoutParams(ARROW_SIZE, ARROW_SIZE);
        // The arrow is pinned to the bottom center of the bubble, and the text is constrained to
        // sit above it.
        arrowParams.bottomToBottom = R.id.tooltipRoot;
        arrowParams.startToStart = R.id.tooltipRoot;
        arrowParams.endToEnd = R.id.tooltipRoot;

        arrow.setBackground(ContextCompat.getDrawable(activity, R.drawable.tooltip_arrow));
        arrow.setLayoutParams(arrowParams);


        AppCompatTextView textView = new AppCompatTextView(activity);
        textView.setId(R.id.tooltipTextView);
        textView.setText(message);
        textView.setGravity(Gravity.CENTER);
        FontExtensionsKt.setTextFontSizeColor(textView, activity, BaseApplication.Companion.getAppBodyFont());
        // Set after the font helper, so white replaces any text color that the helper applied.
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setMaxWidth(TEXT_VIEW_MAX_WIDTH);
        textView.setPadding(20, 10, 20, 10);

        viewGroup.addView(textView);

        ConstraintLayout.LayoutParams textParams = new ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textParams.bottomToTop = R.id.tooltipTextViewArrow;
        textParams.startToStart = R.id.tooltipRoot;
        textParams.endToEnd = R.id.tooltipRoot;

        textView.setLayoutParams(textParams);

        // Position the tooltip above the anchor view once the text has been measured
        textView.post(() -> {
            // Centers the bubble on the anchor; for an anchor at x 100 that is 80 wide, with text
            // 200 wide, x = 100 − 100 + 40 = 40.
            float x = (float) pointX - textView.getWidth() / 2 + view.getWidth() / 2;
            // A single-line tooltip's bottom edge is placed 10 px above the anchor's top; multi-line
            // tooltips are raised further below.
            float y = (float) pointY - ARROW_SIZE - BOTTOM_MARGIN
                - (textView.getLineCount() > 1 ? 0 : textView.getHeight());

            // Any position at or below 10 px is replaced by 30 to keep the bubble away from the
            // left and top edges; for example x −20 becomes 30.
            viewGroup.setX(x > 10f ? x : 30f);
            viewGroup.setY(y > 10f ? y : 30f);

            // If the bubble would reach the right edge, it moves left to end 10 px short of the
            // edge; with a 1080 screen, 300 wide text and x 900, x becomes 770.
            if (textView.getWidth() + x >= screenWidth) {
                x = screenWidth - textView.getWidth() - 10 - ARROW_SIZE * 1f;
                viewGroup.setX(x);
            }

            if (textView.getLineCount() > 1) {
                // Lifts the bubble by line count times text size in pixels; 3 lines at 40 px raise
                // it 120 px.
                viewGroup.setY(viewGroup.getY() - (textView.getLineCount() * textView.getTextSize()));
            }
        });
    }

    public final void dismiss() {
        timer = HIDE_TIME;
        // Stopping the countdown means a manual dismiss is not followed by a second dismiss from
        // the timer.
        handler.removeCallbacks(runnable);


        // The bubble stays attached while it fades out; removing it waits for the 400 ms animation
        // to end.
        DefaultToolTipAnimatorKt.popOut(viewGroup, 400L, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rootView.removeView(viewGroup);
                if (viewGroup != null) {
                    ViewExtKt.beGone(viewGroup);
                }
                try {
                    // Removing a bubble that is not in the list leaves the list unchanged.
                    Companion.getTooltipViews().remove(viewGroup);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    public final void show() {
        // The view is added only when it has no parent, so calling show again before removal
        // neither throws nor adds a duplicate entry.
        if (viewGroup.getParent() == null) {
            Companion.getTooltipViews().add(viewGroup);
            rootView.addView(viewGroup);
        }
        if (viewGroup != null) {
            ViewExtKt.beVisible(viewGroup);
        }

        // Each call restarts the countdown, so calling show() again gives the full display time
        // again.
        timer = HIDE_TIME;

        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000L);


        // Replays the pop-up from zero alpha and zero scale even if the bubble is already showing.
        DefaultToolTipAnimatorKt.popUp(viewGroup, 400L).start();
    }
}
