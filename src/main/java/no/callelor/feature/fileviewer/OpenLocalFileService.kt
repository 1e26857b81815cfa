/*
 * Classifies a local file path by its lowercased extension into an OpenResult for the caller to
 * act on. An empty path, an unrecognized type or an IllegalArgumentException inside the try block
 * shows a localized message through the notifier after the StringResolver turns the resource into
 * text. Recognized viewer types only log and return.
 */
package no.callelor.feature.fileviewer

import fileviewer.resources.Platform
import fileviewer.resources.failedToOpenFile
import fileviewer.resources.failedToOpenFileMissingPath
import fileviewer.resources.openFileExternal
import no.callelor.common.FileTypes
import no.callelor.common.Logger
import no.callelor.common.PathExtensions
import no.callelor.common.model.text.StringResolver
import no.callelor.common.model.notification.Notifier

class OpenLocalFileService(
    private val notifier: Notifier,
    private val resolver: StringResolver
) {
    private val tag = "NavigateOpenLocalFileService"

    suspend fun openPath(path: String): OpenResult {
        // Only a zero-length path returns MissingPath; a blank path such as " " is not empty and
        // goes on to extension lookup.
        if (path.isEmpty()) {

            val message = resolver.resolve(Platform.failedToOpenFileMissingPath)
            notifier.showMessage(message)
            return OpenResult.MissingPath
        }

        return try {
            // Lowercasing gives "Photo.JPG" and "photo.jpg" the same extension string before
            // matching.
            val extension = PathExtensions.extension(path).lowercase()

            // Branches are tried top to bottom, so an extension found in parserExtensions returns
            // Parser even if a later check would also match it.
            when {
                FileTypes.parserExtensions().contains(extension) -> {
                    Logger.info(tag, "Open parser: $path")
                    OpenResult.Parser
                }

                extension == FileTypes.zipExtension() -> {
                    Logger.info(tag, "Open zip file: $path")
                    OpenResult.Compressed
                }

                // Both zip spellings return Compressed.
                extension == FileTypes.zipAltExtension() -> {
                    Logger.info(tag, "Open zip file: $path")
                    OpenResult.Compressed
                }

                extension == FileTypes.pdfExtension() -> {
                    Logger.info(tag, "Open pdf file: $path")
                    OpenResult.PDF
                }

                FileTypes.imageExtensions().contains(extension) -> {
                    Logger.info(tag, "Open image file: $path")
                    OpenResult.Image
                }

                else -> {
                    // Any extension not matched above ends here, showing the openFileExternal
                    // message and returning External.
                    Logger.info(tag, "Open action view: $path")

                    val message = resolver.resolve(Platform.openFileExternal)
                    notifier.showMessage(message)
                    OpenResult.External
                }
            }
        } catch (throwable: IllegalArgumentException) {
            // Only IllegalArgumentException is caught, whether thrown by the extension lookup or
            // by the resolver or notifier in the fallback branch; other exceptions reach the
            // caller.
            Logger.error(tag, "Error opening path: $path", throwable)

            val message = resolver.resolve(Platform.failedToOpenFile)
            notifier.showMessage(message)
            OpenResult.Failed
        }
    }
}
