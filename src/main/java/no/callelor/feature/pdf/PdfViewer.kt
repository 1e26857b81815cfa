/*
 * Shows a PDF in Compose by hosting an ICEpdf Swing viewer inside a SwingPanel. A file-level flag,
 * shared by every call, holds back the panel of the first viewer for 400 ms, while viewers shown
 * after that start with the panel visible. Once shown, one remembered SwingController drives the
 * panel: the factory sets toolbar properties, builds the viewer, opens the file and sets the
 * layout, and the DisposableEffect disposes the controller when the viewer leaves composition.
 */
package no.callelor.feature.pdf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.awt.SwingPanel
import kotlinx.coroutines.delay
import org.icepdf.ri.common.ComponentKeyBinding
import org.icepdf.ri.common.MyAnnotationCallback
import org.icepdf.ri.common.SwingController
import org.icepdf.ri.common.SwingViewBuilder
import org.icepdf.ri.common.views.DocumentViewController
import org.icepdf.ri.common.views.DocumentViewControllerImpl
import org.icepdf.ri.util.ViewerPropertiesManager

/**
 * Component that displays a PDF file using the ICEpdf Swing viewer.
 *
 * @param modifier Modifier applied to the Swing panel host
 * @param path Path to the PDF file
 */
@Composable
fun showPdfViewer(
    modifier: Modifier,
    path: String
) {
    // Starts false only while the flag is still set, and rememberSaveable keeps the value across
    // recreation so a shown panel stays shown.
    val animationFinished = rememberSaveable { mutableStateOf(!transitionPending) }
    // The constant key runs this once each time the viewer enters composition, so every viewer
    // runs the delay, even one whose panel is already visible.
    LaunchedEffect("avoid_transition_delay_for_pdf") {
        delay(400L)
        // Clearing the shared flag means any viewer composed from now on starts with
        // animationFinished true.
        transitionPending = false
        animationFinished.value = true
    }

    if (animationFinished.value) {
        // Remembered so recompositions reuse one controller, the same one the factory builds on
        // and the effect below disposes.
        val controller = remember { SwingController() }
        // Closes the document and frees the viewer when it leaves composition.
        DisposableEffect(controller) { onDispose { controller.dispose() } }
        // The factory runs once when the panel is created and there is no update block, so a later
        // change of path does not open the new file.
        SwingPanel(
            factory = {
                val propsManager = ViewerPropertiesManager.getInstance()
                propsManager.checkAndStoreBooleanProperty("application.toolbar.show.utility.upane", false)
                propsManager.checkAndStoreBooleanProperty("application.toolbar.show.utility.search", false)
                propsManager.checkAndStoreBooleanProperty("application.toolbar.show.utility.print", false)
                propsManager.checkAndStoreBooleanProperty("application.toolbar.show.utility.save", false)
                propsManager.checkAndStoreBooleanProperty("application.toolbar.show.utility", false)
                propsManager.checkAndStoreBooleanProperty("application.toolbar.show.zoom", true)
                propsManager.checkAndStoreBooleanProperty("application.toolbar.show.annotation", false)
                propsManager.checkAndStoreBooleanProperty("application.toolbar.show.rotate", false)
                propsManager.checkAndStoreBooleanProperty("application.toolbar.show.search", false)
                propsManager.checkAndStoreBooleanProperty("application.toolbar.show.tool", false)
                propsManager.checkAndStoreBooleanProperty("application.toolbar.show.forms", false)
                propsManager.checkAndStoreBooleanProperty("application.toolbar.show.fullscreen", false)
                propsManager.checkAndStoreBooleanProperty("application.statusbar", false)

                val builder = SwingViewBuilder(controller, propsManager)
                val viewerPanel = builder.buildViewerPanel()
                ComponentKeyBinding.install(controller, viewerPanel)

                controller.documentViewController
                    .setAnnotationCallback(MyAnnotationCallback(controller.documentViewController))
                controller.openDocument(path)
                controller.documentViewController.setFitMode(DocumentViewController.PAGE_FIT_WINDOW_WIDTH)
                controller.documentViewController.setViewType(DocumentViewControllerImpl.ONE_COLUMN_VIEW)
                viewerPanel
            },
            modifier = modifier
        )
    }
}

// Only the first viewer waits before creating its Swing panel
private var transitionPending = true
