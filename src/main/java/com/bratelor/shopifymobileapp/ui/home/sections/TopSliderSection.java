/*
 * Builds an image slider for one home screen section and appends it to a parent LinearLayout.
 * showTopSlider inflates the layout and sizes the pager from the slider image type. It tints two
 * dot drawables, keeps only items that have an image source, and wraps the adapter in
 * EndlessPagerAdapter when there is more than one item. Optional autoplay moves the pager through
 * setUpNextPager on the main thread, and optional dots follow page changes. All autoplay
 * subscriptions go into one CompositeDisposable, which the constructor arranges to dispose when
 * the activity reaches ON_DESTROY, so one instance can build several sliders.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.ViewPager;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.EndlessPagerAdapter;
import com.bratelor.shopifymobileapp.databinding.SectionTopSliderBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderImage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;
import com.bratelor.shopifymobileapp.ui.home.adapters.TopSliderAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TopSliderSection {
    private final AppCompatActivity context;
    private final LayoutInflater inflater;
    private final LinearLayout mainView;
    /**
     * Holds every autoplay subscription that showTopSlider creates on this instance; it is
     * disposed once, on ON_DESTROY.
     */
    private final CompositeDisposable compositeDisposable;

    public TopSliderSection(AppCompatActivity context, LayoutInflater inflater, LinearLayout mainView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(mainView, "mainView");
        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;
        compositeDisposable = new CompositeDisposable();
        // Disposing here stops the interval ticks once the activity is destroyed; without it
        // setUpNextPager would keep driving pagers of a dead screen. A disposed
        // CompositeDisposable also disposes anything added to it later, so a slider built after
        // destruction starts no timer.
        context.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                compositeDisposable.dispose();
            }
        });
    }


    public final void showTopSlider(AppSectionData sectionData) {
        Intrinsics.checkNotNullParameter(sectionData, "sectionData");

        SectionTopSliderBinding binding = SectionTopSliderBinding.inflate(inflater);

        mainView.addView(binding.getRoot());

        ConstraintSet constraintSet = new ConstraintSet();

        // Cloning copies the inflated constraints, so applying the set back changes only the
        // pager's ratio and three edges.
        constraintSet.clone(binding.constraintLayout);
        String sliderImageType = sectionData.getSliderImageType();
        // A null or unknown type falls back to 2:1, a pager twice as wide as it is tall;
        // "portrait" makes it 1.45 times taller than it is wide.
        if ("square".equals(sliderImageType)) {
            constraintSet.setDimensionRatio(binding.topSliderPager.getId(), "1:1");
        } else if ("portrait".equals(sliderImageType)) {
            constraintSet.setDimensionRatio(binding.topSliderPager.getId(), "1:1.45");
        } else {
            constraintSet.setDimensionRatio(binding.topSliderPager.getId(), "2:1");
        }
        // Only top, start and end are pinned, which leaves the bottom free for the ratio to size.
        constraintSet.connect(binding.topSliderPager.getId(), ConstraintSet.TOP, binding.constraintLayout.getId(), ConstraintSet.TOP, 0);
        constraintSet.connect(binding.topSliderPager.getId(), ConstraintSet.START, binding.constraintLayout.getId(), ConstraintSet.START, 0);
        constraintSet.connect(binding.topSliderPager.getId(), ConstraintSet.END, binding.constraintLayout.getId(), ConstraintSet.END, 0);
        constraintSet.applyTo(binding.constraintLayout);


        // mutate() gives this drawable its own state, so setColor does not recolour every other
        // use of dot_active.
        GradientDrawable dotActive = (GradientDrawable) Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.dot_active)).mutate();
        assert dotActive != null;
        String pagerColor = sectionData.getPagerColor();
        // The active colour is used only when pagerColor and activePagerColor are both exactly 7
        // characters long, as in "#FF0000"; otherwise the dot is black. Length is the only check,
        // so a 7-character string that is not a colour makes Color.parseColor throw.
        dotActive.setColor(Color.parseColor(pagerColor != null && pagerColor.length() == 7 && sectionData.getActivePagerColor() != null && sectionData.getActivePagerColor().length() == 7 ? sectionData.getActivePagerColor() : "#000000"));


        // Inactive dots use a second mutated copy of the same drawable, coloured with pagerColor
        // or with gray "#555555".
        GradientDrawable dotSimple = (GradientDrawable) Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.dot_active)).mutate();
        assert dotSimple != null;
        String simplePagerColor = sectionData.getPagerColor();
        dotSimple.setColor(Color.parseColor(simplePagerColor != null && simplePagerColor.length() == 7 ? sectionData.getPagerColor() : "#555555"));

        // only items that actually have an image source are shown
        ArrayList<AppSectionDataItem> items = sectionData.getItems();
        // Null items leave this list null, which makes the requireNonNull below throw. An empty
        // result is allowed and takes the plain-adapter branch.
        final ArrayList<AppSectionDataItem> appSectionSliderImageList;
        if (items == null) {
            appSectionSliderImageList = null;
        } else {
            appSectionSliderImageList = new ArrayList<>();
            for (AppSectionDataItem item : items) {
                AppSectionSliderImage image = item.getImage();
                if (image != null && image.getSrc() != null) {
                    appSectionSliderImageList.add(item);
                }
            }
        }

        TopSliderAdapter pagerAdapter;
        // Extends kotlin Lambda and implements Function1 so TopSliderAdapter can call it as a
        // one-argument function. The untyped invoke casts its argument to AppSectionSliderLink and
        // returns Unit.
        final class SliderLinkListener extends Lambda implements kotlin.jvm.functions.Function1 {
            SliderLinkListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((AppSectionSliderLink) o);
                return kotlin.Unit.INSTANCE;
            }

            /**
             * Null links are ignored. Otherwise the tap goes to globalClickManager of the hosting
             * DashboardActivity or HomeActivity, and any other host gets no action.
             */
            public void invoke(AppSectionSliderLink link) {
                if (link != null) {
                    if (context instanceof DashboardActivity) {
                        ((DashboardActivity) context).globalClickManager(link);
                    } else if (context instanceof HomeActivity) {
                        ((HomeActivity) context).globalClickManager(link);
                    }
                }
            }

        }
        // imageViewType must be non-null. The adapter gets its own copy of the filtered list, so
        // changes to one list leave the other unchanged.
        pagerAdapter = new TopSliderAdapter(context, Objects.requireNonNull(sectionData.getImageViewType()), new ArrayList<>(Objects.requireNonNull(appSectionSliderImageList)), new SliderLinkListener());

        // Endless wrapping is used only for two or more slides. Starting at item 1 matches
        // onPageSelected, where position 1 is the first dot.
        if (appSectionSliderImageList.size() > 1) {
            EndlessPagerAdapter mAdapter = new EndlessPagerAdapter(pagerAdapter, binding.topSliderPager);
            binding.topSliderPager.setAdapter(mAdapter);
            binding.topSliderPager.setCurrentItem(1);
        } else {
            binding.topSliderPager.setAdapter(pagerAdapter);
        }

        // auto play
        if (sectionData.isAutoPlay()) {

            Long timeDelay;
            // A delay of "0" becomes 4 seconds, and any other value is read as whole seconds; for
            // example, "6" gives a tick every 6 seconds. A null delay makes requireNonNull throw,
            // and non-numeric text makes parseLong throw NumberFormatException.
            if (sectionData.getDelay() != null && Long.parseLong(sectionData.getDelay()) == 0L) {
                timeDelay = 4L;
            } else {
                timeDelay = sectionData.getDelay() == null ? null : Long.parseLong(sectionData.getDelay());
            }

            // Observable.interval emits on a background scheduler, so observeOn moves each tick to
            // the main thread before the pager is touched.
            Disposable autoSliderSubscription = Observable.interval(Objects.requireNonNull(timeDelay), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> setUpNextPager(binding));
            compositeDisposable.add(autoSliderSubscription);
        }
        // auto play finish

        //pager dots
        if (sectionData.getPager()) {
            // Dots are drawn only for two or more slides, one ImageView per filtered item.
            if (appSectionSliderImageList.size() > 1) {
                final int dotsCount = appSectionSliderImageList.size();
                final ImageView[] dots = new ImageView[appSectionSliderImageList.size()];

                class OnPageChangeListener implements ViewPager.OnPageChangeListener {
                    @Override
                    public void onPageScrollStateChanged(int state) {}

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        int dotsCount = appSectionSliderImageList.size();
                        // Maps pager positions to dot indices. With 3 slides, positions 1, 2 and 3
                        // give dots 0, 1 and 2. Position 0 gives -1, which becomes the last dot,
                        // 2. Position 4 is greater than the count and gives dot 0.
                        int currentPage = dotsCount < position ? 0 : position - 1;
                        if (dotsCount > 1) {
                            for (int i = 0; i < dotsCount; i++) {
                                // Every dot is reset to the inactive drawable before the selected
                                // one is switched, so only one dot shows the active colour.
                                Objects.requireNonNull(dots[i]).setImageDrawable(dotSimple);
                            }

                            Objects.requireNonNull(dots[currentPage == -1 ? dotsCount - 1 : currentPage]).setImageDrawable(dotActive);
                        }
                    }
                }

                for (int i = 0; i < dotsCount; i++) {
                    dots[i] = new ImageView(context);
                    dots[i].setImageDrawable(dotSimple);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // These margins are in pixels, 8 on each side, so the space between dots
                    // changes with screen density.
                    params.setMargins(8, 0, 8, 0);
                    binding.linearDot.addView(dots[i], params);
                }
                // The first dot starts active to match the first slide shown.
                dots[0].setImageDrawable(dotActive);
                binding.topSliderPager.addOnPageChangeListener(new OnPageChangeListener());
            }
        }
        //pager dots finish
    }

    /**
     * Moves forward one page and wraps to page 0 after the adapter's last index; with a count of
     * 5, page 4 goes to 0. The adapter must be set before the first tick, and showTopSlider sets
     * it before subscribing.
     */
    private static void setUpNextPager(SectionTopSliderBinding binding) {
        binding.topSliderPager.setCurrentItem(binding.topSliderPager.getCurrentItem() < Objects.requireNonNull(binding.topSliderPager.getAdapter()).getCount() - 1 ? binding.topSliderPager.getCurrentItem() + 1 : 0);
    }
}
