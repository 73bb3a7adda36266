/*
 * Callback with a single no-argument method that reports a dismissal.
 */
package com.bratelor.shopifymobileapp.commons.views.swipeView.listeners;

public interface OnDismissListener {
    void onDismiss();
}
