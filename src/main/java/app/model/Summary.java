package app.model;

import java.util.List;

/**
 * Bullets and steps as raw Lists, plus description and title strings.
 */
public interface Summary {
    List getBullets();

    List getSteps();

    String getDescription();

    String getTitle();
}
