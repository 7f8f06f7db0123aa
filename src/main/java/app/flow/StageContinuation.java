/*
 * Keeps the suspension state of RouteHandler.handle. Besides the result and label, it holds a
 * handler, a screen route and a tab-selection route so they outlive a suspension. On resume it
 * sets label's top bit and calls handle again with null and itself.
 */
package app.flow;

import app.destinations.ScreenRoute;
import app.destinations.SelectTabRoute;
import app.navigation.RouteHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageContinuation extends ContinuationImpl {
   public RouteHandler savedHandler;
   public ScreenRoute savedScreen;
   public SelectTabRoute savedSelection;
   public Object result;
   public int label;
   public final RouteHandler owner;

   public StageContinuation(RouteHandler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return owner.handle(null, this);
   }
}
