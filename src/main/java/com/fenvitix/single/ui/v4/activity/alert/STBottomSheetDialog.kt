/*
 * Shows a titled, optionally searchable list of STBottomSheetItem rows in a Material bottom sheet
 * and reports the tapped row to the caller. STBottomSheetDialog is the fragment: onCreateView
 * hosts STBottomSheetDialogContent in a ComposeView and wraps its callbacks so a row tap or a
 * cancel-icon tap also dismisses the sheet, while onCreateDialog opens the sheet half expanded.
 * STBottomSheetDialogContent keeps a snapshot list copied from items, which the search field
 * empties and refills on every keystroke, and renders that list in a LazyColumn.
 * showBottomSheetDialog builds the fragment and shows it in one call.
 */
package com.fenvitix.single.ui.v4.activity.alert

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomSheetDialogAppBar
import com.fenvitix.single.ui.compose.element.STSearchTextField

/**
 * A component class that displays a list of options in a bottom sheet dialog.
 *
 * Usage:
 * example:
 *      bottombar = STBottomSheetDialog("Options",
 *          listOf(STBottomSheetItem("Option 1", "Description 1", "Value 1", selected = true), STBottomSheetItem("Option 2", "Description 2", "Value 2", selected = false)),
 *          onItemSelected = { index, item -> })
 *
 *      bottombar.show(supportFragmentManager, STBottomSheetDialog.TAG)
 */
class STBottomSheetDialog(
    val title: String,
    val items: List<STBottomSheetItem>,
    val allowSearch: Boolean = false,
    val onDismiss: (() -> Unit)? = null,
    val onItemSelected: (Int, STBottomSheetItem) -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * The framework re-creates a shown sheet through this constructor after a rotation or a process
     * restore; the items and callbacks are not kept, so that sheet is empty until it is dismissed.
     */
    constructor() : this("", emptyList(), onItemSelected = { _, _ -> })

    companion object {
        // Fragment tag for show and for finding the sheet again through the FragmentManager;
        // showBottomSheetDialog passes the same string as a literal.
        const val TAG = "STBottomSheetDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed rather than when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    STBottomSheetDialogContent(
                        title,
                        items,
                        allowSearch,
                        {
                            // The cancel icon reports dismissal first and then closes the sheet,
                            // so the caller's onDismiss runs even though dismiss() does not go
                            // through onCancel.
                            onDismiss?.invoke()
                            dismiss()
                        },
                        { id, item ->
                            onItemSelected(id, item)
                            // After a selection only onItemSelected runs; onDismiss is not called,
                            // because dismiss() does not trigger onCancel.
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog != null) {
            // The sheet container view exists only once the dialog is shown, so its behavior is
            // set up in the show listener rather than here.
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(
                    R.id.design_bottom_sheet
                )
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    // Opens at the half-expanded stop instead of fully expanded, so part of the
                    // screen behind the sheet stays visible.
                    behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    // BottomSheetBehavior.maxHeight is in pixels, so the sheet's height in dp
                    // varies with screen density.
                    behavior.maxHeight = 200
                }
            }
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs on back press or a tap outside the sheet, the paths the wrapped cancel-icon
        // callback does not cover.
        onDismiss?.invoke()
    }
}

@Composable
fun STBottomSheetDialogContent(
    title: String,
    items: List<STBottomSheetItem>,

    allowSearch: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    onItemSelected: (Int, STBottomSheetItem) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Holds the search text across recompositions; it starts empty, so the full list shows first.
    var keyword by remember { mutableStateOf("") }
    // filled once per items list so recompositions do not append duplicates
    val itemsState = remember(items) { mutableStateListOf<STBottomSheetItem>().apply { addAll(items) } }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.entryBgColor)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        STBottomSheetDialogAppBar(
            title = title,
            bgColor = colorResource(R.color.entryBgColor),
            contentColor = colorResource(R.color.entryTextColor),
            icon = Icons.Rounded.Cancel,
            iconSize = 28.dp,
            onIconClick = fun() {
                onDismiss?.invoke()
            },
        )

        HorizontalDivider(color = colorResource(R.color.entryBorderColor))

        if (allowSearch) {
            STSearchTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                value = keyword,
                placeholder = "Start typing to search...",
                textColor = colorResource(R.color.entryTextColor),
                placeholderColor = colorResource(R.color.entrySecondaryTextColor),
                onValueChange = {
                    keyword = it

                    itemsState.clear()

                    Log.d("BottomSheet", "STBottomSheetDialogContent: IKT-keyword: $keyword")
                    // search
                    if (keyword.isEmpty()) {
                        // An empty keyword, for example after the field is cleared, restores every
                        // item in its original order.
                        itemsState.addAll(items)
                    } else {
                        val searchedItems = mutableListOf<STBottomSheetItem>()
                        items.forEach {
                            // Case-insensitive substring match on the title only; keyword "opt"
                            // keeps "Option 1" and drops a row whose only match is in its
                            // subtitle.
                            if (it.title.lowercase().contains(keyword.lowercase())) {
                                searchedItems.add(it)
                            }
                        }

                        // Filling the observed list triggers the recomposition that redraws the
                        // LazyColumn with the matches.
                        itemsState.addAll(searchedItems)
                    }

                    Log.d("BottomSheet", "STBottomSheetDialogContent: IKT-itemsState: ${itemsState.toList()}")
                },
                onDone = { keyboardController?.hide() },
            )
        }

        LazyColumn{
            // Rows are keyed by position in the filtered list, so the index handed to
            // onItemSelected is the row's position among the current matches, not in the original
            // items.
            items(count = itemsState.size) { index ->
                val item = itemsState[index]

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (item.icon != null) {
                        Icon(
                            imageVector = item.icon!!,
                            modifier = Modifier.padding(end = 8.dp),
                            contentDescription = null,
                            tint = colorResource(R.color.entryTextColor),
                        )
                    }

                    // Only this text column is clickable; taps on the leading icon or the check
                    // mark do nothing.
                    Column(
                        modifier = Modifier
                            .clickable { onItemSelected(index, item) }
                            .weight(1f),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = item.title,
                            color = colorResource(R.color.entryTextColor),
                            style = MaterialTheme.typography.bodyLarge,
                        )

                        if (item.subtitle.isNotEmpty()) {
                            Text(
                                text = item.subtitle,
                                color = colorResource(R.color.entrySecondaryTextColor),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }

                    // The check mark reflects each item's own selected flag; tapping a row does
                    // not change any flag here.
                    if (item.selected) {
                        Icon(
                            imageVector = Icons.Rounded.Check,
                            modifier = Modifier.padding(start = 8.dp),
                            contentDescription = null,
                            tint = colorResource(R.color.entryTextColor),
                        )
                    }
                }


                // Draws dividers only between rows, so the last visible row has none below it.
                if (index != itemsState.lastIndex) {
                    HorizontalDivider(color = colorResource(R.color.entryDividerColor))
                }
            }
        }
    }
}

@Preview
@Composable
fun STBottomSheetDialogContentPreview() {
    MdcTheme {
    }
}

/**
 * Convenience wrapper that builds and shows the sheet; the caller cannot keep the fragment to
 * dismiss it later.
 */
fun showBottomSheetDialog(
    fragmentManager: FragmentManager,
    title: String,
    items: List<STBottomSheetItem>,
    allowSearch: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    onItemSelected: (Int, STBottomSheetItem) -> Unit,
) {
    STBottomSheetDialog(
        title = title,
        items = items,
        allowSearch = allowSearch,
        onDismiss = onDismiss,
        onItemSelected = onItemSelected,
    ).show(fragmentManager, "STBottomSheetDialog")
}
