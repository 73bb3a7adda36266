package com.bratelor.shopifymobileapp.controller

import androidx.lifecycle.MutableLiveData

/**
 * The one shared (Koin single) holder of the dashboard tab to show, by its position in the
 * bottom bar; a screen posts a position and the dashboard observes it and switches fragments.
 */
class FragmentChangeLiveData : MutableLiveData<Int>()
