/*
 * Decodes encoded image bytes with Skia and converts the result into a Compose bitmap.
 */
package no.callelor.core.ui.image

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.skia.Image

/**
 * The decoded image, or null when the bytes are not an image that Skia can read.
 */
fun decodeImageBitmap(bytes: ByteArray): ImageBitmap? =
    try {
        Image.makeFromEncoded(bytes).toComposeImageBitmap()
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is caught, which Skia raises when it cannot decode the
        // bytes; any other exception still reaches the caller.
        null
    }
