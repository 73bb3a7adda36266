/*
 * Adds a hidden no-internet view as the first child of the fragment's root and toggles it against
 * every other child when the connection changes. A receiver is registered through
 * ConnectionChangeReceiver on every resume. Subclasses need a ViewGroup as their root view;
 * otherwise nothing is added and nothing is switched.
 */
package com.bratelor.shopifymobileapp.ui.commons

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver

/**
 * A tab that follows connectivity while it is resumed: offline, its content gives way to the
 * no-internet view; when the connection returns, the content shows again.
 */
open class ConnectivityChangeFragment : Fragment() {

    private var noInternet: LayoutNoInternetBinding? = null

    /**
     * The receiver acts only while the fragment is attached and has a view, and a null connected
     * value counts as offline.
     */
    private val receiver = object : ConnectionChangeReceiver() {
        override fun onConnectionChanged(connected: Boolean?) {
            if (isAdded && view != null) showConnection(connected == true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = view as? ViewGroup ?: return
        noInternet = LayoutNoInternetBinding.inflate(layoutInflater, root, false).also {
            it.tvMessage.text = BaseApplication.language?.noInternetConnection
            it.root.visibility = View.GONE
            // Inserting at index 0 places the message before the existing content.
            root.addView(it.root, 0)
        }
    }

    private fun showConnection(connected: Boolean) {
        val root = view as? ViewGroup ?: return
        val message = noInternet?.root
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            // Exactly one side is visible at a time. With connected=false, the message gives (true
            // != false), so it is VISIBLE, and every other child gives (false != false), so it is
            // GONE; online, the reverse holds.
            child.visibility = if ((child === message) != connected) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered on every resume. The cast throws if the host activity is not
        // an AppCompatActivity.
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
            requireActivity() as AppCompatActivity, receiver
        )
    }
}
