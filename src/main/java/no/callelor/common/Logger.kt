/*
 * Writes tagged log lines: info goes to standard output, and errors go to standard error followed
 * by their stack trace.
 */
package no.callelor.common

object Logger {
    fun info(tag: String, message: String) {
        println("I/$tag: $message")
    }

    fun error(tag: String, message: String, throwable: Throwable) {
        System.err.println("E/$tag: $message")
        throwable.printStackTrace()
    }
}
