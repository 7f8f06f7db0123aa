/*
 * Shows an error message passed in through the launching intent, with one button that goes back to
 * the previous screen. onCreate sets the layout, binds views, injects extras and then fills the
 * text view.
 */
package com.jaldedor.airtransat.trips;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.base.BaseActivity;

import javax.annotation.Nonnull;

public class TripErrorActivity extends BaseActivity {

    @BindView(R.id.tv_trip_error_message)
    TextView tvTripErrorMessage;

    String errorMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager);
        setContentView(R.layout.activity_trip_error);
        ButterKnife.bind(this);
        // The extras must be injected before the text is set, and the views must be bound first,
        // or either errorMessage or tvTripErrorMessage would still be null.
        Dart.inject(this);

        tvTripErrorMessage.setText(errorMessage);

    }

    @OnClick(R.id.btn_return_to_form)
    public void onreturnToFormClicked(){
        try {
            onBackPressed();
        }
        catch (IllegalStateException ex) {
            // Ignored: going back is not possible in the current state
        }
    }
}
