/*
 * Pages are built through the subclass's create and bind methods, and each page's key object is
 * its holder. destroyItem detaches a holder's view and pools the holder. instantiateItem reuses a
 * pooled holder when one exists, else creates one, then attaches and binds it. isViewFromObject
 * ties the key back to its view.
 */
package com.bratelor.shopifymobileapp.commons.swipeView.common.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A PagerAdapter that keeps the view holders of pages that left the pager and binds them again
 * for new pages, like RecyclerView does. The method names are the ones its subclasses override.
 */
public abstract class RecyclingPagerAdapter<VH extends RecyclingPagerAdapter.ViewHolder> extends PagerAdapter {

    /**
     * Used as a stack: the most recently destroyed holder is reused first.
     */
    private final List<VH> recycled = new ArrayList<>();

    public abstract int getItemCount$app_release();

    public abstract void onBindViewHolder$app_release(VH holder, int position);

    public abstract VH onCreateViewHolder$app_release(ViewGroup parent, int viewType);

    @Override
    public int getCount() {
        return getItemCount$app_release();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view type passed is always 0, so any holder must suit any page.
        VH holder = recycled.isEmpty() ? onCreateViewHolder$app_release(container, 0) : recycled.remove(recycled.size() - 1);
        container.addView(holder.itemView);
        onBindViewHolder$app_release(holder, position);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        recycled.add(holder);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matching relies on instantiateItem returning the holder as the key, so a key of any
        // other type never matches.
        return object instanceof ViewHolder && ((ViewHolder) object).itemView == view;
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getPosition$app_release() {
            return position;
        }

        public final void setPosition$app_release(int position) {
            this.position = position;
        }
    }
}
