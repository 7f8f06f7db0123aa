/*
 * Holds the root state that carries error information instead of content.
 */
package app.galvedor

import app.components3.ErrorInfo

public data class Error(
    public val error: ErrorInfo,
) : GalveDorRoot
