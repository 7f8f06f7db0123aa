/*
 * Row holding link content, two DateTimeTz values, an integer position and a next-step kind.
 */
package app.model;

import app.models.types.NextStepKind;
import com.soywiz.klock.DateTimeTz;

public interface Row {
    LinkModel getContent();

    DateTimeTz getPrimaryAction();

    DateTimeTz getSecondaryAction();

    int getPosition();

    NextStepKind getType();
}
