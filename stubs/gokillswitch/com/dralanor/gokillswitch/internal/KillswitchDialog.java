// Stand-in for the kill-switch library (com.dralanor.gokillswitch): the dialog shown when the answer is not OK.
package com.dralanor.gokillswitch.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import killswitch.DialogAction;
import killswitch.KillswitchStatus;

public class KillswitchDialog {
    public interface KillswitchCallback {
        void onDismiss();

        void onKill();
    }

    private final Activity activity;
    private final KillswitchInfo info;
    private final int theme;
    private KillswitchCallback callback;

    public KillswitchDialog(Activity activity, KillswitchInfo info, int theme) {
        this.activity = activity;
        this.info = info;
        this.theme = theme;
    }

    public KillswitchDialog callback(KillswitchCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Returns null when the activity is finishing and nothing is shown. */
    public KillswitchDialog show() {
        if (activity.isFinishing()) return null;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme).setMessage(info.getMessage()).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> act(info.getUrl() != null ? DialogAction.URL : DialogAction.CANCEL));
        if (info.getUrl() != null && info.getAction() != KillswitchStatus.KILL) {
            builder.setNegativeButton(android.R.string.cancel, (d, w) -> act(DialogAction.CANCEL));
        }
        builder.show();
        return this;
    }

    private void act(DialogAction action) {
        if (action == DialogAction.URL) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
        }
        if (info.getAction() == KillswitchStatus.KILL) {
            if (callback != null) callback.onKill();
            activity.finishAffinity();
        } else if (callback != null) {
            callback.onDismiss();
        }
    }
}
