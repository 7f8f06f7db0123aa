/*
 * Screen subtype adding a single string accessor, getSecond.
 */
package app.model;

public interface TitledGroup extends Screen {
    String getSecond();
}
