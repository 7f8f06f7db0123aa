/*
 * Runs one HTTPS GET. buildUrl joins the query parameters onto the URL, and execute opens the
 * connection, sends the headers map, reads the whole body as UTF-8 and returns it with the status
 * code.
 */
package app.network2;

import app.flight.adapter.ParserUtils;

import app.metadata.Itinerary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {

    public final String url;
    public final Map params;

    public final HashMap headers;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Values are URL-encoded as UTF-8, while keys are appended as they are, in the map's iteration
     * order. For example, "path" with {a="x y", b=null} gives "path?a=x+y&b=".
     */
    public static String buildUrl(String url, Map params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();

        Iterator<Map.Entry<String, String>> itt = params.entrySet().iterator();

        if (itt.hasNext()) {
            Map.Entry<String, String> head = itt.next();
            sb.append(head.getKey());
            sb.append("=");
            sb.append(head.getValue() != null ? URLEncoder.encode(head.getValue(), "UTF-8") : "");
        }

        while (itt.hasNext()) {
            Map.Entry<String, String> nextParam = itt.next();

            sb.append("&");
            sb.append(nextParam.getKey());
            sb.append("=");
            sb.append(nextParam.getValue() != null ? URLEncoder.encode(nextParam.getValue(), "UTF-8") : "");

        }

        String parameters = sb.toString();

        // With no parameters the URL comes back unchanged, with no "?" added.
        if (parameters.isEmpty()) {
            return url;
        }

        // A URL that already has a query gets the pairs after "&", unless it already ends in "&".
        // For example, "path?z=1" becomes "path?z=1&a=x+y".
        if (url.contains("?")) {
            String suffix = !url.endsWith("&") ? "&" + parameters : parameters;
            return ParserUtils.concatStrings(url, suffix);
        }

        return url + "?" + parameters;
    }


    public final HttpResponse execute() throws IOException {
        String response = null;
        int status;
        InputStream in = null;
        HttpsURLConnection conn = null;

        try {
            String server = buildUrl(url, params);
            
            Itinerary.logger.setLevel(2);
            
            URL requestURL = new URL(server);
            // The URL must be https. An http URL yields a connection that is not an
            // HttpsURLConnection, and the cast throws ClassCastException.
            conn = (HttpsURLConnection) requestURL.openConnection();

            // Both timeouts are in milliseconds, so connecting and each read wait up to 10
            // seconds.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");

            for(Object entry : headers.entrySet()) {
                Map.Entry<String, String> header = ((Map.Entry<String, String>) entry);
                conn.addRequestProperty(header.getKey(), header.getValue());
            }

            conn.connect();

            // For a status of 400 or above, getInputStream throws IOException, so execute throws
            // instead of returning that status.
            status = conn.getResponseCode();
            in = conn.getInputStream();

            if (in != null) {

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                char[] b = new char[8192];
                StringBuilder stringBuilder = new StringBuilder();
                int s;
                // Only the s chars filled by each read of up to 8192 are appended.
                while ((s = bufferedReader.read(b)) != -1) {
                    stringBuilder.append(b, 0, s);
                }
                response = stringBuilder.toString();
            }

        } finally {
            // These run on every path, including thrown exceptions, and close the stream before
            // disconnecting.
            if (in != null) {
                in.close();
            }

            if (conn != null) {
                conn.disconnect();
            }
        }

        return new HttpResponse(status, response);
    }
}
