/*
 * Keeps the extension sets and single extensions behind functions; each set function returns the
 * same shared set on every call rather than building a new one.
 */
package no.callelor.common

/**
 * The lowercase file extensions, without the dot, that the file viewer sorts paths by.
 */
object FileTypes {
    private val parser = setOf("json", "xml", "csv")
    private val images = setOf("png", "jpg", "jpeg", "gif", "bmp", "webp")

    fun parserExtensions(): Set<String> = parser

    fun zipExtension(): String = "zip"

    // Jar files are zip archives too.
    fun zipAltExtension(): String = "jar"

    fun pdfExtension(): String = "pdf"

    fun imageExtensions(): Set<String> = images
}
