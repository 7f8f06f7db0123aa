package app.model;

/**
 * Settings2 whose isEnabled returns RescheduleFields instead of a boolean.
 */
public interface ExtendedSettings extends Settings2 {
    RescheduleFields isEnabled();
}
