/*
 * In the tests, unknown extensions give External, empty paths give MissingPath, and paths that
 * cannot be parsed give Failed.
 */
package no.callelor.feature.fileviewer

/**
 * What OpenLocalFileService.openPath found a path to be.
 */
enum class OpenResult {
    Parser,
    Compressed,
    PDF,
    Image,
    External,
    MissingPath,
    Failed
}
