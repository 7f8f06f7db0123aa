/*
 * Shows a grid of travel-information topics, each pairing a localized title, a URL from
 * LocalizedUrlsController and an icon. Tapping a tile records an analytics event and opens a web
 * view with that tile's title and URL. onCreate injects extras and dependencies, sets the layout
 * and attaches an empty TravelInfoAdapter. onResume then rebuilds the eleven items and the click
 * listener each time the screen comes back, so URLs are re-read from the controller on every
 * resume.
 */
package com.jaldedor.airtransat.travel_info;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.AndroidScope;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.LocalizedUrlsController;
import com.jaldedor.airtransat.core.service.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TravelInfoActivity extends BaseActivity {

    @BindView(R.id.travel_info_gridview) GridView gridView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Package-visible so the injector can assign it; it stays null until AndroidScope injection
     * runs in onCreate, and onResume dereferences it.
     */
    LocalizedUrlsController localizedUrlsController;

    private TravelInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager);
        Dart.inject(this);
        AndroidScope.get().inject(this);
        // toolbar and gridView are used right after this call, so the layout must be in place
        // first.
        setContentView(R.layout.activity_travel_info);
        setupModalToolbar(toolbar, R.string.travel_info);

        adapter = new TravelInfoAdapter(this);
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onResume(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onResume(subscriptionManager);

        // The insertion order here is both the grid order and the index the click handler
        // resolves, so reordering these lines changes which URL each tile opens.
        final List<TravelInfoItem> items = new ArrayList<>();
        items.add(new TravelInfoItem(getString(R.string.travel_info_baggage), localizedUrlsController.baggageUrl(), R.drawable.ic_baggage));
        items.add(new TravelInfoItem(getString(R.string.travel_info_flight_schedule), localizedUrlsController.flightScheduleStatus(), R.drawable.ic_home_flight_status));
        items.add(new TravelInfoItem(getString(R.string.travel_info_options), localizedUrlsController.onBoardComfortUrl(), R.drawable.ic_upgrade_options));
        items.add(new TravelInfoItem(getString(R.string.travel_info_airports), localizedUrlsController.airportCheckinUrl(), R.drawable.ic_airports));
        items.add(new TravelInfoItem(getString(R.string.travel_info_our_fleet), localizedUrlsController.ourFleetUrl(), R.drawable.ic_our_fleet));
        items.add(new TravelInfoItem(getString(R.string.travel_info_inflight_services), localizedUrlsController.inFlightServicesUrl(), R.drawable.ic_inflight_services));
        items.add(new TravelInfoItem(getString(R.string.travel_info_families), localizedUrlsController.familiesAndChildrenUrl(), R.drawable.ic_families));
        items.add(new TravelInfoItem(getString(R.string.travel_info_passport), localizedUrlsController.passportAndTravelDocumentsUrl(), R.drawable.ic_passport));
        items.add(new TravelInfoItem(getString(R.string.travel_info_special_services), localizedUrlsController.specialServicesUrl(), R.drawable.ic_special_services));
        items.add(new TravelInfoItem(getString(R.string.travel_info_security), localizedUrlsController.securityAndWellbeingUrl(), R.drawable.ic_security));
        items.add(new TravelInfoItem(getString(R.string.travel_info_customer_service), localizedUrlsController.customerServiceUrl(), R.drawable.ic_customer_service));

        // The adapter keeps this same list, so grid position i and items.get(i) in the listener
        // name the same element; for example, tapping position 0 opens the baggage URL.
        adapter.setItems(items);
        // A new listener replaces the previous one on each resume and captures the freshly built
        // list.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TravelInfoItem travelInfoItem = items.get(i);
                // The event is tracked before the web view starts, keyed by the tile's title.
                Analytics.trackScreenTravelInfoSection(travelInfoItem.getTitle());
                startActivity(Henson.with(TravelInfoActivity.this).gotoWebViewActivity()
                        .title(travelInfoItem.getTitle())
                        .url(travelInfoItem.getLink())
                        .build());
            }
        });
    }
}
