/*
 * Shows a list of names with a check mark on the row at selectedPos and forwards taps to a
 * listener that the activity installs. The activity calls countryAndProvinceItemClickInterface to
 * supply a position callback, then calls updateSelection when the choice changes, which redraws
 * every row.
 */
package com.bratelor.shopifymobileapp.ui.address.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemCountryAndProvinceBinding
import com.bratelor.shopifymobileapp.ui.address.AddAddressActivity

/**
 * The country or province list of the address form: one name a row, the selected row marked.
 * A tap goes to the listener set with [countryAndProvinceItemClickInterface].
 */
class CountryAndProvinceAdapter(
    private val activity: AddAddressActivity,
    private val items: MutableList<String>,
    private var selectedPos: Int
) : RecyclerView.Adapter<BindingHolder<ItemCountryAndProvinceBinding>>() {

    /**
     * Stays null until countryAndProvinceItemClickInterface is called; taps before then are
     * dropped by the safe call in onBindViewHolder.
     */
    private var listener: CountryItemClickInterface? = null

    /**
     * Wraps the lambda in a CountryItemClickInterface that drops the view and passes on only the
     * position. Calling this again replaces the earlier listener.
     */
    fun countryAndProvinceItemClickInterface(onClick: (Int) -> Unit) {
        listener = object : CountryItemClickInterface {
            override fun onClick(view: View, position: Int) = onClick(position)
        }
    }

    fun updateSelection(position: Int) {
        selectedPos = position
        // All rows are rebound because both the old and the new marked row must change. A value of
        // -1, or any out-of-range value, leaves no row marked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemCountryAndProvinceBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemCountryAndProvinceBinding>, position: Int) {
        holder.binding.tvName.text = items[position]
        setTextFontSizeColor(holder.binding.tvName, activity, BaseApplication.appBodyFont)
        holder.binding.ivSelected.visibility = if (position == selectedPos) View.VISIBLE else View.GONE
        // The position is read from the holder at tap time, not captured at bind time.
        holder.binding.root.setOnClickListener { listener?.onClick(it, holder.adapterPosition) }
    }

    override fun getItemCount() = items.size
}
