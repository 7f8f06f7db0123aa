/*
 * An enum of three constants, OK, ALERT and KILL, with no fields or behavior.
 */
package killswitch;

public enum KillswitchStatus {
    OK,
    ALERT,
    KILL;

    KillswitchStatus() {}
}
