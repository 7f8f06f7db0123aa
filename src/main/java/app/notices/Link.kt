/*
 * A next-best-step entry that opens a URL and shows a title and icon; exitParams is optional and
 * defaults to null.
 */
package app.notices

import app.imageresources.IconResource
import app.models.types.NextStepKind

data class Link(
    val type: NextStepKind,
    val title: String,
    val url: String,
    val icon: IconResource,
    val exitParams: String? = null
) : NextBestStep
