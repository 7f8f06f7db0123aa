/*
 * Binds the activity's six view fields from a root view and wires two listeners. Checked changes
 * on the follow switch go to onFollowClicked, and clicks on the mail text go to
 * onSendByMailClicked through a debouncing listener. The one-argument constructor uses the
 * window's decor view, so it must run after setContentView. unbind clears the fields and listeners
 * and may be called only once.
 */
package com.jaldedor.airtransat.flightstatus;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class FlightResultDetailActivity_ViewBinding implements Unbinder {

    private FlightResultDetailActivity target;
    /**
     * Views kept separately so unbind can detach their listeners after the target's fields are
     * nulled.
     */
    private View followSwitchView;
    private View sendByMailView;

    public FlightResultDetailActivity_ViewBinding(FlightResultDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FlightResultDetailActivity_ViewBinding(final FlightResultDetailActivity target, View source) {
        this.target = target;
        // Each required lookup fails with an exception naming the field when the id is absent or
        // has the wrong type, so layout changes must keep these ids.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        View view;
        // One lookup serves both the field and the listener, which is why the description names
        // both for error messages.
        target.followSwitch = Utils.castView(view = Utils.findRequiredView(source, R.id.flight_result_detail_follow, "field 'followSwitch' and method 'onFollowClicked'"),
                                         R.id.flight_result_detail_follow, "field 'followSwitch'", SwitchCompat.class);
        followSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onFollowClicked(checked);
            }
        });
        target.sendByMailTextView = Utils.castView(view = Utils.findRequiredView(source, R.id.flight_result_detail_send_by_mail, "field 'sendByMailTextView' and method 'onSendByMailClicked'"),
                                               R.id.flight_result_detail_send_by_mail, "field 'sendByMailTextView'", TextView.class);
        sendByMailView = view;
        // The debouncing listener ignores further clicks until the main thread resets it, so a
        // quick double tap runs the share action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSendByMailClicked();
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.contentWrapper = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_content_wrapper, "field 'contentWrapper'", RecyclerView.class);
        target.notificationDisclaimerTextView = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_notif_disclaimer, "field 'notificationDisclaimerTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      FlightResultDetailActivity target = this.target;
      // A second call throws, because target was cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.toolbar = null;
      target.followSwitch = null;
      target.sendByMailTextView = null;
      target.swipeRefreshLayout = null;
      target.contentWrapper = null;
      target.notificationDisclaimerTextView = null;

      ((CompoundButton) followSwitchView).setOnCheckedChangeListener(null);
      followSwitchView = null;
      sendByMailView.setOnClickListener(null);
      sendByMailView = null;
    }
}
