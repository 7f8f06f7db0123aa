package app.flights;

import app.notices.ConsentSnapshot;

import java.util.List;

/**
 * Returns fixed values. isEnabled is always true, and the recipient list has exactly one entry.
 */
public final class SampleEmailSource implements ConsentSnapshot {
    @Override
    public List getRecipients() {
        return kotlin.collections.CollectionsKt.listOf("test@test.com");
    }

    @Override
    public String getBody() {
        return "content";
    }

    @Override
    public String getSubject() {
        return "Subject";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
