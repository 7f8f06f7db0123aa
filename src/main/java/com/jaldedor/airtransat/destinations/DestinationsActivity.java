/*
 * Shows destinations as collapsible sections under a header image and opens a chosen destination's
 * link in a web view. onCreate injects dependencies, sets up the list and adapter, then subscribes
 * to the controller's destination lists, which replace the adapter's data. Clicking a section
 * header toggles it. Opening the first section slides the list up over the image, and closing the
 * last one slides it back. The image's measured height, stored after the first layout, sets the
 * list's resting offset and drives these animations.
 */
package com.jaldedor.airtransat.destinations;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.AndroidScope;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.DestinationsController;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.viewdata.DestinationViewData;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.utils.UrlUtils;
import com.jaldedor.airtransat.utils.LocationHelper;

import java.util.List;

import javax.annotation.Nonnull;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

public class DestinationsActivity extends BaseActivity {
  private static final int HEADER_TRANSLATION_ANIM_MS = 500;
  private static final int COLLAPSE_EXPAND_RECYCLER_ANIM_MS = 500;
  private static final int ITEM_ANIMATOR_INSERT_DURATION_MS = 500;
  private static final int ITEM_ANIMATOR_REMOVE_DURATION_MS = 1000;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.destinations_recyclerview) RecyclerView recyclerView;
  @BindView(R.id.destinations_header_img) ImageView headerImg;
  @BindView(R.id.root) View root;

  DestinationsController destinationsController;
  PreferenceController preferenceController;

  private DestinationsAdapter adapter;
  private final RecyclerView.ItemAnimator itemAnimator = new SlideInLeftAnimator();
  /**
   * Measured header image height in pixels. It stays 0 until the first global layout, so an
   * animation run before then moves both views to offset 0.
   */
  private int headerHeight = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
    super.onCreate(savedInstanceState, subscriptionManager);
    setContentView(R.layout.activity_destinations);
    // Injection runs before the subscription below reads destinationsController.
    AndroidScope.get().inject(this);
    Dart.inject(this);
    setupModalToolbar(toolbar, R.string.destinations);

    // The adapter is created here, so this must come before subscribing, because the callback
    // calls adapter.setDestinations.
    configureRecyclerView();

    subscribe(subscriptionManager, destinationsController.getDestinationsObservable(), new SCRATCHObservable.Callback<List<DestinationViewData>>() {
      @Override public void onEvent(SCRATCHObservable.Token token, List<DestinationViewData> destinationViewDatas) {
        // A null list is ignored, and the adapter keeps what it already shows.
        if(destinationViewDatas != null) {
          adapter.setDestinations(destinationViewDatas);
        }
      }
    });
  }

  private void configureRecyclerView() {
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    recyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    headerImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    recyclerView.setLayoutManager(layoutManager);

    adapter = new DestinationsAdapter(this, new DestinationsAdapter.OnDestinationClickedListener() {
      @Override public void onDestinationClicked(DestinationViewData destination) {
        Analytics.trackScreenDestinationDetail(destination.getName());
        // The link gets the default parameters for Android and the current location. When booking
        // packages and hotels is not allowed, isPopup=true is appended before the web view opens
        // the link, titled with the destination name.
        String urlString = UrlUtils.appendDefaultParams(destination.getLink(), Platform.ANDROID, LocationHelper.coreLocation(getLocation()));
        Uri.Builder uri = Uri.parse(urlString).buildUpon();
        if(!preferenceController.areBookPackagesAndHotelsAllowed()) {
          uri.appendQueryParameter("isPopup", "true");
        }

        startActivity(Henson.with(DestinationsActivity.this).gotoWebViewActivity()
            .title(destination.getName())
            .url(uri.toString())
            .build());
      }
    });

    final StickyRecyclerHeadersDecoration headerDecoration = new StickyRecyclerHeadersDecoration(adapter);
    recyclerView.addItemDecoration(headerDecoration);

    // Refresh the sticky headers whenever the adapter data changes
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        headerDecoration.invalidateHeaders();
      }
    });

    recyclerView.setAdapter(adapter);
    recyclerView.setItemAnimator(itemAnimator);

    // Rows added when a section opens slide in over 500 ms, and rows removed when it closes take
    // 1000 ms.
    itemAnimator.setAddDuration(ITEM_ANIMATOR_INSERT_DURATION_MS);
    itemAnimator.setRemoveDuration(ITEM_ANIMATOR_REMOVE_DURATION_MS);

    StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(recyclerView, headerDecoration);
    touchListener.setOnHeaderClickListener(new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
      @Override public void onHeaderClick(View header, int position, long headerId) {
        // Checked before and after the toggle. If no section was open, this click opens one, so
        // the list collapses up. If none is open afterwards, the last one just closed, and the
        // list expands back below the image.
        if(adapter.areAllSectionClosed()) {
          animateRecycler(false);
        }

        adapter.toggleSection(position, header);

        if(adapter.areAllSectionClosed()) {
          animateRecycler(true);
        }
      }
    });
    recyclerView.addOnItemTouchListener(touchListener);

    headerImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        // The listener is removed at once so this runs only for the first layout, when the image
        // height is first known. The list then starts offset below the image by that height.
        headerImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        headerHeight = headerImg.getHeight();
        recyclerView.setTranslationY(headerHeight);
      }
    });
  }

  private void animateRecycler(boolean expand) {
    // Collapse moves the list to 0 and the image up by half its height, and expand reverses both.
    // With headerHeight 400, collapse takes the list from its current offset 400 to 0 and the
    // image from 0 to -200, together over 500 ms.
    ObjectAnimator toogle = ObjectAnimator.ofFloat(recyclerView, View.TRANSLATION_Y, recyclerView.getTranslationY(), expand ? headerHeight : 0);
    toogle.setDuration(COLLAPSE_EXPAND_RECYCLER_ANIM_MS);
    toogle.setInterpolator(new AccelerateDecelerateInterpolator());

    ObjectAnimator toogle1 = ObjectAnimator.ofFloat(headerImg, View.TRANSLATION_Y, headerImg.getTranslationY(), expand ? 0 : -0.5f * headerHeight);
    toogle1.setDuration(HEADER_TRANSLATION_ANIM_MS);
    toogle1.setInterpolator(new AccelerateDecelerateInterpolator());

    AnimatorSet set = new AnimatorSet();
    set.play(toogle).with(toogle1);
    set.start();
  }

  @Override protected void onStart(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
    super.onStart(subscriptionManager);
    // The controller is registered with the start-scoped subscription manager through
    // BaseActivity's addCancellable.
    addCancellable(subscriptionManager, destinationsController);
  }
}
