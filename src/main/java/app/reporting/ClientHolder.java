package app.reporting;

import app.core.TaskContext;

/** Holds a reference to a client task context. */
public final class ClientHolder {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final TaskContext client;

    public ClientHolder(TaskContext client) {
        this.client = client;
    }
}
