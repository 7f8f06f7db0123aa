package app.model;

import app.models.types.NextStepKind;
import app.ui.Timestamp2;

/**
 * Holds content and two actions; getPosition is a primitive int.
 */
public interface Row {
    LinkModel getContent();

    Timestamp2 getPrimaryAction();

    Timestamp2 getSecondaryAction();

    int getPosition();

    NextStepKind getType();
}
