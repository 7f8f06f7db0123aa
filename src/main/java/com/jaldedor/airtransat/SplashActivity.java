/*
 * Decides where a launch goes: an add-trip link opens that screen directly, a Firebase dynamic
 * link whose "a" parameter is "addTrip" does the same, and anything else reaches the main screen.
 * The main screen opens after a plane slide animation unless a locale must first be chosen.
 * onCreate binds views and injects preferenceController before routing, because navigateToHome and
 * allowDataCollection read that field. Every route ends by starting one activity and calling
 * finish, so the splash screen does not stay in the back stack.
 */
package com.jaldedor.airtransat;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.core.controller.PreferenceController;

import javax.annotation.Nonnull;

public class SplashActivity extends AppCompatActivity {

    /**
     * Filled by the injection call in onCreate and null until then.
     */
    PreferenceController preferenceController;

    @BindView(R.id.splashRoot)
    View rootView;

    @BindView(R.id.airJaldedorLogo)
    ImageView logoImageView;

    @BindView(R.id.airJaldedorPlane)
    ImageView planeImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitty_splash);

        ButterKnife.bind(this);
        // Must follow bind and come before routing, since the routing path can reach rootView and
        // preferenceController.
        AndroidScope.get().inject(this);

        navigateToNextActivity();
        // Runs on every launch, whichever route is taken, because startActivity and finish do not
        // stop onCreate from completing.
        allowDataCollection();
    }

    private void navigateToNextActivity() {
        // Only the intent side is lowercased before comparing with config_url_add_trip, so that
        // resource must itself be lowercase to ever match. A null intent, data or host falls
        // through to the dynamic-link lookup.
        if (getIntent() != null && getIntent().getData() != null
                && getIntent().getData().getHost() != null
                && getIntent().getData().getHost().toLowerCase().equals(getString(R.string.config_url_add_trip))) {

            navigateToAddTripActivity(getIntent().getData());
        } else {
            getDynamicLink();
        }
    }

    /**
     * Asks Firebase for a dynamic link carried by the launch intent. The success listener is
     * scoped to this activity, and a failed lookup sends the user home.
     */
    private void getDynamicLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        handlePendingDynamicLinkData(pendingDynamicLinkData);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        navigateToHome();
                    }
                });
    }

    private void handlePendingDynamicLinkData(PendingDynamicLinkData pendingDynamicLinkData) {
        // A successful lookup can still deliver null data when the intent holds no dynamic link.
        // That case, and a link without an "a" parameter, both go home.
        if (pendingDynamicLinkData != null) {
            final Uri deepLinkUri = pendingDynamicLinkData.getLink();
            final String uriAction = getUriAction(deepLinkUri);
            if (uriAction != null) {
                handleUriAction(uriAction, deepLinkUri);
            } else {
                navigateToHome();
            }
        } else {
            navigateToHome();
        }
    }

    private void allowDataCollection() {
        preferenceController.setAllowDataCollection(true);
    }

    /**
     * Returns null for a null URI or when the "a" query parameter is absent; for example, a link
     * ending in ?a=addTrip yields "addTrip".
     */
    private String getUriAction(Uri uri) {
        String uriAction = null;
        if (uri != null)
            uriAction = uri.getQueryParameter("a");

        return uriAction;
    }

    private void handleUriAction(@Nonnull String uriAction, @Nonnull Uri deepLinkUri) {
        // Exact, case-sensitive match, so "AddTrip" or any other value goes home.
        if (uriAction.equals("addTrip")) {
            navigateToAddTripActivity(deepLinkUri);
        } else {
            navigateToHome();
        }
    }

    private void navigateToAddTripActivity(Uri deepLinkUri) {
        // The URI is passed on as an extra so the add-trip screen can read the link it was opened
        // with.
        startActivity(Henson.with(this).gotoAddTripActivity().deepLinkUri(deepLinkUri).build());
        finish();
    }

    private void navigateToHome() {
        // When locale selection is needed, the animation is skipped and the main activity opens at
        // once.
        if (!preferenceController.shouldPromptLocaleSelection()) {
            // The animation helper needs measured sizes, so this waits for a layout pass. The
            // listener removes itself first so it fires only once.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    animatePlaneAndOpenHome();
                }
            });
            // Forces a layout pass so the listener fires even if the layout has already settled.
            rootView.requestLayout();
        } else {
            openMainActivity();
        }
    }

    private void animatePlaneAndOpenHome() {
        // Falls back to opening the main activity directly when the views are not bound.
        if (rootView == null || planeImageView == null) {
            openMainActivity();
        } else {
            Animation animation = SplashActivityAnimationHelper.animateSplashPlane(rootView, planeImageView);
            planeImageView.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A translate animation without fillAfter returns the view to its start when
                    // it ends, so the plane is hidden to stop it snapping back before the main
                    // activity appears.
                    planeImageView.setVisibility(View.INVISIBLE);
                    openMainActivity();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    private void openMainActivity() {
        startActivity(Henson.with(this).gotoMainActivity().build());
        finish();
    }

}
