/*
 * Binds TripErrorActivity's message text view and return button, found in its window, and sends
 * button clicks through a debouncing listener to onreturnToFormClicked. Both lookups are required,
 * so a layout missing either id throws during construction. unbind undoes all of this.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class TripErrorActivity_ViewBinding implements Unbinder {
  private TripErrorActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view7f0a00df;

  @UiThread
  public TripErrorActivity_ViewBinding(TripErrorActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripErrorActivity_ViewBinding(final TripErrorActivity target, View source) {
    this.target = target;

    View view;
    target.tvTripErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_trip_error_message, "field 'tvTripErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_return_to_form, "method 'onreturnToFormClicked'");
    view7f0a00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onreturnToFormClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripErrorActivity target = this.target;
    // target is cleared on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTripErrorMessage = null;

    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
  }
}
