/*
 * An enum of two constants, URL and CANCEL, with no fields or behavior.
 */
package killswitch;

public enum DialogAction {
    URL,
    CANCEL;

    DialogAction() {}
}
