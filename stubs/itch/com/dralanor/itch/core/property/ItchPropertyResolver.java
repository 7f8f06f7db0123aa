// Stand-in for the app maker's DI library Itch (com.dralanor.itch): named settings, and "{name}" placeholders resolved from them.
package com.dralanor.itch.core.property;

public interface ItchPropertyResolver {
    Object get(String name);

    default String resolve(String template) {
        if (template == null) return null;
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < template.length()) {
            int open = template.indexOf('{', i);
            int close = open < 0 ? -1 : template.indexOf('}', open);
            if (close < 0) {
                out.append(template.substring(i));
                break;
            }
            Object value = get(template.substring(open + 1, close));
            out.append(template, i, open).append(value != null ? value : template.substring(open, close + 1));
            i = close + 1;
        }
        return out.toString();
    }
}
