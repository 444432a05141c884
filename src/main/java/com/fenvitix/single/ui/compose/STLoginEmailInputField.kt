/*
 * Shows a text entry built from an XML layout inside Compose, with a Compose Text placeholder laid
 * over it in the same Box while the caller's value is empty. The AndroidView factory creates the
 * EditText once, seeds it with value and passes each edit to onValueChange. The caller must feed
 * the new string back as value for the placeholder to hide. A lifecycle observer shares the
 * remembered EditText reference and, on ON_DESTROY, empties the text and drops the reference.
 */
package com.fenvitix.single.ui.compose

import android.view.LayoutInflater
import android.widget.EditText
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.fenvitix.single.sensor.R

@Composable
fun STLoginEmailInputField(
    value: String,
    modifier: Modifier = Modifier,
    placeholder: String = "Enter username",
    showBorder: Boolean = false,
    onValueChange: (String) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Kept in state so the lifecycle observer, registered outside the factory, can reach the view
    // once the factory has run; it is null before that and after destroy.
    var editText by remember { mutableStateOf<EditText?>(null) }
    var inFocus by remember { mutableStateOf(false) }

    // Clear and release the EditText when the lifecycle owner is destroyed
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clearing the text fires the afterTextChanged listener, so onValueChange is
                // called with an empty string.
                editText?.setText("")
                editText = null
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The effect is keyed on lifecycleOwner, so when the owner changes, the old observer is
        // removed before a new one is added.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    Box(modifier = modifier) {
        // Placeholder Text (shown when value is empty)
        if (value.isEmpty()) {
            // Driven by value, not by the EditText's own text: it disappears only once the caller
            // passes back a non-empty value.
            Text(
                text = placeholder,
                color = colorResource(R.color.colorSubtitle),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp)
            )
        }

        // AndroidView for the custom EditText layout
        AndroidView(
            factory = { context ->
                // Inflate the custom layout
                val view = LayoutInflater.from(context).inflate(R.layout.login_email_input_field, null)
                view.findViewById<EditText>(R.id.emailEditText)!!.apply {
                    // Set the initial value
                    setText(value)

                    // Track focus state
                    setOnFocusChangeListener { _, hasFocus ->
                        inFocus = hasFocus
                    }

                    // Handle text changes
                    doAfterTextChanged {
                        onValueChange(editableText?.toString() ?: "")
                    }

                    editText = this
                }
                view
            },
            modifier = Modifier.fillMaxWidth(),
            update = { view ->
                // Do nothing
            }
        )
    }
}
