/*
 * Composes a lazy column whose content callback is ContentLambda(24). invoke casts its arguments
 * to an AppViewModelFactory, a Composer and an int. It caches the callback in the composer's
 * remembered slot inside its own group, closes that group, and passes the callback to
 * LazyColumns.lazyColumn, leaving the other parameters null or false.
 */
package app.caltarix.detail

import app.config.AppViewModelFactory
import app.actions.ActionCallback
import app.functions.SuspendFunction3
import app.lazylist.LazyColumns
import app.runtime.Composer
import app.runtime.ComposerEmpty
import app.runtime.ComposerImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.ContentLambda

object ViewModelContentRenderer : SuspendFunction3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewModel = p1 as AppViewModelFactory
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val composerImpl = composer as ComposerImpl
        composerImpl.startGroup(1857605149)
        // The content callback is created once and kept across recompositions.
        var remembered = composerImpl.rememberedValue()
        // ComposerEmpty.EMPTY marks a slot with nothing stored yet. Only then is a new
        // ContentLambda built and saved, so later passes get back the same instance.
        if (remembered === ComposerEmpty.EMPTY) {
            remembered = ContentLambda(24)
            composerImpl.updateRememberedValue(remembered)
        }
        val callback = remembered as ActionCallback<*, *>
        composerImpl.endGroup(false)
        LazyColumns.lazyColumn(
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            callback,
            composerImpl,
            100663296,
            255,
        )
        return Unit
    }
}
