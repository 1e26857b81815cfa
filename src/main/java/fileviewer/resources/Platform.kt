/*
 * Empty singleton that serves as the receiver for the string resource extension properties
 * declared alongside it.
 */
package fileviewer.resources

object Platform
