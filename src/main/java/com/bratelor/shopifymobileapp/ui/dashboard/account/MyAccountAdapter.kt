/*
 * Binds a list of MyAccount entries to rows, each showing the entry's image resource and title in
 * the app's body font, and forwards taps to the caller. The list is held by reference, so the
 * caller must notify the adapter after changing it.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.account

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemMyAccountBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount

/** The account menu: one row an entry, its icon and title; a tap hands the entry on. */
class MyAccountAdapter(
    private val context: Context,
    private val items: ArrayList<MyAccount>,
    private val onItemSelect: (MyAccount) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemMyAccountBinding>>() {

    /**
     * Inflates with the adapter's own context rather than the parent's, and with attachToRoot
     * false as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemMyAccountBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemMyAccountBinding>, position: Int) {
        val item = items[position]
        holder.binding.ivIcon.setImageResource(item.image)
        holder.binding.tvTitle.text = item.title
        setTextFontSizeColor(holder.binding.tvTitle, context, BaseApplication.appBodyFont)
        // The entry is looked up at tap time through the holder's current position, not captured
        // from position, so a row that has moved since binding reports the entry it now shows.
        holder.binding.root.setOnClickListener { onItemSelect(items[holder.adapterPosition]) }
    }

    override fun getItemCount() = items.size
}
