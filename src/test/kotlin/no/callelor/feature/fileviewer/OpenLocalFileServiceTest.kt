/*
 * Drives OpenLocalFileService.openPath with a notifier that records messages and a resolver backed
 * by Compose getString. The tests can then check both the returned OpenResult and the exact
 * localized text shown to the user. Each test opens several paths in turn and checks the recorded
 * messages afterwards.
 */
package no.callelor.feature.fileviewer

import java.util.Locale
import kotlinx.coroutines.runBlocking
import no.callelor.common.model.notification.Notifier
import no.callelor.common.model.text.StringResolver
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test

class OpenLocalFileServiceTest {
    /**
     * JUnit creates a new test class instance for each test, so every test starts with an empty
     * list.
     */
    private val messages = mutableListOf<String>()
    private val service = OpenLocalFileService(
        notifier = object : Notifier {
            override fun showMessage(message: String) {
                messages += message
            }
        },
        resolver = object : StringResolver {
            override suspend fun resolve(resource: StringResource) = getString(resource)
        }
    )

    /**
     * runBlocking lets the plain test methods call the suspending openPath.
     */
    private fun open(path: String) = runBlocking { service.openPath(path) }

    @Test
    fun kindsOpenedHereGiveTheirResultWithoutMessage() {
        val expected = mapOf(
            "/data/list.json" to OpenResult.Parser,
            "/data/archive.zip" to OpenResult.Compressed,
            "/data/library.jar" to OpenResult.Compressed,
            "/data/report.pdf" to OpenResult.PDF,
            "/data/PHOTO.JPG" to OpenResult.Image
        )
        // The path is passed as the assertion message, so a failure names the entry that failed.
        expected.forEach { (path, result) -> assertEquals(path, result, open(path)) }
        assertEquals(emptyList<String>(), messages)
    }

    @Test
    fun externalMissingAndUnparsablePathsNotifyInEnglish() {
        assertEquals(OpenResult.External, open("/data/notes.docx"))
        assertEquals(OpenResult.MissingPath, open(""))
        // The NUL character makes the path impossible to parse, so openPath reports Failed rather
        // than PDF.
        assertEquals(OpenResult.Failed, open("/data/bad\u0000.pdf"))
        assertEquals(
            listOf("Opening the file in an external app", "File path missing", "Failed to open file"),
            messages
        )
    }

    @Test
    fun bokmalLocaleReadsTheNbFile() {
        val default = Locale.getDefault()
        // getString follows the default locale, so nb selects the Bokmål strings; the finally
        // block restores the locale so later tests stay in English.
        Locale.setDefault(Locale.forLanguageTag("nb"))
        try {
            open("/data/notes.docx")
            open("")
            open("/data/bad\u0000.pdf")
        } finally {
            Locale.setDefault(default)
        }
        assertEquals(
            listOf("Filen åpnes i et eksternt program", "Ingen filbane oppgitt", "Kan ikke åpne filen"),
            messages
        )
    }
}
