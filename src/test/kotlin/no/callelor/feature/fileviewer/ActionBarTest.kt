/*
 * Checks ActionBar with a compose rule: which buttons appear for which arguments, and whether each
 * click reaches its own lambda. The test finds the optional button by its text and the icon
 * buttons by their content descriptions.
 */
package no.callelor.feature.fileviewer

import androidx.compose.foundation.layout.Row
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class ActionBarTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun eachButtonCallsItsOwnAction() {
        val pressed = mutableListOf<String>()
        rule.setContent {
            // The Row gives the bare buttons a parent layout, and all three actions are set so
            // that all three buttons show.
            Row { ActionBar({ pressed += "primary" }, { pressed += "secondary" }, { pressed += "optional" }) }
        }
        rule.onNodeWithText("Open with").performClick()
        rule.onNodeWithContentDescription("Download").performClick()
        rule.onNodeWithContentDescription("Share").performClick()
        // One entry per click, in click order, shows that each button ran exactly its own lambda.
        assertEquals(listOf("optional", "primary", "secondary"), pressed)
    }

    @Test
    fun withoutPrimaryOrOptionalActionOnlyShareShows() {
        // With the default optionalAction and a null primaryAction, only share should remain.
        rule.setContent { Row { ActionBar(null, {}) } }
        rule.onNodeWithText("Open with").assertDoesNotExist()
        rule.onNodeWithContentDescription("Download").assertDoesNotExist()
        rule.onNodeWithContentDescription("Share").assertExists()
    }
}
