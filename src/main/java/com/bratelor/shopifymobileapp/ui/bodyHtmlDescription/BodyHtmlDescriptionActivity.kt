/*
 * Shows a title and an HTML body fetched through the view model, for either a blog article or a
 * store page, chosen by the "from" extra. Both kinds of result go through show, so the same two
 * views serve both cases, and errors appear as a toast. The request starts only after the
 * observers are attached, and only when the admin service, the token and the needed ids are all
 * present.
 */
package com.bratelor.shopifymobileapp.ui.bodyHtmlDescription

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityBodyHtmlDescriptionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The title and HTML body of a blog article (extras from="article", "blogId", "articleId") or of a
 * store page (extra "linkId", the page id), loaded from the store's admin REST.
 */
class BodyHtmlDescriptionActivity : AppCompatActivity() {
    private val mViewModel: BodyHtmlDescriptionViewModel by viewModel()
    private lateinit var binding: ActivityBodyHtmlDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBodyHtmlDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mViewModel.articleResponse.observe(this) { show(it.article?.title, it.article?.bodyHtml) }
        mViewModel.pagesResponse.observe(this) { show(it.page?.title, it.page?.bodyHtml) }
        mViewModel.errorResponse.observe(this) {
            Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
        }
        // With no admin service or token, no request is made and the screen stays blank.
        val service = BaseApplication.adminService ?: return
        val token = BaseApplication.credential?.shopifyToken ?: return
        // Any value of "from" other than "article", including a missing one, takes the page path.
        if (intent.getStringExtra("from") == "article") {
            val blogId = intent.getStringExtra("blogId") ?: return
            val articleId = intent.getStringExtra("articleId") ?: return
            mViewModel.getArticleResponse(service, token, blogId, articleId)
        } else {
            intent.getStringExtra("linkId")?.let { mViewModel.getPagesResponse(service, token, it) }
        }
    }

    private fun show(title: String?, bodyHtml: String?) {
        binding.tvTitle.text = title
        // A null body becomes an empty string so that fromHtml gets a non-null input. Compact mode
        // separates block elements with single line breaks.
        binding.tvBody.text = HtmlCompat.fromHtml(bodyHtml ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
