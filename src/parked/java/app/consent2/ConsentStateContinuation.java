/*
 * Resume record for TranslationRepository.ensureTranslationsLoaded: on resume it re-enters that
 * static method with its owner and itself, nulls for the other arguments.
 */
package app.consent2;

import gb.ConversationStore;

import lb.CoroutineSingletons;

import mb.ContinuationBase;

public final class ConsentStateContinuation extends ContinuationBase {
    public TranslationRepository repository;
    public String name;
    public String title;
    public Object result;
    public int flags;
    public final TranslationRepository owner;

    public ConsentStateContinuation(TranslationRepository repository, ContinuationBase continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int flags = this.flags;
        this.flags = flags | Integer.MIN_VALUE;
        Object value = TranslationRepository.ensureTranslationsLoaded(this.owner, null, null, null, null, this);
        // A suspension marker is passed back untouched so the caller suspends too; any other value
        // is wrapped in a ConversationStore.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ConversationStore(value);
    }
}
