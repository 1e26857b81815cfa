/*
 * Renders showImageDialog from real files in a temporary folder. One file is a valid PNG and the
 * other holds plain text, which covers both the loaded image and the error message. The positional
 * call in the second test relies on the argument order title, path, enabled, share, download,
 * close.
 */
package no.callelor.feature.image

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ImageDialogTest {
    @get:Rule
    val rule = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun showsTheImageAndRoutesEachButton() {
        val file = folder.newFile("photo.png")
        // ImageIO writes a real 8 by 4 PNG, so decoding succeeds and the error text must be
        // absent.
        ImageIO.write(BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", file)
        val pressed = mutableListOf<String>()
        rule.setContent {
            showImageDialog(
                title = "photo.png",
                imagePath = file.path,
                enabled = true,
                onShare = { pressed += "share" },
                onDownload = { pressed += "download" },
                onClose = { pressed += "close" }
            )
        }
        rule.onNodeWithText("photo.png").assertExists()
        rule.onNodeWithText("Could not load the image").assertDoesNotExist()
        // Close, download and share are clicked in that order, and the list must record them in
        // that same order.
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithContentDescription("Download").performClick()
        rule.onNodeWithContentDescription("Share").performClick()
        assertEquals(listOf("close", "download", "share"), pressed)
    }

    @Test
    fun bytesThatAreNotAnImageShowTheMessage() {
        // Text bytes in a file named .png make decoding fail, so the dialog shows the message in
        // place of an image.
        val file = folder.newFile("broken.png").apply { writeText("not an image") }
        // enabled is false here, so the close button must be disabled; onDownload is null.
        rule.setContent { showImageDialog("broken.png", file.path, false, {}, null, {}) }
        rule.onNodeWithText("Could not load the image").assertExists()
        rule.onNodeWithText("Close").assertIsNotEnabled()
    }
}
