/*
 * A process-wide singleton holding one mutable list of ExploreData listeners, which the killswitch
 * code locks on while iterating.
 */
package killswitch;

import java.util.ArrayList;

public final class ListenerRegistry {

    public static final ListenerRegistry instance = new ListenerRegistry();

    public final ArrayList listeners = new ArrayList<ExploreData>();
}
