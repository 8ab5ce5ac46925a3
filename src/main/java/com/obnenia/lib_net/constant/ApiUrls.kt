package com.obnenia.lib_net.constant

object ApiUrls {
    /**
     * The app's server, a setting: the system property `app.server.url` (tests and the start set it to the
     * server replacement's address), else this machine. Always ends in "/" (paths are appended to it).
     */
    fun getNetUrl(): String {
        val url = System.getProperty("app.server.url", "http://127.0.0.1:8080/")
        return if (url.endsWith("/")) url else "$url/"
    }
}
