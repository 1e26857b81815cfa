/*
 * Builds a dialog that covers the whole window from a Compose Dialog: a Surface fills it, and a
 * Column stacks the top Row over a content Box. The close button and a dismiss request from
 * outside both call onDismiss, so the caller decides when the dialog closes. isEnabled affects
 * only the button. A dismiss request still reaches onDismiss while the button is disabled. The
 * title takes the spare width in the row, which pushes the actions to its right end.
 */
package no.callelor.core.ui.common.widgets.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A dialog that fills the window: a top bar with a close button, the title and the actions, and
 * the content below it.
 *
 * @param isEnabled Whether the close button is enabled
 */
@Composable
fun FullScreenDialog(
    title: String,
    onDismiss: () -> Unit,
    isEnabled: Boolean,
    containerColor: Color,
    actions: @Composable RowScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // usePlatformDefaultWidth = false lets the dialog grow past the platform's default dialog
    // width, so fillMaxSize below can cover the window.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // containerColor paints the whole area behind both the bar and the content.
        Surface(modifier = Modifier.fillMaxSize(), color = containerColor) {
            Column {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The button uses LocalContentColor, which the Surface derives from
                    // containerColor, instead of the theme's button colour, so it matches the
                    // title text.
                    TextButton(
                        onClick = onDismiss,
                        enabled = isEnabled,
                        colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)
                    ) {
                        Text("Close")
                    }
                    Text(text = title, modifier = Modifier.weight(1f))
                    actions()
                }
                // weight(1f) gives the content all the height left under the bar; weight is
                // available here because the Box sits directly in the Column.
                Box(modifier = Modifier.weight(1f)) {
                    content()
                }
            }
        }
    }
}
