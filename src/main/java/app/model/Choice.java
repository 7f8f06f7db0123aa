/*
 * Link model with a label and a subsection as its action.
 */
package app.model;

public interface Choice extends LinkModel {
    String getLabel();

    Subsection getAction();
}
