package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.commons.extensions.beVisible

import kotlinx.coroutines.delay

// Waits briefly after typing, then restarts the search from the first page
suspend fun BoostSearchActivity.afterTextChangedSearch() {
    delay(500)
    // Views may only be touched on the UI thread, whatever dispatcher resumes here.
    runOnUiThread {
        binding.progressBar.beVisible()
    }
    cursor = null
    page = 0
    isTextUpdate = true
    getSearchProducts()
}
