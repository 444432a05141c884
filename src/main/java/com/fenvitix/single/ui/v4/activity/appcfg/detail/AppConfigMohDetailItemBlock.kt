/*
 * Adds the MOH config detail screen to a lazy list as one item with no key, whose body is
 * AppConfigMohDetailItemContent built from the values captured here. The block is a plain function
 * from LazyListScope, so a LazyColumn content lambda can take it directly, and each invoke call
 * adds one more item.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig

internal class AppConfigMohDetailItemBlock(
    private val preEvent: STPreEventConfig,
    private val preEventSelections: List<STConfigDropdownOption>,
    private val preEventIndex: Int,
    private val dirty: Int,
    private val mohConfig: STMohConfig,
    private val showDamageConfig: Boolean
) : Function1<LazyListScope, Unit> {
    /**
     * composableLambdaInstance wraps the content object under a fixed key with tracking enabled,
     * and the cast lets it pass as the item's composable lambda.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Single item holding the whole detail content
        lazyColumn.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(
                -301689832,
                true,
                AppConfigMohDetailItemContent(
                    preEvent = preEvent,
                    preEventSelections = preEventSelections,
                    preEventIndex = preEventIndex,
                    dirty = dirty,
                    mohConfig = mohConfig,
                    showDamageConfig = showDamageConfig
                )
            ) as @Composable LazyItemScope.() -> Unit
        )
    }
}
