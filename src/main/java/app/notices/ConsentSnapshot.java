package app.notices;

import java.util.List;

/**
 * recipients returns a raw List, so element types are not enforced here.
 */
public interface ConsentSnapshot {
    List recipients();
    String content();
    String subject();
    boolean canSendEmail();
}
