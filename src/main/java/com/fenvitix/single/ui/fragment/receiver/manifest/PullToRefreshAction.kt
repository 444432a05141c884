/*
 * Raises a shared refreshing flag, runs the refresh callback in a launched coroutine, then lowers
 * the flag once the callback returns.
 */
package com.fenvitix.single.ui.fragment.receiver.manifest

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PullToRefreshAction(
    private val coroutineScope: CoroutineScope,
    private val isRefreshing: MutableState<Boolean>,
    private val onPullToRefresh: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Set synchronously, so the flag is already true before the coroutine starts.
        isRefreshing.value = true
        coroutineScope.launch {
            onPullToRefresh()
            isRefreshing.value = false
        }
    }
}
