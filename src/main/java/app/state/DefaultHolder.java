/*
 * One shared BaseState instance, so its count and queue are common to every user of INSTANCE.
 */
package app.state;

public final class DefaultHolder extends BaseState {
   public static final DefaultHolder INSTANCE = new DefaultHolder();
}
