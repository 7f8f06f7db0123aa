package app.flight3

import app.models.types.RecommandationCategory

/** One destination recommandation of the Recommandation union; its category chooses how it shows. */
interface Recommendation {
    fun getCategory(): RecommandationCategory
}
