package app.notices;

import java.util.List;

/**
 * getChoices returns a raw List, so element types are not enforced here.
 */
public interface ConsentSnapshot {
    List getChoices();
    String getDescription();
    String getTitle();
    boolean isRequired();
}
