package com.bratelor.shopifymobileapp.commons.utils

import android.content.SharedPreferences

/** The app's SharedPreferences, as screens inject them; the helpers are in commons.extensions. */
class AppPreference(val preferences: SharedPreferences)
