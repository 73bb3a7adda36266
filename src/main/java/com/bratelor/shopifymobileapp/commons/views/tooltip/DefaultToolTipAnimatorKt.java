/*
 * Builds the tooltip's show and hide animations as ObjectAnimators that are not yet started, so
 * the caller must call start(). Each one animates alpha, scaleX and scaleY together over the given
 * duration. popUp makes the view visible at zero alpha and then grows it from nothing to full
 * size. popOut shrinks and fades the view, sets it GONE and then passes the end event to an
 * optional listener.
 */
package com.bratelor.shopifymobileapp.commons.views.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

public final class DefaultToolTipAnimatorKt {

    public static final ObjectAnimator popUp(View view, long duration) {
        // Alpha is zeroed before the view becomes visible, so it does not flash at full opacity
        // before the first frame.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
            PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
        );
        objectAnimator.setDuration(duration);
        // Scale briefly passes 1 before settling, which gives the pop.
        objectAnimator.setInterpolator(new OvershootInterpolator());
        return objectAnimator;
    }

    public static final ObjectAnimator popOut(
        final View view,
        long duration,
        final AnimatorListenerAdapter listener
    ) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
        );
        objectAnimator.setDuration(duration);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view is hidden before the caller's listener runs, so that listener always
                // sees it GONE.
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        // Values first swing slightly past their start, then past 0, before settling.
        objectAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        return objectAnimator;
    }
}
