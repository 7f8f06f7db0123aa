/*
 * Binds PhotoParkingActivity's views from a root view and wires the take-photo button to
 * onTakePhotoClicked; unbind reverses this exactly once.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class PhotoParkingActivity_ViewBinding implements Unbinder {
  private PhotoParkingActivity target;

  private View fabTakePhotoView;

  public PhotoParkingActivity_ViewBinding(PhotoParkingActivity target) {
    // Without an explicit root, views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoParkingActivity_ViewBinding(final PhotoParkingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the layout lacks the id or the
    // view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.pbPhoto = Utils.findRequiredViewAsType(source, R.id.photo_progress_bar, "field 'pbPhoto'", ProgressBar.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_parking_photo, "field 'ivPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fab_take_photo, "method 'onTakePhotoClicked'");
    fabTakePhotoView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not start the camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoParkingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.root = null;
    target.pbPhoto = null;
    target.ivPhoto = null;

    fabTakePhotoView.setOnClickListener(null);
    fabTakePhotoView = null;
  }
}
