// Stand-in for the kill-switch library (com.dralanor.gokillswitch): the listener type kept by its registry,
// under the name the tree's killswitch/ files give it.
package killswitch;

public interface ExploreData {
}
