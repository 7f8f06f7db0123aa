// Stand-in for the kill-switch library (com.dralanor.gokillswitch): asks the kill-switch endpoint. Its base URL
// is the system property "gokillswitch.url"; without it no request is made.
package com.dralanor.gokillswitch.internal.dralanor;

import android.app.Activity;
import android.content.Context;

import com.dralanor.gokillswitch.internal.KillswitchInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import killswitch.KillswitchStarter;
import startup.KillswitchContext;

public class DralanorKillswitchApi implements KillswitchStarter {
    public static final String URL_PROPERTY = "gokillswitch.url";
    private final Context context;
    private final String key;

    public DralanorKillswitchApi(Activity activity, String key) {
        this.context = activity.getApplicationContext();
        this.key = key;
    }

    @Override
    public void startKillSwitchRequest(KillswitchContext configState) {
        String base = System.getProperty(URL_PROPERTY);
        if (base == null || base.isEmpty()) return;
        new Thread(() -> {
            try {
                configState.onKillswitchInfo(KillswitchInfo.fromJson(new JSONObject(fetch(base))));
            } catch (Exception e) {
                android.util.Log.w("Killswitch", "kill-switch request failed", e);
            }
        }, "killswitch").start();
    }

    private String fetch(String base) throws Exception {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = null;
        }
        String url = base + (base.contains("?") ? "&" : "?") + "key=" + URLEncoder.encode(key, "UTF-8")
                + "&platform=android&version=" + URLEncoder.encode(version == null ? "" : version, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() != 200) throw new java.io.IOException("HTTP " + connection.getResponseCode());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
