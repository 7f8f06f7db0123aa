/*
 * Groups runnables so that one run() call runs them all.
 */
package com.jaldedor.airtransat.core.viewmodel.attach;

import java.util.ArrayList;
import java.util.List;

/** Runs each of its runnables, in order. */
public class CompoundRunnable implements Runnable {
    private final List<Runnable> runnables;

    public CompoundRunnable(List<Runnable> runnables) {
        // The list is copied, so later changes to the caller's list do not change what run() runs.
        this.runnables = new ArrayList<>(runnables);
    }

    @Override
    public void run() {
        for (Runnable runnable : runnables) runnable.run();
    }
}
