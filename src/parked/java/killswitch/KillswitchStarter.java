package killswitch;

public interface KillswitchStarter {
    /**
     * Starts a killswitch request using the given configuration state.
     */
    void startKillSwitchRequest(AdapterHelpers configState);
}
