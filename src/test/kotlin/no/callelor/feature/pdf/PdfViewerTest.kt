/*
 * Shows the PDF viewer in a real ComposeWindow and polls the window's Swing component tree for a
 * label reading "of N". It expects 2 for the two-page test file. Creating, polling and disposing
 * the window all run on the event thread through invokeAndWait.
 */
package no.callelor.feature.pdf

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.awt.ComposeWindow
import java.awt.Component
import java.awt.Container
import java.io.File
import javax.swing.JLabel
import javax.swing.SwingUtilities
import org.junit.Assert.assertEquals
import org.junit.Test

class PdfViewerTest {
    /** The texts of every label in the component tree, read on the event thread. */
    private fun labels(component: Component): List<String> = when (component) {
        is JLabel -> listOfNotNull(component.text)
        is Container -> component.components.flatMap { labels(it) }
        else -> emptyList()
    }

    @Test
    fun showsTheDocumentWithItsPageCount() {
        // The PDF is a test resource; converting it through toURI and File gives a filesystem path
        // the viewer can open.
        val path = File(javaClass.getResource("/two-pages.pdf")!!.toURI()).path
        lateinit var window: ComposeWindow
        SwingUtilities.invokeAndWait {
            window = ComposeWindow()
            window.setContent { showPdfViewer(Modifier.fillMaxSize(), path) }
            window.setSize(800, 600)
            window.isVisible = true
        }
        try {
            val pageCount = Regex("of (\\d+)")
            var shown: String? = null
            // Polls every 200 ms for up to 30 seconds, because the page count appears only after
            // loading; if nothing matches, shown stays null and the assertion fails.
            val deadline = System.currentTimeMillis() + 30_000
            while (shown == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(200)
                SwingUtilities.invokeAndWait {
                    // matchEntire on the trimmed text needs the whole label to be "of" and a
                    // number, so " of 2 " gives "2" but "Page 1 of 2" does not match.
                    shown = labels(window).firstNotNullOfOrNull { pageCount.matchEntire(it.trim()) }?.groupValues?.get(1)
                }
            }
            assertEquals("2", shown)
        } finally {
            // The finally block disposes the window even when the assertion fails.
            SwingUtilities.invokeAndWait { window.dispose() }
        }
    }
}
