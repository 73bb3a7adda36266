/*
 * Lists the titles of one blog's articles and opens the tapped one in BodyHtmlDescriptionActivity.
 * onCreate attaches the list to the articles field, registers observers on the view model's
 * results and then asks for the articles. The request is made only when the blog id, the admin
 * service and the token are all present; otherwise the list stays empty with no message. Each
 * result replaces and redraws the whole list, and errors show as a short toast.
 */
package com.bratelor.shopifymobileapp.ui.blogList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityBlogListBinding
import com.bratelor.shopifymobileapp.databinding.ItemBlogListBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.Article
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A blog's articles (extra "blogId"), loaded from the store's admin REST; a tap opens the article.
 */
class BlogListActivity : AppCompatActivity() {
    private val mViewModel: BlogListViewModel by viewModel()
    private lateinit var binding: ActivityBlogListBinding
    /**
     * Both the activity and the inner adapter use this list, which the adapter reads directly;
     * only the blogsResponse observer changes it.
     */
    private val articles = ArrayList<Article>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val blogId = intent.getStringExtra("blogId")
        binding.rvBlogList.layoutManager = LinearLayoutManager(this)
        // The adapter is set before any data arrives, so the list shows nothing until the first
        // result.
        binding.rvBlogList.adapter = ArticlesAdapter()
        mViewModel.blogsResponse.observe(this) {
            // Each response replaces the contents, and a null articles list simply clears them.
            articles.clear()
            articles.addAll(it.articles.orEmpty())
            binding.rvBlogList.adapter?.notifyDataSetChanged()
        }
        mViewModel.errorResponse.observe(this) {
            Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
        }
        val service = BaseApplication.adminService
        val token = BaseApplication.credential?.shopifyToken
        // If any of the three values is missing, the request is skipped without a message.
        if (blogId != null && service != null && token != null) mViewModel.getBlogs(service, token, blogId)
    }

    private inner class ArticlesAdapter : RecyclerView.Adapter<ArticlesAdapter.Holder>() {
        /**
         * The adapter and holder are inner classes so they can read the activity's articles list
         * and start activities.
         */
        inner class Holder(val item: ItemBlogListBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemBlogListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = articles.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val article = articles[position]
            holder.item.tvArticleTitle.text = article.title
            // The blog id is read again from the launching intent. The article id is converted
            // with toString() because the target reads it with getStringExtra.
            holder.item.root.setOnClickListener {
                startActivity(
                    Intent(this@BlogListActivity, BodyHtmlDescriptionActivity::class.java)
                        .putExtra("from", "article")
                        .putExtra("blogId", intent.getStringExtra("blogId"))
                        .putExtra("articleId", article.id.toString())
                )
            }
        }
    }
}
