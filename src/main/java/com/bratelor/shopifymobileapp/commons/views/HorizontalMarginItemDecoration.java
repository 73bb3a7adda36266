/*
 * Gives every RecyclerView item the same left and right gap. The gap comes from a dimension
 * resource that is converted to whole pixels once, at construction.
 */
package com.bratelor.shopifymobileapp.commons.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalMarginInPx;

    public HorizontalMarginItemDecoration(Context context, @DimenRes int horizontalMarginInDp) {
        super();
        // getDimension scales the resource for screen density and returns a float; the cast drops
        // the fraction, so 7.75 becomes 7.
        horizontalMarginInPx = (int) context.getResources().getDimension(horizontalMarginInDp);
    }

    @Override
    public void getItemOffsets(
        Rect outRect,
        View view,
        RecyclerView parent,
        RecyclerView.State state
    ) {
        // Only the sides are set, and each item adds its own gap, so neighbouring items end up
        // twice the margin apart.
        outRect.right = horizontalMarginInPx;
        outRect.left = horizontalMarginInPx;
    }
}
