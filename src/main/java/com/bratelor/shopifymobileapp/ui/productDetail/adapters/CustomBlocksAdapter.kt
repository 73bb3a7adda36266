/*
 * Lists a product's custom blocks as title rows, inflated through the shared OptionViewHolder.
 * Each bind styles the title with the app's subheading font and installs a tap listener that hands
 * the block back to the caller, who decides what the block opens.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppProductCustomBlock
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder

/** The product page's custom blocks (description, metafield, page) as titled rows; a tap hands the block on. */
class CustomBlocksAdapter(
    private val context: Context,
    private val blocks: List<AppProductCustomBlock>,
    private val onCustomBlockClick: (AppProductCustomBlock) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = blocks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, R.layout.item_custom_block)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val title = (holder as OptionViewHolder).view<TextView>(R.id.tv_block_title)
        // Font, size and colour come from BaseApplication.appSubHeadingFont and are reapplied on
        // every bind.
        title.setTextFontSizeColor(context, BaseApplication.appSubHeadingFont)
        title.text = blocks[position].title
        // The position is read at tap time rather than captured at bind time, so it reflects any
        // moves since binding.
        holder.itemView.setOnClickListener { onCustomBlockClick(blocks[holder.bindingAdapterPosition]) }
    }
}
