/*
 * Shows recently viewed items as square grid cards with image, title and the stored current-price
 * text, up to itemToDisplay cards. Because the count cuts from the end, only the first entries of
 * productsList are ever bound. A tap hands that entry to onClick.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bumptech.glide.Glide

/** Recently viewed products as a grid of at most itemToDisplay cards; a tap hands the product on. */
class RecentViewsGridAdapter(
    private val context: Context,
    private val productsList: ArrayList<RecentlyViewed>,
    private val settingsData: AppSectionData?,
    private val itemToDisplay: Int?,
    private val onClick: (RecentlyViewed) -> Unit
) : RecyclerView.Adapter<RecentViewsGridAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * A null itemToDisplay means no cap. For example, 10 stored items with itemToDisplay = 4 give
     * 4 cards, and 3 items with itemToDisplay = 4 give 3.
     */
    override fun getItemCount() = minOf(productsList.size, itemToDisplay ?: productsList.size)

    /**
     * Every card uses the square featured-collection layout, whatever the settings hold.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_featured_collection_grid_square, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = productsList[position]
        val view = holder.itemView
        view.findViewById<ImageView>(R.id.iv_product_image)?.let {
            Glide.with(context).load(product.image).thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(it)
        }
        view.findViewById<TextView>(R.id.tvProductTitle)?.text = product.title
        /**
         * currentPrice is shown exactly as stored, without passing through BaseApplication's price
         * formatter.
         */
        view.findViewById<TextView>(R.id.tv_current_price)?.text = product.currentPrice
        view.setOnClickListener { onClick(product) }
    }
}
