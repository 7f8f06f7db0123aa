/*
 * Builds the attach and detach runnables for an AttachableViewModel. Callers queue runnables on a
 * Builder; with() then appends the view model's own onAttach and onDetach hooks and installs each
 * list on the view model as a single CompoundRunnable.
 */
package com.jaldedor.airtransat.core.viewmodel.attach;

import com.dralanor.scratch.core.lang.SCRATCHRunnableWithWeakParent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AttachDetachHelper {
    @Nonnull
    public static Builder setup() {
        return new Builder();
    }

    public static class Builder {
        @Nonnull private final List<Runnable> attachRunnables = new ArrayList<>();
        @Nonnull private final List<Runnable> detachRunnables = new ArrayList<>();

        @Nonnull
        public Builder attachRunnable(@Nonnull Runnable attachRunnable) {
            attachRunnables.add(attachRunnable);
            return this;
        }

        @Nonnull
        public Builder detachRunnable(@Nonnull Runnable detachRunnable) {
            detachRunnables.add(detachRunnable);
            return this;
        }

        /**
         * Applies the built attach and detach runnables to the attachableViewModel
         */
        public void with(@Nonnull AttachableViewModel attachableViewModel) {
            // The model's hook is appended after every runnable queued so far. The view model is
            // passed to the SCRATCHRunnableWithWeakParent constructor and comes back as parent in
            // run().
            attachRunnables.add(new SCRATCHRunnableWithWeakParent<AttachableViewModel>(attachableViewModel) {
                @Override
                protected void run(AttachableViewModel parent) {
                    parent.onAttach();
                }
            });

            detachRunnables.add(new SCRATCHRunnableWithWeakParent<AttachableViewModel>(attachableViewModel) {
                @Override
                protected void run(AttachableViewModel parent) {
                    parent.onDetach();
                }
            });

            // The lists belong to the builder, so a second with() call on the same builder appends
            // another pair of hooks to these same lists before wrapping them again.
            attachableViewModel.setAttachRunnable(new CompoundRunnable(attachRunnables));
            attachableViewModel.setDetachRunnable(new CompoundRunnable(detachRunnables));
        }
    }
}
