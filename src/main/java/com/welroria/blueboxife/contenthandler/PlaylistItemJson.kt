/*
 * Immutable playlist entry built through four constructors. The shorter constructors fill in
 * defaults: isAd false, dummy empty and navPath "UnknownNavpath".
 */
package com.welroria.blueboxife.contenthandler

internal class PlaylistItemJson {
    val Title: String
    val Url: String
    val Type: String
    val isAd: Boolean
    val dummy: String
    val navPath: String

    /**
     * Parameter order puts isAd second and navPath before dummy, which differs from the field
     * order, so positional callers must follow it.
     */
    constructor(Title: String, isAd: Boolean, Url: String, Type: String, navPath: String, dummy: String) {
        this.Title = Title
        this.Url = Url
        this.Type = Type
        this.isAd = isAd
        this.dummy = dummy
        this.navPath = navPath
    }

    /**
     * Builds a non-ad item with the default navPath.
     */
    constructor(Title: String, Url: String, Type: String) {
        this.Title = Title
        this.Url = Url
        this.Type = Type
        isAd = false
        dummy = ""
        navPath = "UnknownNavpath"
    }

    constructor(Title: String, isAd: Boolean, Url: String, Type: String) {
        this.Title = Title
        this.Url = Url
        this.Type = Type
        this.isAd = isAd
        dummy = ""
        navPath = "UnknownNavpath"
    }

    /**
     * Like the four-argument form, but with a caller-given navPath.
     */
    constructor(Title: String, isAd: Boolean, Url: String, Type: String, navPath: String) {
        this.Title = Title
        this.Url = Url
        this.Type = Type
        this.isAd = isAd
        dummy = ""
        this.navPath = navPath
    }
}
