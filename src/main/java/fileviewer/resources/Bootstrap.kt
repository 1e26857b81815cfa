/*
 * Declares an empty singleton object with no members or behavior.
 */
package fileviewer.resources

object Bootstrap
