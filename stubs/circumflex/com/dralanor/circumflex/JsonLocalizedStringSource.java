// Stand-in for the app maker's localization library circumflex (com.dralanor.circumflex): texts read from a JSON object
// {"<locale>": {"<key>": "<text>"}}.
package com.dralanor.circumflex;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonLocalizedStringSource implements LocalizedStringSource {
    private final Map<String, Map<String, String>> texts = new HashMap<>();
    private volatile String currentLocale = "en";

    public void load(InputStream in) throws IOException {
        if (in == null) throw new IOException("No translations");
        try {
            JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> locales = root.keys(); locales.hasNext(); ) {
                String locale = locales.next();
                JSONObject table = root.getJSONObject(locale);
                Map<String, String> map = texts.computeIfAbsent(locale, l -> new HashMap<>());
                for (Iterator<String> keys = table.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, table.getString(key));
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public void setCurrentLocale(String locale) { currentLocale = locale; }

    @Override public String getCurrentLocale() { return currentLocale; }

    @Override
    public String get(LocalizedStringKey key, Object... args) {
        Map<String, String> table = texts.get(currentLocale);
        String text = table == null ? null : table.get(key.key());
        if (text == null) return key.key();
        return args == null || args.length == 0 ? text : String.format(text, args);
    }
}
