package app.flights;

import app.notices.ConsentSnapshot;

import java.util.List;

/**
 * Returns fixed values. canSendEmail is always true, and the recipient list has exactly one entry.
 */
public final class SampleEmailSource implements ConsentSnapshot {
    @Override
    public List recipients() {
        return kotlin.collections.CollectionsKt.listOf("test@test.com");
    }

    @Override
    public String content() {
        return "content";
    }

    @Override
    public String subject() {
        return "Subject";
    }

    @Override
    public boolean canSendEmail() {
        return true;
    }
}
