/*
 * Declares lazily built string resource descriptors for the file viewer, each pairing a Norwegian
 * Bokmål (nb) item with an unqualified default item, and exposes three of them as extension
 * properties on Platform. Callers read Platform.failedToOpenFile and its siblings, which forward
 * to the private singleton, so each descriptor is built on first access and the same instance is
 * returned afterwards.
 */
package fileviewer.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each item points at an offset and a length inside the packed string file of its locale.
private object StringResources {

  /**
   * Both locales start this entry at offset 10, but the nb text spans 63 bytes and the default
   * spans 55, so later offsets differ between the two files.
   */
  val copiedToClipboard: StringResource by lazy {
    StringResource(
      id = "string:copied_to_clipboard",
      key = "copied_to_clipboard",
      items = setOf(
      ResourceItem(setOf(LanguageQualifier("nb")), "composeResources/featFileViewer/values-nb/strings.commonMain.cvr", 10L, 63L),
      ResourceItem(setOf(), "composeResources/featFileViewer/values/strings.commonMain.cvr", 10L, 55L)
    ))
  }

  /**
   * This entry sits after the missing-path entry in both files even though it is declared first:
   * nb 74+68+1=143, default 66+64+1=131.
   */
  val failedToOpenFile: StringResource by lazy {
    StringResource(
      id = "string:failed_to_open_file",
      key = "failed_to_open_file",
      items = setOf(
      ResourceItem(setOf(LanguageQualifier("nb")), "composeResources/featFileViewer/values-nb/strings.commonMain.cvr", 143L, 55L),
      ResourceItem(setOf(), "composeResources/featFileViewer/values/strings.commonMain.cvr", 131L, 55L)
    ))
  }

  /**
   * Each entry starts one byte after the previous one ends (nb 10+63+1=74, default 10+55+1=66), so
   * changing one string's length shifts every later offset in that locale's file.
   */
  val failedToOpenFileMissingPath: StringResource by lazy {
    StringResource(
      id = "string:failed_to_open_file_missing_path",
      key = "failed_to_open_file_missing_path",
      items = setOf(
      ResourceItem(setOf(LanguageQualifier("nb")), "composeResources/featFileViewer/values-nb/strings.commonMain.cvr", 74L, 68L),
      ResourceItem(setOf(), "composeResources/featFileViewer/values/strings.commonMain.cvr", 66L, 64L)
    ))
  }

  /**
   * nb 143+55+1=199, default 131+55+1=187; the length is 29 in both files.
   */
  val fileName: StringResource by lazy {
    StringResource(
      id = "string:file_name",
      key = "file_name",
      items = setOf(
      ResourceItem(setOf(LanguageQualifier("nb")), "composeResources/featFileViewer/values-nb/strings.commonMain.cvr", 199L, 29L),
      ResourceItem(setOf(), "composeResources/featFileViewer/values/strings.commonMain.cvr", 187L, 29L)
    ))
  }

  /**
   * nb 199+29+1=229, default 187+29+1=217; this is the only key whose default text is longer than
   * its nb text.
   */
  val noAppToOpenFile: StringResource by lazy {
    StringResource(
      id = "string:no_app_to_open_file",
      key = "no_app_to_open_file",
      items = setOf(
      ResourceItem(setOf(LanguageQualifier("nb")), "composeResources/featFileViewer/values-nb/strings.commonMain.cvr", 229L, 71L),
      ResourceItem(setOf(), "composeResources/featFileViewer/values/strings.commonMain.cvr", 217L, 75L)
    ))
  }

  /**
   * nb 229+71+1=301, default 217+75+1=293.
   */
  val openFileExternal: StringResource by lazy {
    StringResource(
      id = "string:open_file_external",
      key = "open_file_external",
      items = setOf(
      ResourceItem(setOf(LanguageQualifier("nb")), "composeResources/featFileViewer/values-nb/strings.commonMain.cvr", 301L, 74L),
      ResourceItem(setOf(), "composeResources/featFileViewer/values/strings.commonMain.cvr", 293L, 74L)
    ))
  }

  /**
   * Last entry in both files, ending at 376+17=393 for nb and 368+21=389 for the default.
   */
  val share: StringResource by lazy {
    StringResource(
      id = "string:share",
      key = "share",
      items = setOf(
      ResourceItem(setOf(LanguageQualifier("nb")), "composeResources/featFileViewer/values-nb/strings.commonMain.cvr", 376L, 17L),
      ResourceItem(setOf(), "composeResources/featFileViewer/values/strings.commonMain.cvr", 368L, 21L)
    ))
  }
}

/**
 * The getter lets code outside this file reach the private descriptor; the Platform receiver only
 * namespaces it and is never read.
 */
val Platform.failedToOpenFile: StringResource
  get() = StringResources.failedToOpenFile

val Platform.failedToOpenFileMissingPath: StringResource
  get() = StringResources.failedToOpenFileMissingPath

val Platform.openFileExternal: StringResource
  get() = StringResources.openFileExternal
