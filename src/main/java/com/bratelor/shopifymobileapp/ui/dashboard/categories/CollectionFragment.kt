/*
 * Builds the categories tab from the category settings held in BaseApplication. The configured
 * layout string picks a grid or list layout manager, and CollectionAdapter fills the list. A tap
 * on a collection opens SubCollectionActivity with that collection and the same layout type.
 * Nothing is kept in fields, and the binding exists only within this call.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCollectionBinding
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollectionActivity

/**
 * The dashboard's categories tab: the configured collections in their layout (round as a
 * two-column grid, list and rectangle as a list), as CategoriesActivity shows them.
 */
class CollectionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCollectionBinding.inflate(inflater, container, false)
        val categories = BaseApplication.getCategory()
        // With no category settings, the layout defaults to "list" and the collections below to an
        // empty list, so the tab shows an empty list.
        val type = categories?.layout ?: "list"
        binding.root.findViewById<RecyclerView>(R.id.listCollection)!!.apply {
            // Only the exact string "round" gets the two-column grid; "rectangle" or any other
            // value falls through to the single-column list.
            layoutManager = if (type == "round") GridLayoutManager(context, 2) else LinearLayoutManager(context)
            adapter = CollectionAdapter(requireContext(), type, categories?.collections ?: arrayListOf()) {
                SubCollectionActivity.open(requireContext(), it, type)
            }
        }
        return binding.root
    }
}
