/*
 * Shows brand images in a RecyclerView, using a slider layout or a grid layout depending on the
 * type string given at construction. onBindViewHolder passes the position to the matching holder.
 * That holder paints the shared background colour, loads the image through Glide with a
 * placeholder thumbnail, and sends taps to onBrandClick with the row's item.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.databinding.ItemBrandBinding;
import com.bratelor.shopifymobileapp.databinding.ItemBrandGridBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem;

class BrandAdapter(
    private val context: Context, private val mList: ArrayList<AppSectionDataItem>,
    private val bgColor: String, private val type: String,
    private val onBrandClick: (AppSectionDataItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Marks each holder as not recyclable, so RecyclerView does not pool it for reuse at
        // another position after it scrolls off.
        holder.setIsRecyclable(false)
        when (holder) {
            is BrandGridHolder -> {
                holder.bind(position)
            }
            is BrandSlideHolder -> {
                holder.bind(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout depends on type alone, not on position, so every row uses the same layout:
        // only the exact string "slider" gives the slide layout, and any other value gives the
        // grid.
        return if (type == "slider") {
            val binding: ItemBrandBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_brand, parent, false)
            BrandSlideHolder(binding)
        } else {
            val binding: ItemBrandGridBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_brand_grid, parent, false)
            BrandGridHolder(binding)
        }
    }

    inner class BrandGridHolder(private val binding: ItemBrandGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // bgColor must be a string Color.parseColor accepts, such as "#RRGGBB", or binding
            // throws IllegalArgumentException.
            binding.imageLayout.setBackgroundColor(Color.parseColor(bgColor))
            // If image or src is null, no load is started and the view keeps what it already
            // shows.
            mList[position].image?.src?.let {
                Glide.with(context).asDrawable().load(it)
                    .thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(binding.ivBrand)
            }

            binding.root.setOnClickListener {
                // mList is read when the tap happens, using the captured position.
                onBrandClick.invoke(mList[position])
            }
        }
    }

    inner class BrandSlideHolder(private val binding: ItemBrandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.imageLayout.setBackgroundColor(Color.parseColor(bgColor))
            mList[position].image?.src?.let {
                Glide.with(context).asDrawable().load(it)
                    .thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(binding.ivBrand)
            }

            binding.root.setOnClickListener {
                onBrandClick.invoke(mList[position])
            }
        }
    }
}
