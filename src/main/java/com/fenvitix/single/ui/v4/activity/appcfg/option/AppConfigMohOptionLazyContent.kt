/*
 * Builds a single lazy-list item holding a category's config options, and can be passed wherever a
 * LazyListScope receiver function is expected. The category title chooses the top control: a model
 * selector for pickup and delivery, or a recommended-config button for any other title. The hide
 * toggle and the reload/hide-all button row always follow it, and each is wired to the callbacks
 * given to the constructor.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.option

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.sensor.R

/**
 * All inputs are read-only vals, so showing a different model, flag or category means creating a
 * new instance.
 */
class AppConfigMohOptionLazyContent(
  private val category: STAppConfigCategory,
  private val model: String,
  private val onModelChange: (String) -> Unit,
  private val onRecommendButtonClicked: () -> Unit,
  private val showHidden: Boolean,
  private val onHideChange: (Boolean) -> Unit,
  private val onReloadButtonClicked: () -> Unit,
  private val onHideAllButtonClicked: () -> Unit,
) : (LazyListScope) -> Unit {
  /**
   * Adds the Moh config option item to the list.
   */
  override fun invoke(scope: LazyListScope) {
    // Everything is emitted as one item, so the whole block scrolls as a single unit.
    scope.item {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Matching on the title is exact and case-sensitive, so "pickup" would fall through to the
        // else branch.
        when (category.title) {
          "Pickup",
          "Delivery",
          -> {
            MohConfigOptionModel(
              model = model,
              onModelChange = onModelChange,
            )
          }

          else -> {
            Button(
              onClick = onRecommendButtonClicked,
              modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .padding(bottom = 16.dp),
              colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.indigo),
              ),
            ) {
              Text("Recommended ${category.title} Config")
            }
          }
        }

        MohConfigOptionHide(
          value = showHidden,
          onHideChange = onHideChange,
        )
        MohConfigOptionButton(
          "Pickup",
          onReloadButtonClicked = onReloadButtonClicked,
          onHideAllButtonClicked = onHideAllButtonClicked,
        )
      }
    }
  }
}
