// The first commit's ChatCardViewModel companion, parked: ChatCardScopeHolder is nowhere, f_2.a is obfuscated (a scope on
// EmptyCoroutineContext).

    companion object {
        /**
         * The holder is not stored in any field, so only the work done by its constructor has any
         * effect.
         */
        init {
            // Built once when the class loads, on a scope with an empty context
            ChatCardScopeHolder(f_2.a(EmptyCoroutineContext))
        }
    }

