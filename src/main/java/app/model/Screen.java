package app.model;

import java.util.List;

/**
 * Settings2 plus a Variant, a headline, footer text and a raw sections list.
 */
public interface Screen extends Settings2 {
    Variant getItems();

    String getHeadline();

    String getFooterText();

    List getSections();
}
