/*
 * A full-screen loading dialog that cannot be cancelled and shows a spinning circle above a text
 * label from the view_trip_loading layout. onCreate sets the content view, binds the two views,
 * configures the dialog and stretches its window. show starts the circle spinning, and dismiss or
 * cancel stop it.
 */
package com.jaldedor.airtransat.trips;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldedor.airtransat.R;

public class TripProgressDialog extends ProgressDialog {

    @BindView(R.id.cpv_loading)
    CircleProgressView cpvLoading;

    @BindView(R.id.tv_loading_text)
    TextView tvLoadingText;

    public TripProgressDialog(Context context) {
        super(context);
    }

    public TripProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_trip_loading);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);

        setIndeterminate(true);
        setCancelable(false);

        cpvLoading.setSpinningBarLength(90f);

        Window window = getWindow();
        if (window != null) {
            // The window can be null, hence the check; stretching it makes the dialog's content
            // cover the whole screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    @Override
    public void show() {
        super.show();
        // On first display, super.show() runs onCreate, so cpvLoading is already bound when spin()
        // is called.
        cpvLoading.spin();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        cpvLoading.stopSpinning();
    }

    @Override
    public void cancel() {
        super.cancel();
        cpvLoading.stopSpinning();
    }

    /**
     * tvLoadingText is set only in onCreate, so this must run after the dialog has been created,
     * for example after show().
     */
    public void setLoadingText(String message) {
        tvLoadingText.setText(message);
    }
}
