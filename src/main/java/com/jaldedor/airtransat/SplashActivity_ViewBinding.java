/*
 * Binds SplashActivity's three view fields by id from a source view, which is the window's decor
 * view by default, and clears them again on unbind. A missing id makes the required-view lookup
 * fail at bind time. unbind may run only once, because a second call finds target null and throws.
 */
package com.jaldedor.airtransat;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.splashRoot, "field 'rootView'");
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.airJaldedorLogo, "field 'logoImageView'", ImageView.class);
    target.planeImageView = Utils.findRequiredViewAsType(source, R.id.airJaldedorPlane, "field 'planeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.logoImageView = null;
    target.planeImageView = null;
  }
}
