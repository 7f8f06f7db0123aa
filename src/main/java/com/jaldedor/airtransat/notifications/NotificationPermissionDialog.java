/*
 * Shows a title-less dialog asking whether to allow notifications. The deny and allow buttons
 * write the same boolean to both the push-notification and reminder preferences, then close the
 * dialog. Views are bound and the preference controller injected in onViewCreated, so the click
 * handlers depend on that having run. An optional listener is told of dismissals and
 * cancellations.
 */
package com.jaldedor.airtransat.notifications;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldedor.airtransat.AndroidScope;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.controller.PreferenceController;

public class NotificationPermissionDialog extends AppCompatDialogFragment {

    PreferenceController preferenceController;

    /**
     * Checked for null before each use, so an unset listener just means no callbacks.
     */
    private DialogListener dialogListener;

    interface DialogListener {
        void onDismissed(AppCompatDialogFragment dialog);
        void onCancelled(AppCompatDialogFragment dialog);
    }

    // region Fragment Lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_accept_notification_permission, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        AndroidScope.get().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Applied to the freshly built dialog, before any content is set on it, which is when a
        // window feature can still be requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (dialogListener != null) {
            dialogListener.onCancelled(this);
        }
    }
    // endregion

    @OnClick(R.id.notification_permission_deny)
    public void onDenyClicked() {
        setNotificationAllowed(false);
        dismiss();
    }

    @OnClick(R.id.notification_permission_allow)
    public void onAllowClicked() {
        setNotificationAllowed(true);
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (dialogListener != null) {
            dialogListener.onDismissed(this);
        }
    }

    /**
     * One answer covers both settings: the same true or false goes to push notifications and to
     * reminders.
     */
    private void setNotificationAllowed(boolean allowed) {
        preferenceController.setAllowPushNotifications(allowed);
        preferenceController.setAllowReminders(allowed);
    }
}
