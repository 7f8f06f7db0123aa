// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a dimension of an analytics event: its slot and name.
package com.dralanor.scratch.analytics.event;

public final class EventKey {
    private final int slot;
    private final String name;

    public EventKey(int slot, String name) {
        this.slot = slot;
        this.name = name;
    }

    public int getSlot() { return slot; }
    public String getName() { return name; }
}
