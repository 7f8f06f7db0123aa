/*
 * Link model with a string value and an untyped hint list.
 */
package app.model;

import java.util.List;

public interface Category extends LinkModel {
    String getValue();

    List getHint();
}
