/*
 * Gives typed access to the twelve required children of the call screen layout plus its
 * ConstraintLayout root. inflate builds the tree from R.layout.activity_twilio_call and hands it
 * to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * missing. When all are found, it builds the binding through the private constructor, whose final
 * fields keep those exact view instances. A caller must therefore finish the lookup before using
 * any field, since no partial binding is ever returned.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bhargavms.dotloader.DotLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldedor.airtransat.R;

public final class ActivityTwilioCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callButtons;

  @NonNull
  public final Chronometer callChronometer;

  @NonNull
  public final DotLoader callDotLoader;

  @NonNull
  public final FloatingActionButton callHangButton;

  @NonNull
  public final FrameLayout callHangFrame;

  @NonNull
  public final FrameLayout callHideButton;

  @NonNull
  public final FloatingActionButton callKeypadButton;

  @NonNull
  public final FloatingActionButton callMuteButton;

  @NonNull
  public final FloatingActionButton callSpeakerButton;

  @NonNull
  public final TextView callState;

  @NonNull
  public final LinearLayout linearLayoutCallStatus;

  @NonNull
  public final FrameLayout linearLayoutKeypad;

  /**
   * Same object as rootView; both come from casting the single view given to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  private ActivityTwilioCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callButtons, @NonNull Chronometer callChronometer,
      @NonNull DotLoader callDotLoader, @NonNull FloatingActionButton callHangButton,
      @NonNull FrameLayout callHangFrame, @NonNull FrameLayout callHideButton,
      @NonNull FloatingActionButton callKeypadButton,
      @NonNull FloatingActionButton callMuteButton,
      @NonNull FloatingActionButton callSpeakerButton, @NonNull TextView callState,
      @NonNull LinearLayout linearLayoutCallStatus, @NonNull FrameLayout linearLayoutKeypad,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.callButtons = callButtons;
    this.callChronometer = callChronometer;
    this.callDotLoader = callDotLoader;
    this.callHangButton = callHangButton;
    this.callHangFrame = callHangFrame;
    this.callHideButton = callHideButton;
    this.callKeypadButton = callKeypadButton;
    this.callMuteButton = callMuteButton;
    this.callSpeakerButton = callSpeakerButton;
    this.callState = callState;
    this.linearLayoutCallStatus = linearLayoutCallStatus;
    this.linearLayoutKeypad = linearLayoutKeypad;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwilioCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the new tree detached. The caller must put getRoot()
    // into a window or container itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwilioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned View is the layout's own root, not the parent.
    // The parent still shapes the layout params. Attaching is done separately below and requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_twilio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwilioCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every failed lookup a single exit to the error path below. id
    // always holds the resource id of the lookup last attempted.
    missingId: {
      // Twelve lookups follow, in this exact order. If, say, both callState and linearLayoutKeypad
      // are absent, the error names callState, because it is searched first.
      id = R.id.callButtons;
      ConstraintLayout callButtons = ViewBindings.findChildViewById(rootView, id);
      if (callButtons == null) {
        break missingId;
      }

      id = R.id.callChronometer;
      Chronometer callChronometer = ViewBindings.findChildViewById(rootView, id);
      if (callChronometer == null) {
        break missingId;
      }

      id = R.id.callDotLoader;
      // The generic findChildViewById infers its return type from this variable. If a view under
      // this id exists but has a different class, the assignment throws ClassCastException instead
      // of reaching the missing-id path.
      DotLoader callDotLoader = ViewBindings.findChildViewById(rootView, id);
      if (callDotLoader == null) {
        break missingId;
      }

      id = R.id.callHangButton;
      FloatingActionButton callHangButton = ViewBindings.findChildViewById(rootView, id);
      if (callHangButton == null) {
        break missingId;
      }

      id = R.id.callHangFrame;
      FrameLayout callHangFrame = ViewBindings.findChildViewById(rootView, id);
      if (callHangFrame == null) {
        break missingId;
      }

      id = R.id.callHideButton;
      FrameLayout callHideButton = ViewBindings.findChildViewById(rootView, id);
      if (callHideButton == null) {
        break missingId;
      }

      id = R.id.callKeypadButton;
      FloatingActionButton callKeypadButton = ViewBindings.findChildViewById(rootView, id);
      if (callKeypadButton == null) {
        break missingId;
      }

      id = R.id.callMuteButton;
      FloatingActionButton callMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButton == null) {
        break missingId;
      }

      id = R.id.callSpeakerButton;
      FloatingActionButton callSpeakerButton = ViewBindings.findChildViewById(rootView, id);
      if (callSpeakerButton == null) {
        break missingId;
      }

      id = R.id.callState;
      TextView callState = ViewBindings.findChildViewById(rootView, id);
      if (callState == null) {
        break missingId;
      }

      id = R.id.linearLayoutCallStatus;
      LinearLayout linearLayoutCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCallStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutKeypad;
      FrameLayout linearLayoutKeypad = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutKeypad == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A layout that lacks a child therefore
      // reports the missing id before any ClassCastException from a root that is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityTwilioCallBinding((ConstraintLayout) rootView, callButtons, callChronometer,
          callDotLoader, callHangButton, callHangFrame, callHideButton, callKeypadButton,
          callMuteButton, callSpeakerButton, callState, linearLayoutCallStatus, linearLayoutKeypad,
          root);
    }
    // Converts the id kept in id into its resource name, so the NullPointerException message names
    // the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
