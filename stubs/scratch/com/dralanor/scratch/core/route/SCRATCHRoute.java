// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a URL made of path segments and query parameters.
package com.dralanor.scratch.core.route;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class SCRATCHRoute {
    private final String url;

    private SCRATCHRoute(String url) {
        this.url = url;
    }

    public static Builder builder() { return new Builder(); }

    public String getPersistableString() { return url; }

    public static final class Builder {
        private final List<String> segments = new ArrayList<>();
        private final StringBuilder query = new StringBuilder();

        /** A segment is joined to the former one with exactly one slash. */
        public Builder addPathSegment(String segment) {
            if (segment != null && !segment.isEmpty()) segments.add(segment);
            return this;
        }

        /** A null value adds no parameter. */
        public Builder addParam(String name, Object value) {
            if (value == null) return this;
            query.append(query.length() == 0 ? '?' : '&').append(URLEncoder.encode(name, StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
            return this;
        }

        public SCRATCHRoute build() {
            StringBuilder url = new StringBuilder();
            for (String s : segments) {
                if (url.length() > 0) {
                    boolean end = url.charAt(url.length() - 1) == '/', start = s.startsWith("/");
                    if (end && start) s = s.substring(1);
                    else if (!end && !start) url.append('/');
                }
                url.append(s);
            }
            return new SCRATCHRoute(url.append(query).toString());
        }
    }
}
