/*
 * Read-only option with a value, label, hint, name and integer order.
 */
package app.model;

public interface Option {
    String getValue();

    String getLabel();

    int getOrder();

    String getHint();

    String getName();
}
