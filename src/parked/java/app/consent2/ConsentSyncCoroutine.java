package app.consent2;

import gb.Unit;

import lb.CoroutineSingletons;

import kb.Continuation;

import mb.SuspendLambda;

import app.support.CoroutineScope;

import tb.ComposeFunction2;

import za.ConsentConfig;

/**
 * Suspend lambda on a coroutine scope; each run builds a TranslationFileFetcher from the captured
 * strings and config and starts it in that scope.
 */
public final class ConsentSyncCoroutine extends SuspendLambda implements ComposeFunction2 {
    public Object scope;
    public final TranslationRepository repository;
    public final String name;
    public final String title;
    public final String message;
    public final String category;
    public final ConsentConfig config;

    public ConsentSyncCoroutine(TranslationRepository repository, String name, String title, String message, String category, ConsentConfig config, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.name = name;
        this.title = title;
        this.message = message;
        this.category = category;
        this.config = config;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String category = this.category;
        ConsentConfig config = this.config;
        ConsentSyncCoroutine coroutine = new ConsentSyncCoroutine(this.repository, this.name, this.title, this.message, category, config, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object param) {
        return ((ConsentSyncCoroutine) create((CoroutineScope) scope, (Continuation) param)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.lansano.otpublishers.headless.UI.DataModels.j.G(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Despite the local names, message goes fourth and category fifth, the same order as this
        // class's constructor; keep that order.
        String currentCategory = this.message;
        String repo = this.category;
        TranslationRepository repository = this.repository;
        String name = this.name;
        String title = this.title;
        ConsentConfig config = this.config;
        TranslationFileFetcher coroutine = new TranslationFileFetcher(repository, name, title, currentCategory, repo, config, null);
        // There is no suspension point here; the helper's result is returned directly.
        return com.lansano.otpublishers.headless.UI.DataModels.j.n(scope, null, coroutine, 3);
    }
}
