/*
 * Mutable holder for three string fields: id, platform, culture.
 */
package com.welroria.blueboxife.contenthandler

internal class ParsedBBUrl {
    var id = ""
    var platform = ""
    var culture = ""
}
