/*
 * Screen that lists fixed "more" menu entries under a custom white toolbar. onCreate inflates the
 * view binding, styles the toolbar, then attaches a RecyclerView adapter whose row clicks go to a
 * listener that does nothing. The toolbar title reads its text from the app language, which is
 * read once when the activity is built. Tapping the title draws a random number and hands it to
 * ActionObserver, which prints a word.
 */
package com.bratelor.shopifymobileapp.ui.more;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ActivityMoreOptionsBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MoreMenu;
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;

import app.ui.support.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

public final class MoreOptionsActivity extends BaseActivity {

    private ActivityMoreOptionsBinding binding;
    /**
     * Read once at construction; a language change afterwards is not reflected here.
     */
    private final AppLanguage mLanguage = BaseApplication.Companion.getLanguage();

    /**
     * Builds a new list on each call; the insert order here is the row order on screen, with
     * ContactUs first and Terms last.
     */
    private ArrayList<MoreMenu> createMoreMenuList() {
        ArrayList<MoreMenu> moreMenus = new ArrayList<>();
        moreMenus.add(0, MoreMenu.ContactUs.INSTANCE);
        moreMenus.add(1, MoreMenu.Discounts.INSTANCE);
        moreMenus.add(2, MoreMenu.FAQ.INSTANCE);
        moreMenus.add(3, MoreMenu.OurStory.INSTANCE);
        moreMenus.add(4, MoreMenu.Testimonials.INSTANCE);
        moreMenus.add(5, MoreMenu.PrivacyPolicy.INSTANCE);
        moreMenus.add(6, MoreMenu.RefundPolicy.INSTANCE);
        moreMenus.add(7, MoreMenu.Terms.INSTANCE);
        return moreMenus;
    }

    /**
     * Needs binding to be set already, because every step reads views from it.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // The action bar is read again before each step, and each step is skipped on its own if it
        // is null.
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            UiHelper.setActionBarColor(Color.WHITE, supportActionBar);
        }

        //for status bar color
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // The toolbar's navigation click closes the activity, while the left image below goes
        // through onBackPressed.
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        ViewExtKt.beGone(binding.imageViewToolbar);
        ViewExtKt.beVisible(binding.textViewToolBarTitle);
        ViewExtKt.beVisible(binding.imageLeftMenu);
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back);
        binding.imageLeftMenu.setOnClickListener(view -> onBackPressed());

        AppTypographyContent appSubHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        FontExtensionsKt.setTextFontSizeColor(binding.textViewToolBarTitle, this, appSubHeadingFont);
        // If the language or its "more" string is null, the title keeps the text from the layout.
        if (mLanguage != null) {
            String more = mLanguage.getMore();
            if (more != null) {
                binding.textViewToolBarTitle.setText(more);
            }
        }
        // Runs after the font helper, so this fixed grey replaces any color that helper set.
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"));
    }

    private void setUpMoreMenuAdapter() {
        // Row clicks go to a listener that ignores them, so the entries show but open nothing.
        MoreOptionsAdapter moreMenuAdapter = new MoreOptionsAdapter(this, createMoreMenuList(), NoOpMenuClickListener.INSTANCE);
        binding.listMoreMenu.setLayoutManager(new LinearLayoutManager(this));
        binding.listMoreMenu.setAdapter(moreMenuAdapter);
    }

    // Hands the observer a random number taken from 1 until 3.
    private void whatToDo(Function1<? super Integer, Unit> whatToDo) {
        // until excludes its end, so the value is only 1 or 2, and ActionObserver prints Yeah or
        // Ohh, never What.
        whatToDo.invoke(RangesKt.random(RangesKt.until(1, 3), Random.Default));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before setToolbar and setUpMoreMenuAdapter, which both dereference
        // binding.
        binding = ActivityMoreOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();
        setUpMoreMenuAdapter();

        Function1<Integer, Unit> newObserver = ActionObserver.INSTANCE;
        // Each tap draws a new number, so repeated taps can print different words.
        binding.textViewToolBarTitle.setOnClickListener(view -> whatToDo(newObserver));
    }
}
