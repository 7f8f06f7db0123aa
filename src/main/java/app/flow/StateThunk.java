/*
 * A zero-argument function bound to a TabBarViewModel and a PageSection. Mode 0 makes that section
 * the selected tab and returns Unit; any other mode reports whether it is the selected tab.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewmodel.PageSection;

public final class StateThunk implements Function0 {
   public final int mode;
   public final TabBarViewModel owner;
   public final PageSection target;

   public StateThunk(TabBarViewModel owner, PageSection target, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      PageSection controller = target;
      TabBarViewModel viewModel = this.owner;

      switch(mode) {
      case 0: {
         viewModel.setSelectedTab(controller);
         return Unit.INSTANCE;
      }
      default: {
         // This is a reference comparison, so only this exact PageSection instance counts as
         // selected.
         return viewModel.getSelectedTab() == controller;
      }
      }
   }
}
