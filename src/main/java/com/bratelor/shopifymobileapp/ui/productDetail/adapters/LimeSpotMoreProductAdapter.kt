/*
 * Renders LimeSpot recommendation rails as an outer vertical list. Each row shows the rail's type
 * as a heading and hosts its own horizontal RecyclerView of that rail's products, driven by
 * LimeSpotProductAdapter. Display settings from the single AppSectionData apply to every rail, and
 * the product tap callback is passed down unchanged.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder

/**
 * LimeSpot rails: one titled horizontal row of recommended products per rail; a tap on a product
 * hands its identifier on.
 */
class LimeSpotMoreProductAdapter(
    private val context: Context,
    private val items: ArrayList<LimeSpotData>,
    private val settings: AppSectionData,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, R.layout.item_limespot_product)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rail = items[position]
        val title = (holder as OptionViewHolder).view<TextView>(R.id.tv_title)
        title.setTextFontSizeColor(context, BaseApplication.appHeadingFont)
        // The heading shows the rail's limeSpotType string as is.
        title.text = rail.limeSpotType
        val products = holder.view<RecyclerView>(R.id.rv_products)
        // A fresh layout manager and inner adapter are set on every bind, so a recycled row never
        // keeps another rail's products.
        products.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // showVendor, imageViewType and productImageType come from the same settings for every
        // rail.
        products.adapter = LimeSpotProductAdapter(context, rail.limeSpotProductList, settings.showVendor,
            settings.imageViewType, settings.productImageType, onClick)
    }
}
