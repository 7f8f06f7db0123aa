/*
 * A single-method contract for starting a killswitch request from a KillswitchContext.
 */
package killswitch;

import startup.KillswitchContext;

public interface KillswitchStarter {
    void startKillSwitchRequest(KillswitchContext configState);
}
