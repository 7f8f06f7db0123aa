/*
 * Binds the edit view's form controls and wires their events. The reminder, start and end date
 * fields call their click handlers through debouncing listeners, and the notify switch reports
 * each checked change to onNotifyMeClicked. Each view that carries a listener is also kept in its
 * own field so unbind can detach it later. Every lookup is required, so a layout missing any of
 * these ids fails at bind time. unbind works once; a second call throws.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedor.airtransat.R;

public final class CustomTimelineItemEditView_ViewBinding implements Unbinder {
  private CustomTimelineItemEditView target;

  private View view7f0a017a;

  private View view7f0a017c;

  private View view7f0a0176;

  private View view7f0a03c2;

  public CustomTimelineItemEditView_ViewBinding(CustomTimelineItemEditView target) {
    // The view is its own source, so lookups search its own children; its layout must already be
    // inflated.
    this(target, target);
  }

  public CustomTimelineItemEditView_ViewBinding(final CustomTimelineItemEditView target,
      View source) {
    this.target = target;

    View view;
    // The view is both a field and a click target, so it is fetched once and then cast with a type
    // check.
    view = Utils.findRequiredView(source, R.id.edt_reminder_date, "field 'edtReminderDate' and method 'onReminderDateClicked'");
    target.edtReminderDate = Utils.castView(view, R.id.edt_reminder_date, "field 'edtReminderDate'", TextInputEditText.class);
    view7f0a017a = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap runs
    // onReminderDateClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReminderDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_start_duration, "field 'edtStartDuration' and method 'onStartDurationClicked'");
    target.edtStartDuration = Utils.castView(view, R.id.edt_start_duration, "field 'edtStartDuration'", TextInputEditText.class);
    view7f0a017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDurationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_end_duration, "field 'edtEndDuration' and method 'onEndDurationClicked'");
    target.edtEndDuration = Utils.castView(view, R.id.edt_end_duration, "field 'edtEndDuration'", TextInputEditText.class);
    view7f0a0176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDurationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_notify, "field 'switchNotify' and method 'onNotifyMeClicked'");
    target.switchNotify = Utils.castView(view, R.id.switch_notify, "field 'switchNotify'", SwitchCompat.class);
    view7f0a03c2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNotifyMeClicked(p1);
      }
    });
    // These views carry no listener, so they are only looked up and type-checked.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", TextInputEditText.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edtDescription'", TextInputEditText.class);
    target.edtLocation = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'edtLocation'", TextInputEditText.class);
    target.tilReminder = Utils.findRequiredViewAsType(source, R.id.til_reminder, "field 'tilReminder'", TextInputLayout.class);
    target.tilStartDuration = Utils.findRequiredViewAsType(source, R.id.til_start_duration, "field 'tilStartDuration'", TextInputLayout.class);
    target.tilEndDuration = Utils.findRequiredViewAsType(source, R.id.til_end_duration, "field 'tilEndDuration'", TextInputLayout.class);
    target.tilTitle = Utils.findRequiredViewAsType(source, R.id.til_title, "field 'tilTitle'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    CustomTimelineItemEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat unbind fail the check above.
    this.target = null;

    target.edtReminderDate = null;
    target.edtStartDuration = null;
    target.edtEndDuration = null;
    target.switchNotify = null;
    target.edtTitle = null;
    target.edtDescription = null;
    target.edtLocation = null;
    target.tilReminder = null;
    target.tilStartDuration = null;
    target.tilEndDuration = null;
    target.tilTitle = null;

    view7f0a017a.setOnClickListener(null);
    view7f0a017a = null;
    view7f0a017c.setOnClickListener(null);
    view7f0a017c = null;
    view7f0a0176.setOnClickListener(null);
    view7f0a0176 = null;
    ((CompoundButton) view7f0a03c2).setOnCheckedChangeListener(null);
    view7f0a03c2 = null;
  }
}
