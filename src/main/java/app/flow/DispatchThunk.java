/*
 * A zero-argument function bound to a TabBarViewModel and a CoroutineScope. When invoked, it asks
 * the owner's pageFactory for one of four pages, chosen by mode, and passes the owner and the
 * stored scope to that factory call.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchThunk implements Function0 {
   public final int mode;
   public final TabBarViewModel owner;
   public final CoroutineScope context;

   public DispatchThunk(TabBarViewModel owner, CoroutineScope context, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
      case 0: {
         TabBarViewModel viewModel = this.owner;
         return viewModel.pageFactory.createFirstPage(viewModel, context);
      }
      case 1: {
         TabBarViewModel viewModel = this.owner;
         return viewModel.pageFactory.createSecondPage(viewModel, context);
      }
      case 2: {
         TabBarViewModel viewModel = this.owner;
         return viewModel.pageFactory.createThirdPage(viewModel, context);
      }
      // Every mode other than 0, 1 and 2, negative values included, lands here and yields the
      // fourth page.
      default: {
         TabBarViewModel viewModel = this.owner;
         return viewModel.pageFactory.createFourthPage(viewModel, context);
      }
      }
   }
}
