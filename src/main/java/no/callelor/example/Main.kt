/*
 * Runs the file-open service once from the command line. For Image and PDF results only, it then
 * opens a desktop window that shows the file. The service's notifier prints messages, and its
 * resolver reads Compose resource strings. openPath finishes under runBlocking before any window
 * exists. Every other result ends after printing.
 */
package no.callelor.example

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import java.io.File
import kotlinx.coroutines.runBlocking
import no.callelor.common.model.notification.Notifier
import no.callelor.common.model.text.StringResolver
import no.callelor.feature.fileviewer.ActionBar
import no.callelor.feature.fileviewer.OpenLocalFileService
import no.callelor.feature.fileviewer.OpenResult
import no.callelor.feature.image.showImageDialog
import no.callelor.feature.pdf.showPdfViewer
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * Opens the path given as the first argument, prints the result, and shows an image or a PDF.
 */
fun main(args: Array<String>) {
    // With no argument the path is empty, which the service reports as MissingPath, so no window
    // opens.
    val path = args.firstOrNull() ?: ""
    val service = OpenLocalFileService(
        notifier = object : Notifier {
            override fun showMessage(message: String) = println(message)
        },
        resolver = object : StringResolver {
            override suspend fun resolve(resource: StringResource) = getString(resource)
        }
    )
    // runBlocking is needed because openPath suspends and main is not a coroutine.
    val result = runBlocking { service.openPath(path) }
    println(result)
    // File(path).name is the last path segment, for example "/data/report.pdf" gives "report.pdf",
    // and it becomes the window and dialog title.
    val name = File(path).name
    when (result) {
        // Both the dialog's close and the window's close exit the application, because this is the
        // only window.
        OpenResult.Image -> application {
            Window(onCloseRequest = ::exitApplication, title = name) {
                showImageDialog(
                    title = name,
                    imagePath = path,
                    enabled = true,
                    onShare = { println("Share pressed") },
                    onDownload = { println("Download pressed") },
                    onClose = ::exitApplication
                )
            }
        }

        OpenResult.PDF -> application {
            Window(onCloseRequest = ::exitApplication, title = name) {
                Column {
                    Row {
                        // primaryAction is null, so the bar shows the optional text button and
                        // share, but no download button.
                        ActionBar(
                            primaryAction = null,
                            secondaryAction = { println("Share pressed") },
                            optionalAction = { println("Action pressed") }
                        )
                    }
                    // weight(1f) gives the viewer all of the Column's height below the action row.
                    showPdfViewer(modifier = Modifier.weight(1f).fillMaxWidth(), path = path)
                }
            }
        }

        else -> Unit
    }
}
