/*
 * Binds each address edge to a row showing the name, the non-blank address parts joined by commas,
 * the phone, a default badge and, in selection mode, a radio mark. Taps on the row, on edit and on
 * delete pass the holder's current adapter position to the callbacks, so the caller owns the list
 * and any change to it. Binding the last row calls onLoadMore, which lets the caller fetch and
 * append the next page.
 */
package com.bratelor.shopifymobileapp.ui.address.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemYourAddressBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge

/**
 * The customer's address book. A row tap selects it (checkout) or makes it the default (account);
 * the default row is marked; reaching the last row asks for the next page.
 */
class AddressesAdapter(
    private val context: Context,
    private val addressList: ArrayList<AddressEdge>,
    private val isSelectionEnabled: Boolean,
    private val selectedAddressPosition: Int,
    private val defaultAddressId: String?,
    private val onSelect: (Int) -> Unit,
    private val onEdit: (Int) -> Unit,
    private val onDelete: (Int) -> Unit,
    private val onLoadMore: () -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemYourAddressBinding>>() {

    /**
     * The language is read once, when the adapter is built, and the adapter keeps that reference
     * for its lifetime.
     */
    private val language = BaseApplication.language

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemYourAddressBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemYourAddressBinding>, position: Int) {
        val b = holder.binding
        val node = addressList[position].node
        // Missing name parts are dropped, so a node with only a last name gives just that name
        // with no leading space. A null node gives an empty string.
        b.tvName.text = listOfNotNull(node?.firstName, node?.lastName).joinToString(" ")
        // Null and blank parts are skipped. For example, address1 "1 Main St", a blank address2
        // and city "Springfield" give "1 Main St, Springfield".
        b.tvAddress.text = listOf(node?.address1, node?.address2, node?.city, node?.province, node?.zip, node?.country)
            .filterNot { it.isNullOrBlank() }.joinToString(", ")
        b.tvPhone.text = node?.phone
        setTextFontSizeColor(b.tvName, context, BaseApplication.appSubHeadingFont)
        setTextFontSizeColor(b.tvAddress, context, BaseApplication.appBodyFont)
        // The badge needs a non-null id equal to defaultAddressId, so a null default id never
        // marks any row.
        b.tvDefault.visibility = if (node?.id != null && node.id == defaultAddressId) View.VISIBLE else View.GONE
        b.ivSelect.visibility = if (isSelectionEnabled) View.VISIBLE else View.GONE
        // Only selectedAddressPosition gets the checked mark. That value is fixed when the adapter
        // is built, so a different selection needs a new adapter.
        b.ivSelect.setImageResource(
            if (position == selectedAddressPosition) R.drawable.ic_radio_button_checked else R.drawable.ic_radio_button_unchecked
        )
        language?.deleteButton?.let { b.btnDelete.text = it }
        // adapterPosition is read at tap time instead of capturing position, so the index stays
        // correct after rows move. It can be RecyclerView.NO_POSITION (-1) while the holder is
        // being removed.
        b.root.setOnClickListener { onSelect(holder.adapterPosition) }
        b.btnEdit.setOnClickListener { onEdit(holder.adapterPosition) }
        b.btnDelete.setOnClickListener { onDelete(holder.adapterPosition) }
        // This fires on every bind of the last row, including rebinds while scrolling back, so the
        // caller must ignore requests while a page is loading or when no page is left. An empty
        // list never triggers it.
        if (position == addressList.size - 1) onLoadMore()
    }

    override fun getItemCount() = addressList.size
}
