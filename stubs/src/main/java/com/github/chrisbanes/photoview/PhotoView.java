// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves: an image view
// with the members the app calls. The zoom is the view's own scale; a drag reports its distance to the
// listener and, unless the parent may take it over, keeps the parent (a pager) from intercepting it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private OnViewDragListener dragListener;
    private boolean allowParentInterceptOnEdge = true;
    private float lastX;
    private float lastY;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Zooms the image to scale (1 = fitted), animated or at once. */
    public void setScale(float scale, boolean animate) {
        if (animate) {
            animate().scaleX(scale).scaleY(scale).start();
        } else {
            setScaleX(scale);
            setScaleY(scale);
        }
    }

    public float getScale() {
        return getScaleX();
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        dragListener = listener;
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        allowParentInterceptOnEdge = allow;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragListener != null) {
                    dragListener.onDrag(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(!allowParentInterceptOnEdge);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Told how far each drag step moved. */
    public interface OnViewDragListener {
        void onDrag(float dx, float dy);
    }
}
