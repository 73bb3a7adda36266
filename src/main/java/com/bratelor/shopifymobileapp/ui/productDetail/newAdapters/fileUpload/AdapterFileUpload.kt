package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.fileUpload

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder

/**
 * The file input of a product option: shows the chosen file's name ("No file chosen" until then);
 * the button opens the picker, whose result (request 5191) the activity writes into the option.
 */
class AdapterFileUpload(private val activity: AppCompatActivity, private val option: ProductOption) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, R.layout.option_file_upload)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (option.text.isEmpty()) option.text = activity.getString(R.string.no_file_chosen)
        (holder as OptionViewHolder).view<TextView>(R.id.tv_file_name).text = option.text
        holder.view<Button>(R.id.btn_choose_file).setOnClickListener {
            activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 5191)
        }
    }
}
