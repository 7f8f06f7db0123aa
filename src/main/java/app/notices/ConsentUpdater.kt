package app.notices

interface ConsentUpdater {
    /**
     * Takes six positional strings of one type, so argument order matters: the newsletter form passes the e-mail, the
     * phone number, the first and last names, the country code and the postal code.
     */
    suspend fun subscribe(first: String?, second: String?, third: String, fourth: String, fifth: String, sixth: String?)
}
