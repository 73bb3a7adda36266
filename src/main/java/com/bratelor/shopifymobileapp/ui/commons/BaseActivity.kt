package com.bratelor.shopifymobileapp.ui.commons

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar

/**
 * The common parent of the app's screens (all but the splash). Its subclasses use the
 * AppCompatActivity API and the snackbar helper below.
 */
abstract class BaseActivity : AppCompatActivity() {

    fun showSnackbar(view: View, message: String, duration: Int) {
        Snackbar.make(view, message, duration).show()
    }
}
