/*
 * A single-method seam; the tests implement it to collect the messages in a list.
 */
package no.callelor.common.model.notification

/**
 * Shows a message to the user. Handed in by the caller.
 */
interface Notifier {
    fun showMessage(message: String)
}
