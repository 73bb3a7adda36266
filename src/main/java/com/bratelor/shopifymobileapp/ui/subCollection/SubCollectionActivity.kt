/*
 * Opens a category level from its intent. The collection sets the toolbar title, the banner and
 * the rows handed to CollectionAdapter, and the type picks both the layout manager and the row
 * style. Every row tap goes through open in the companion object. That call either starts another
 * instance of this activity for the next level, carrying the same type, or starts the product
 * list.
 */
package com.bratelor.shopifymobileapp.ui.subCollection

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivitySubCollectionBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryCollection
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.categories.CollectionAdapter
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bumptech.glide.Glide

/**
 * A category's sub-collections (extra "collection", a CategoryCollection) in the categories
 * layout (extra "type": round, list or rectangle), under the category's image; a tap opens the
 * next level or the collection's products.
 */
class SubCollectionActivity : BaseActivity() {

    private lateinit var binding: ActivitySubCollectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a CategoryCollection extra there is nothing to show, so the activity finishes
        // before the toolbar or list are set up.
        val collection = intent.getSerializableExtra("collection") as? CategoryCollection ?: return finish()
        // A missing type falls back to "list", which also covers a null type passed on by open.
        val type = intent.getStringExtra("type") ?: "list"

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.imageViewToolbar.beGone()
        binding.textViewToolBarTitle.beVisible()
        binding.textViewToolBarTitle.setTextFontSizeColor(this, BaseApplication.appSubHeadingFont)
        // This is set after the font helper, so this grey is the colour the title ends with.
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
        binding.textViewToolBarTitle.text = collection.title
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        // A collection without an image source hides the banner view.
        collection.img?.src?.let { Glide.with(this).load(it).centerCrop().into(binding.imageViewBanner) }
            ?: binding.imageViewBanner.beGone()

        // Only "round" uses a two-column grid; "list", "rectangle" and any other value get a
        // single-column list.
        binding.rvSubCollection.layoutManager =
            if (type == "round") GridLayoutManager(this, 2) else LinearLayoutManager(this)
        binding.rvSubCollection.adapter =
            CollectionAdapter(this, type, collection.subCollections ?: arrayListOf()) { open(this, it, type) }
    }

    companion object {
        /** A collection with sub-collections opens them here; any other opens its product list. */
        fun open(context: Context, item: CategoryCollection, type: String?) {
            if (item.isSubCollection) {
                context.startActivity(
                    Intent(context, SubCollectionActivity::class.java).putExtra("collection", item).putExtra("type", type)
                )
            } else {
                // A leaf collection without a link handle can't be listed, so the tap does
                // nothing.
                val handle = item.link?.handle ?: return
                // The id extra is the last "/"-separated piece of the link id, so "a/b/42" gives
                // "42"; it is null when the link has no id.
                context.startActivity(
                    Intent(context, ProductListActivity::class.java).putExtra("collectionHandle", handle)
                        .putExtra("collectionId", item.link?.id?.split("/")?.last()).putExtra("title", item.title)
                )
            }
        }
    }
}
