/*
 * Wraps the kotlin.io.path extension lookup so callers can pass a plain string; case is kept, so
 * "PHOTO.JPG" gives "JPG".
 */
package no.callelor.common

import kotlin.io.path.Path
import kotlin.io.path.extension

object PathExtensions {
    /**
     * The text after the last dot of the file name, or empty when it has none. Throws
     * InvalidPathException, an IllegalArgumentException, when the platform cannot parse the path.
     */
    fun extension(path: String): String = Path(path).extension
}
