/*
 * Supplies ready-made composable lambdas for action slots: two icons drawn from drawable resources
 * with fixed content descriptions, and a text label resolved from a string resource.
 */
package no.callelor.feature.fileviewer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import resources.Res
import resources.action_label
import resources.download_24px
import resources.share_24px

object ActionComposables {
    val downloadLambda: @Composable () -> Unit = {
        Icon(
            painterResource(Res.drawable.download_24px),
            contentDescription = "Download"
        )
    }

    val shareLambda: @Composable () -> Unit = {
        Icon(
            painterResource(Res.drawable.share_24px),
            contentDescription = "Share"
        )
    }

    /**
     * The RowScope receiver matches slots typed RowScope.() -> Unit, such as Material3 Button
     * content; the label is looked up again on each recomposition, so it follows the current
     * locale.
     */
    val labelLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(Res.string.action_label)
        )
    }
}
