/*
 * Binds AppSectionDataItem entries to social-media rows, showing each title and handing that same
 * title to onClick on tap. The receiver gets only the title string, which may be null, so it must
 * choose the channel from that text alone.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem

/** The social channels of the "Social media" section; a tap hands the channel's name on. */
class SocialMediaAdapter(
    private val context: Context,
    private val items: ArrayList<AppSectionDataItem>,
    private val onClick: (String?) -> Unit
) : RecyclerView.Adapter<SocialMediaAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_social_media, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The title is read once at bind time, so a tap reports exactly the text the row displays.
        val title = items[position].title
        holder.itemView.findViewById<TextView>(R.id.tvProductTitle)?.text = title
        holder.itemView.setOnClickListener { onClick(title) }
    }
}
