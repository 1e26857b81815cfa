/*
 * Exposes each resource as an extension property on Res.string or Res.drawable. Each property is
 * backed by a lazily built object in a private holder, so a resource is created on its first read
 * and reused after that. The empty Res objects only serve as receivers for those properties.
 */
package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The feature's own strings and drawables. Each string item points at an offset and a length
 * inside the packed string file; a drawable item reads its whole file.
 */
object Res {
  object string

  object drawable
}

private object CommonResources {

  /**
   * The only item has an empty qualifier set, so this same entry serves every locale and
   * configuration.
   */
  val actionLabel: StringResource by lazy {
    StringResource(
      id = "string:action_label",
      key = "action_label",
      items = setOf(
      ResourceItem(setOf(), "composeResources/resources/values/strings.commonMain.cvr", 10L, 32L)
    ))
  }

  val imageLoadError: StringResource by lazy {
    StringResource(
      id = "string:image_load_error",
      key = "image_load_error",
      items = setOf(
      ResourceItem(setOf(), "composeResources/resources/values/strings.commonMain.cvr", 43L, 56L)
    ))
  }

  val download24px: DrawableResource by lazy {
    DrawableResource(
      id = "drawable:download_24px",
      items = setOf(
      ResourceItem(setOf(), "composeResources/resources/drawable/download_24px.png", -1L, -1L)
    ))
  }

  val share24px: DrawableResource by lazy {
    DrawableResource(
      id = "drawable:share_24px",
      items = setOf(
      ResourceItem(setOf(), "composeResources/resources/drawable/share_24px.png", -1L, -1L)
    ))
  }
}

/**
 * Each getter hands back the same lazy instance on every read.
 */
val Res.string.action_label: StringResource
  get() = CommonResources.actionLabel

val Res.string.image_load_error: StringResource
  get() = CommonResources.imageLoadError

val Res.drawable.download_24px: DrawableResource
  get() = CommonResources.download24px

val Res.drawable.share_24px: DrawableResource
  get() = CommonResources.share24px
