/*
 * Holds the logo and plane image views of the splash layout, found by id under a given root.
 * inflate puts the layout's views straight into the supplied parent and then binds against that
 * parent, so getRoot returns the parent and not a separate inflated view. bind throws
 * NullPointerException naming the first id it cannot find.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class SplashScreenLogoAndPlaneBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView airJaldedorLogo;

    @NonNull
    public final ImageView airJaldedorPlane;

    private SplashScreenLogoAndPlaneBinding(@NonNull View rootView,
            @NonNull ImageView airJaldedorLogo, @NonNull ImageView airJaldedorPlane) {
        this.rootView = rootView;
        this.airJaldedorLogo = airJaldedorLogo;
        this.airJaldedorPlane = airJaldedorPlane;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashScreenLogoAndPlaneBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the layout is inflated directly into it; a null parent
        // throws before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.splash_screen_logo_and_plane, parent);
        return SplashScreenLogoAndPlaneBinding.bind(parent);
    }

    @NonNull
    public static SplashScreenLogoAndPlaneBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the block reports the id
        // that was not found.
        missingId: {
            id = R.id.airJaldedorLogo;
            ImageView airJaldedorLogo = ViewBindings.findChildViewById(rootView, id);
            if (airJaldedorLogo == null) {
                break missingId;
            }

            id = R.id.airJaldedorPlane;
            ImageView airJaldedorPlane = ViewBindings.findChildViewById(rootView, id);
            if (airJaldedorPlane == null) {
                break missingId;
            }

            return new SplashScreenLogoAndPlaneBinding((View) rootView, airJaldedorLogo,
                    airJaldedorPlane);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
