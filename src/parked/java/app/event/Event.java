package app.event;

/**
 * AutoEvent compares against any Event through these accessors, not its fields.
 */
public abstract class Event {
    public abstract Integer code();

    public abstract Object payload();

    public abstract ExcursionAdapter2 priority();

    public abstract AdapterHelpers productData();
}
