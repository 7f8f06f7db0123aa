/*
 * Base holder with a mutable int count and a Kotlin ArrayDeque queue that is created once per
 * instance.
 */
package app.state;

import kotlin.collections.ArrayDeque;

public class BaseState {
   public int count;
   public final ArrayDeque queue = new ArrayDeque();
}
