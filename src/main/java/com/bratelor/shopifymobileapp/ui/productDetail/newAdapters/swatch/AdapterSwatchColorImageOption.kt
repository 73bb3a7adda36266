/*
 * Binds each value to a swatch cell. A colour swatch paints the image view's background from
 * swatchVal; any other type loads swatchVal as an image through Glide with a placeholder.
 * isSelected decides the cell's frame, and a tap reports the current index for the caller to act
 * on.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.swatch

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder
import com.bumptech.glide.Glide

/**
 * The swatches of a product option: each value shows its colour (swatchType "color") or image
 * (otherwise) with its name; selected values are framed; a tap reports the value's index.
 */
class AdapterSwatchColorImageOption(
    private val activity: AppCompatActivity,
    private val mainView: ViewGroup,
    private val values: ArrayList<ValuesJson>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = values.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, R.layout.item_swatch_color_image)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val value = values[position]
        val swatch = (holder as OptionViewHolder).view<ImageView>(R.id.iv_swatch)
        holder.view<TextView>(R.id.tv_swatch_name).text = value.optionVal
        if (value.swatchType == "color") {
            // Clearing the Glide target first stops an image requested for an earlier value of
            // this recycled view from landing over the colour.
            Glide.with(activity).clear(swatch)
            swatch.setBackgroundColor(Color.TRANSPARENT)
            // The image is cleared before parsing. A swatchVal that Color.parseColor rejects, such
            // as null or an unknown name, is caught here and leaves the swatch transparent with no
            // image.
            runCatching { swatch.setImageDrawable(null); swatch.setBackgroundColor(Color.parseColor(value.swatchVal)) }
        } else {
            Glide.with(activity).load(value.swatchVal).placeholder(R.drawable.place_holder).into(swatch)
        }
        // Both branches set the background, so a recycled cell never keeps the previous value's
        // frame.
        holder.itemView.setBackgroundResource(if (value.isSelected) R.color.colorBlack else android.R.color.transparent)
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
