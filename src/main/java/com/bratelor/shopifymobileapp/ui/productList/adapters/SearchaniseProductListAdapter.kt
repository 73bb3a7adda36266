/*
 * Binds search hits to rows. It looks up the title, price and image views inside the bound layout
 * by id, loads the image with Glide and passes the product id out on a tap.
 */
package com.bratelor.shopifymobileapp.ui.productList.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemSearchaniseBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchItem
import com.bumptech.glide.Glide

/** Searchanise results, one row each (image, title, price); a tap hands on the product's numeric id. */
class SearchaniseProductListAdapter(
    private val context: Context,
    private val items: ArrayList<SearchItem>,
    private val onSelected: (String) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemSearchaniseBinding>>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemSearchaniseBinding> =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_searchanise, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemSearchaniseBinding>, position: Int) {
        val item = items[position]
        val root = holder.binding.root
        // The lookups assert non-null, so a layout without these ids fails at bind time instead of
        // showing a blank row.
        root.findViewById<TextView>(R.id.tvProductTitle)!!.apply {
            text = item.title
            setTextFontSizeColor(context, BaseApplication.appBodyFont)
        }
        // A null price sets null text, which a TextView shows as empty; otherwise the formatter's
        // output is shown.
        root.findViewById<TextView>(R.id.tvProductPrice)!!.text = item.price?.let { BaseApplication.getFormattedPrice(it) }
        Glide.with(context).load(item.imageLink).into(root.findViewById<ImageView>(R.id.ivProduct)!!)
        // A hit with no product id ignores the tap.
        root.setOnClickListener { item.productId?.let(onSelected) }
    }
}
