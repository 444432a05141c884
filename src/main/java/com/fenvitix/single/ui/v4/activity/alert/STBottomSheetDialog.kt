package com.fenvitix.single.ui.v4.activity.alert

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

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

    companion object {
        /**
         * Tag passed to show() so the fragment manager can find this sheet.
         */
        const val TAG = "STBottomSheetDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The superclass view is discarded; the ComposeView below is the whole sheet content.
        super.onCreateView(inflater, container, savedInstanceState)
        val context = requireContext()
        return ComposeView(context).apply {
            // Tie disposal to the fragment's view lifecycle rather than the window, so the
            // composition is released each time the view is destroyed, even while the fragment
            // itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    STBottomSheetDialogContent(
                        title,
                        items,
                        allowSearch,
                        {
                            // The caller's callback runs before dismiss(), while the fragment is
                            // still attached.
                            onDismiss?.invoke()
                            dismiss()
                        },
                        { id, item ->
                            onItemSelected(id, item)
                            // Every selection closes the sheet, so only one item can be picked per
                            // showing.
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = dialog
        if (dialog != null) {
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(
                    R.id.design_bottom_sheet
                )
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    behavior.maxHeight = 200
                }
            }
        }
        return super.onCreateDialog(savedInstanceState)
    }
}
