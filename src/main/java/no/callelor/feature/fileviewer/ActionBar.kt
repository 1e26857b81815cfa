/*
 * Emits the buttons straight into the caller's layout without a row of its own, so callers wrap it
 * in a Row. Labels and icons come from ActionComposables, so the lambdas passed here only handle
 * the clicks.
 */
package no.callelor.feature.fileviewer

import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Order: the optional text button, then download if primaryAction is set, then share, which always
 * shows.
 */
@Composable
fun ActionBar(
    primaryAction: (() -> Unit)?,
    secondaryAction: () -> Unit,
    optionalAction: (() -> Unit)? = null
) {
    if (optionalAction != null) {
        TextButton(
            onClick = { optionalAction() },
            content = ActionComposables.labelLambda
        )
    }
    if (primaryAction != null) {

        IconButton(
            onClick = { primaryAction() },
            content = ActionComposables.downloadLambda
        )
    }

    IconButton(
        onClick = { secondaryAction() },
        content = ActionComposables.shareLambda
    )
}
