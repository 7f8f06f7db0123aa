// Stand-in for the consent SDK (com.lansano.otpublishers.headless), which no registry serves: its entry point. It keeps the consent choices on the device
// (SharedPreferences) and fetches nothing.
package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.lansano.otpublishers.headless.Internal.Preferences.ConsentPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.GeneralPreferences;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class OTPublishersHeadlessSDK {
    /** Extra of the broadcast sent for a changed group (the action is the group id): 1 given, 0 refused. */
    public static final String EXTRA_STATUS = "status";
    private final Context context;
    private final ConsentPreferences consents;
    private final GeneralPreferences general;
    private final Set<String> askedGroups = new TreeSet<>();
    private final List<OTEventListener> listeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
        consents = new ConsentPreferences(this.context);
        general = new GeneralPreferences(this.context);
    }

    public void startSDK(String domainUrl, String languageCode, String domainId, Object params, OTCallback callback) {
        if (domainId == null || domainId.isEmpty()) {
            callback.onFailure(new OTResponse("No domain id given"));
            return;
        }
        general.putString("DOMAIN_URL", domainUrl);
        general.putString("LANGUAGE", languageCode);
        general.putString("DOMAIN_ID", domainId);
        callback.onSuccess(new OTResponse("Consent data ready for " + domainId));
    }

    public void setOTOfflineData(JSONObject data) {
        general.putString("OFFLINE_DATA", data.toString());
    }

    public void setupUI(Activity activity, int uiType) {
        general.putString("UI_TYPE", String.valueOf(uiType));
    }

    public boolean shouldShowBanner() {
        return !general.hasUserChosen();
    }

    public int getConsentStatusForGroupId(String groupId) {
        synchronized (askedGroups) {
            askedGroups.add(groupId);
        }
        return consents.getConsent(groupId);
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    /** A list of the groups with a check box each; saving stores every group's choice. */
    public void showPreferenceCenterUI(Activity activity) {
        Set<String> groups = consents.getGroupIds();
        synchronized (askedGroups) {
            groups.addAll(askedGroups);
        }
        String[] ids = groups.toArray(new String[0]);
        boolean[] checked = new boolean[ids.length];
        for (int i = 0; i < ids.length; i++) checked[i] = consents.getConsent(ids[i]) == 1;
        new AlertDialog.Builder(activity)
                .setMultiChoiceItems(ids, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    for (int i = 0; i < ids.length; i++) saveConsent(ids[i], checked[i] ? 1 : 0);
                    general.setUserChosen();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(d -> {
                    for (OTEventListener l : new ArrayList<>(listeners)) {
                        l.onHideUI();
                        l.allSDKViewsDismissed("preferenceCenter");
                    }
                })
                .show();
    }

    private void saveConsent(String groupId, int status) {
        if (consents.getConsent(groupId) == status) return;
        consents.setConsent(groupId, status);
        context.sendBroadcast(new Intent(groupId).setPackage(context.getPackageName()).putExtra(EXTRA_STATUS, status));
        for (OTEventListener l : new ArrayList<>(listeners)) l.onConsentChanged(groupId, status);
    }

    public void clearOTSDKData() {
        general.preferences.edit().clear().apply();
        synchronized (askedGroups) {
            askedGroups.clear();
        }
    }

    /** Script that hands the stored choices to a web page as window.OTConsent. */
    public String getOTConsentJSForWebView() {
        JSONObject json = new JSONObject();
        try {
            for (String id : consents.getGroupIds()) json.put(id, consents.getConsent(id));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return "window.OTConsent = " + json + ";";
    }
}
