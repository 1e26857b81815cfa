package no.callelor.feature.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import java.io.File
import java.io.IOException
import no.callelor.core.ui.common.units.dpToPx
import no.callelor.core.ui.common.widgets.dialog.FullScreenDialog
import no.callelor.core.ui.common.widgets.message.MessageText
import no.callelor.core.ui.image.decodeImageBitmap
import no.callelor.feature.fileviewer.ActionBar
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.image_load_error

/**
 * Full-screen image viewer shown in a dialog with Download and Share actions.
 *
 * @param title Title of the dialog
 * @param imagePath Path to the image file
 * @param enabled Whether the dialog's controls are enabled
 * @param onShare Called when the Share button is pressed
 * @param onDownload Called when the Download button is pressed
 * @param onClose Called when the dialog should be dismissed
 */
@Composable
fun showImageDialog(
    title: String,
    imagePath: String,
    enabled: Boolean,
    onShare: () -> Unit,
    onDownload: (() -> Unit)?,
    onClose: () -> Unit
) {
    FullScreenDialog(
        title = title,
        onDismiss = { onClose() },
        isEnabled = enabled,
        containerColor = MaterialTheme.colorScheme.primary,
        actions = {
            ActionBar(onDownload, onShare)
        },
        content = {
            drawImageBody(imagePath = imagePath)
        }
    )
}

/**
 * Shows a message when the bytes don't decode; otherwise draws the image with pinch zoom from 1x
 * to 3x and panning kept within the zoomed image.
 */
@Composable
private fun drawImageBody(
    imagePath: String
) {
    BoxWithConstraints {
        // Keyed on imagePath, so the file is read and decoded again only when the path changes.
        // A file that can't be read, or bytes that don't decode, give null and the message below.
        val img: ImageBitmap? = remember(imagePath) {
            try {
                decodeImageBitmap(File(imagePath).readBytes())
            } catch (e: IOException) {
                null
            }
        }

        if (img == null) {
            MessageText(message = stringResource(Res.string.image_load_error))
        } else {
            // Fit the image to the box along its longer side, in pixels
            val (displayWidth, displayHeight) = if (img.width > img.height) {
                // Example: a 2000×1000 image in a 400 px wide box gives 400×200.
                val boxWidth = dpToPx(maxWidth)
                boxWidth to boxWidth * img.height / img.width
            } else {
                // Square images take this branch. Example: a 600×1200 image in a 1000 px tall box
                // gives 500×1000.
                val boxHeight = dpToPx(maxHeight)
                boxHeight * img.width / img.height to boxHeight
            }

            // Every view starts at 1x with no offset.
            var zoomScale by remember { mutableStateOf(1.0f) }
            var offsetX by remember { mutableStateOf(0.0f) }
            var offsetY by remember { mutableStateOf(0.0f) }

            val transformState = rememberTransformableState { zoom, pan, _ ->
                zoomScale = (zoomScale * zoom).coerceIn(1.0f, 3.0f)
                // graphicsLayer scales around the center by default, so the extra size splits
                // evenly on both sides. Example: 400 px wide at 3x gives (1200 − 400) / 2 = 400.
                // At 1x the limit is 0, so panning is locked.
                val maxOffsetX = (displayWidth * zoomScale - displayWidth) / 2
                // The new zoomScale is already set here, so zooming out shrinks the limit and
                // pulls an existing offset back inside in the same step.
                offsetX = (offsetX + pan.x * zoomScale)
                    .coerceIn(-maxOffsetX, maxOffsetX)
                val maxOffsetY = (displayHeight * zoomScale - displayHeight) / 2
                offsetY = (offsetY + pan.y * zoomScale)
                    .coerceIn(-maxOffsetY, maxOffsetY)
            }

            Image(
                bitmap = img,
                contentDescription = null,
                modifier = Modifier
                    .graphicsLayer(
                        scaleX = zoomScale,
                        scaleY = zoomScale,
                        translationX = offsetX,
                        translationY = offsetY
                    )
                    .transformable(state = transformState)
                    .fillMaxSize()
            )
        }
    }
}
