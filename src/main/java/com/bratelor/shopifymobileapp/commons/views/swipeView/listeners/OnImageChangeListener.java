/*
 * Callback that receives an int position whenever the shown image changes.
 */
package com.bratelor.shopifymobileapp.commons.views.swipeView.listeners;

public interface OnImageChangeListener {
    void onImageChange(int position);
}
