/*
 * Injects a BlueboxInstructionsActivity by delegating entirely to the BaseActivity injector from
 * the same scope; it sets no fields of its own.
 */
package com.jaldedor.airtransat.entertainment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.jaldedor.airtransat.base.BaseActivity;

public final class BlueboxInstructionsActivity_ItchInjector extends ItchInjector<BlueboxInstructionsActivity> {

	public BlueboxInstructionsActivity_ItchInjector(final ItchScope scope) {
		super(scope);
	}

	@Override
	public void inject(final BlueboxInstructionsActivity component) {
		scope.getInjector(BaseActivity.class).inject(component);
	}

}
