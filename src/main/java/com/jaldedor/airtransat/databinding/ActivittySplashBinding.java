/*
 * Wraps the splash layout's root view in a typed holder; both inflate overloads end in bind, which
 * casts the root to ConstraintLayout and exposes it twice, as getRoot() and as splashRoot.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldedor.airtransat.R;

public final class ActivittySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout splashRoot;

  private ActivittySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashRoot) {
    this.rootView = rootView;
    this.splashRoot = splashRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivittySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivittySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent shape the root's layout params; the view is
    // added afterwards only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activitty_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivittySplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // splashRoot and rootView hold the same object; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout splashRoot = (ConstraintLayout) rootView;

    return new ActivittySplashBinding((ConstraintLayout) rootView, splashRoot);
  }
}
