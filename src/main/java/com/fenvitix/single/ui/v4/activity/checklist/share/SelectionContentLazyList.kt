/*
 * Builds the contents of a lazy list for driver selection as a function object, so it can be
 * passed wherever a LazyListScope lambda is expected. A sticky search header always comes first.
 * After it comes either one empty-state text item or one clickable card per driver, with clicks
 * handed to onDriverSelected.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.v4.checklist.data.share.STShareMagicLinkDriver
import com.fenvitix.single.ui.compose.element.STEntryCard

internal class SelectionContentLazyList(
    private val items: List<STShareMagicLinkDriver>,
    private val keyword: String,
    private val placeholder: String,
    private val onSearchValueChange: (String) -> Unit,
    private val onDone: (KeyboardActionScope.() -> Unit),
    private val noDriverFoundText: String,
    private val onDriverSelected: (STShareMagicLinkDriver) -> Unit,
): (LazyListScope) -> Unit {
  /**
   * stickyHeader is experimental foundation API and needs this opt-in.
   */
  @OptIn(ExperimentalFoundationApi::class)
  public override operator fun invoke(lazyListScope: LazyListScope) {
    // Search field stays pinned above the driver list
    lazyListScope.stickyHeader {
      SearchFieldHeader(keyword, placeholder, onSearchValueChange, onDone)
    }
    if (items.isEmpty()) {
      lazyListScope.item {
        EmptyTextItem(noDriverFoundText)
      }
    } else {
      // Items are indexed by position. Each card fills the width, has 10dp of space below it, and
      // reports its own driver when tapped.
      lazyListScope.items(items.size) { index: Int ->
        val item: STShareMagicLinkDriver = items[index]
        STEntryCard(
          modifier =
              Modifier
                  .fillMaxWidth()
                  .padding(top = 0.dp, bottom = 10.dp)
                  .clickable(onClick = {
              onDriverSelected(item)
          })
        ) {
          DriverEntryCard(item)
        }
      }
    }
  }
}
