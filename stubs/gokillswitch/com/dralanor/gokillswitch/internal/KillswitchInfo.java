// Stand-in for the kill-switch library (com.dralanor.gokillswitch): the endpoint's answer.
package com.dralanor.gokillswitch.internal;

import org.json.JSONObject;

import killswitch.KillswitchStatus;

public final class KillswitchInfo {
    private final KillswitchStatus action;
    private final String message;
    private final String url;

    public KillswitchInfo(KillswitchStatus action, String message, String url) {
        this.action = action;
        this.message = message;
        this.url = url;
    }

    /** Reads {"action": "OK"|"ALERT"|"KILL", "message": ..., "url": ...}. */
    public static KillswitchInfo fromJson(JSONObject json) {
        String url = json.optString("url", "");
        return new KillswitchInfo(KillswitchStatus.valueOf(json.optString("action", "OK").toUpperCase(java.util.Locale.ROOT)),
                json.optString("message", ""), url.isEmpty() ? null : url);
    }

    public KillswitchStatus getAction() {
        return action;
    }

    public boolean isOk() {
        return action == KillswitchStatus.OK;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
