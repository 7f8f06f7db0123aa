/*
 * Binds the app rating dialog layout, a FrameLayout root holding one RatingBar. Both inflate
 * variants end in bind, which looks up the rating bar by id and throws NullPointerException with
 * its resource name if it is absent.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ViewAppRatingDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RatingBar appRatingBar;

    private ViewAppRatingDialogBinding(@NonNull FrameLayout rootView,
            @NonNull RatingBar appRatingBar) {
        this.rootView = rootView;
        this.appRatingBar = appRatingBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAppRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAppRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and parent is passed only for layout parameters;
        // when attachToParent is true it is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_app_rating_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAppRatingDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_rating_bar;
            RatingBar appRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (appRatingBar == null) {
                break missingId;
            }

            // The cast requires the root view to be a FrameLayout, otherwise ClassCastException is
            // thrown here.
            return new ViewAppRatingDialogBinding((FrameLayout) rootView, appRatingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
