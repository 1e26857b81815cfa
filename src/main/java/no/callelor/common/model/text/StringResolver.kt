/*
 * Suspending, because Compose resource strings are read from packed files; the tests and the
 * example pass getString.
 */
package no.callelor.common.model.text

import org.jetbrains.compose.resources.StringResource

/**
 * Turns a string resource into its text for the current locale. Handed in by the caller.
 */
interface StringResolver {
    suspend fun resolve(resource: StringResource): String
}
