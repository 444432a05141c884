/*
 * Renders one pager page as a full-size, cropped, clickable image. The string at photos[page] is
 * loaded as a file through the current Coil image loader, and the placeholder drawable is used
 * when that string is empty. A click reports the page index to onPhotoClicked.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig
import com.fenvitix.single.sensor.R
import java.io.File

internal class STStepPhotoPageLambda(
  private val photos: List<String>,
  private val onPhotoClicked: (index: Int) -> Unit,
  private val dirty: Int,
  private val config: STStepConfig
) {

  @Composable
  operator fun invoke(
    pagerScope: PagerScope,
    page: Int
  ) {

    val photoPath = photos[page]
    // An empty string selects the placeholder drawable, and any other value is read as a File
    // path.
    val painter =
      if (photoPath != "") rememberImagePainter(
        request = ImageRequest.Builder(LocalContext.current)
          .data(File(photoPath))
          .build(),
        imageLoader = LocalImageLoader.current
      ) else rememberImagePainter(
        request = ImageRequest.Builder(LocalContext.current)
          .data(R.drawable.ic_placeholder)
          .build(),
        imageLoader = LocalImageLoader.current
      )
    Image(
      painter,
      contentDescription = "${config.entryTitleText} $page",
      modifier = Modifier
        .fillMaxSize()
        .clickable(
          onClick = remember(onPhotoClicked, page) { STStepPhotoClickLambda(onPhotoClicked, page) }
        ),
      contentScale = ContentScale.Crop
    )
  }
}
