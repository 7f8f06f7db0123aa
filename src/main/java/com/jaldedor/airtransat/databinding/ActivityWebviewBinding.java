/*
 * Gives typed access to the web-page screen: its LinearLayout root, an AppBarLayout holding a
 * Toolbar, a WebView and a ProgressBar. inflate builds R.layout.activity_webview and passes it to
 * bind. bind checks each child in turn and either returns a complete binding or throws, naming the
 * first absent id.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, taken from one cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewProgressBar;

  @NonNull
  public final Toolbar webviewToolbar;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull AppBarLayout toolbarContainer, @NonNull WebView webview,
      @NonNull ProgressBar webviewProgressBar, @NonNull Toolbar webviewToolbar) {
    this.rootView = rootView;
    this.root = root;
    this.toolbarContainer = toolbarContainer;
    this.webview = webview;
    this.webviewProgressBar = webviewProgressBar;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root comes back. The optional parent only sets
    // layout params, and attaching it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, unlike some sibling bindings. A root that is not a
      // LinearLayout throws ClassCastException at once, even if children are missing too.
      LinearLayout root = (LinearLayout) rootView;

      // From here each id is saved before its search, so a break reports that id. The order is
      // toolbar_container, webview, webview_progress_bar, webview_toolbar.
      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_progress_bar;
      ProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      Toolbar webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, root, toolbarContainer, webview,
          webviewProgressBar, webviewToolbar);
    }
    // Only reached after a break, so id is always assigned here. The resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
