// Stand-in for the app maker's DI library Itch (com.dralanor.itch): how a value put into a "{name}" of a request path is encoded.
package com.dralanor.itch.http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class ItchPathVariable {
    private ItchPathVariable() {
    }

    public enum Encoding {
        NONE, PATH_SEGMENT;

        public String encode(Object value) {
            String s = String.valueOf(value);
            return this == NONE ? s : URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
        }
    }
}
