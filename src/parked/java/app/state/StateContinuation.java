/*
 * Keeps the suspension state of StateRegistry.restore: a value, a registry, a LinkedHashMap of
 * entries and a string key that must outlive a suspension. On resume it records the result, sets
 * label's top bit and calls the static restore with the owner, null and itself.
 */
package app.state;

import gb.c_2;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import mb.a_2;

public final class StateContinuation extends ContinuationImpl {
   public c_2 savedValue;
   public StateRegistry savedRegistry;
   public LinkedHashMap savedEntries;
   public String savedKey;
   public Object result;
   public int label;
   public final StateRegistry owner;

   public StateContinuation(StateRegistry owner, a_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return StateRegistry.restore(owner, null, this);
   }
}
