/*
 * Fills all the space it is given and centres one message in it; without fillMaxSize the Box would
 * shrink to the text and would not centre it in its parent.
 */
package no.callelor.core.ui.common.widgets.message

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * A message as plain text, centred in the space it is given.
 */
@Composable
fun MessageText(message: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // TextAlign.Center also centres each line when the message wraps, not only the block as a
        // whole.
        Text(text = message, textAlign = TextAlign.Center)
    }
}
