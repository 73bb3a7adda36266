/*
 * Restarts the activity's product search after a half-second pause, showing the progress bar on
 * the UI thread first.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import kotlinx.coroutines.delay

internal class SearchTextChangeHandler(private val activity: SearchActivity) {
    suspend fun execute() {
        // wait for typing to settle before starting a new search
        delay(500)

        activity.runOnUiThread {
            activity.binding.progressBar.beVisible()
        }

        // Clearing the cursor and scroll total makes the search start again from the first page.
        activity.cursor = null
        activity.scrollListener?.previousTotal = 0

        activity.getSearchProducts()
    }
}
