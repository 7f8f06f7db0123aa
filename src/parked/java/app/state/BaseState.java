package app.state;

import collections.q_2;

/**
 * count starts at 0, and each instance gets its own new queue.
 */
public class BaseState {
   public int count;
   public final q_2 queue = new q_2();
}
