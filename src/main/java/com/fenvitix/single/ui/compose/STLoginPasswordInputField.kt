/*
 * Embeds an inflated Android EditText in a Compose Box to make a password field whose hidden state
 * is controlled by the caller. Typed text goes out through onValueChange after each edit. The
 * hidden flag comes in through the update block, which swaps the field's transformation method,
 * and the eye button only asks the caller to flip that flag. A placeholder Text is drawn while
 * value is empty, and a lifecycle observer clears the EditText when its owner is destroyed.
 */
package com.fenvitix.single.ui.compose

import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.widget.EditText
import android.view.LayoutInflater
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.IconButton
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
fun STLoginPasswordInputField(
    value: String,
    passwordHidden: Boolean,
    modifier: Modifier = Modifier,
    placeholder: String = "Enter password",
    showBorder: Boolean = false,
    onValueChange: (String) -> Unit,
    onPasswordHiddenChange: (Boolean) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holds the inflated EditText so the lifecycle observer, which runs outside the AndroidView
    // factory, can reach it.
    var editTextState by remember { mutableStateOf<EditText?>(null) }

    var inFocus by remember {
        mutableStateOf(false)
    }

    // When leaving the view, "dispose" of the EditText
    DisposableEffect(lifecycleOwner) {
        // On ON_DESTROY the text is cleared and the reference dropped. Because the after-text
        // listener is still attached, setText("") also reports an empty string through
        // onValueChange.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                editTextState?.setText("")
                editTextState = null
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer here stops it from outliving this effect, which restarts whenever
        // lifecycleOwner changes.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    Box(modifier = modifier) {
        if (value.isEmpty()) {
            Text(
                text = placeholder,
                color = colorResource(id = R.color.colorSubtitle),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp)
            )
        }
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->
                LayoutInflater.from(context).inflate(R.layout.login_password_input_field, null)
                    .apply {
                        val textField = findViewById<EditText>(R.id.passwordEditText)!!
                        // value is written into the EditText only once, at inflation. After that
                        // the view owns its text, and later changes to value are not pushed back
                        // into it.
                        textField.setText(value)

                        textField.setOnFocusChangeListener { v, hasFocus ->
                            inFocus = hasFocus
                        }
                        // This is registered after the initial setText, so seeding the field does
                        // not echo value back to the caller. Only user edits and later setText
                        // calls trigger it.
                        textField.doAfterTextChanged {
                            onValueChange(textField.editableText?.toString() ?: "")
                        }
                        editTextState = textField
                    }
            },
            update = {
                val textField = it.findViewById<EditText>(R.id.passwordEditText)!!
                val updatedTransformation: TransformationMethod? = if(passwordHidden) {
                    // getInstance returns a shared instance, so the inequality check below is true
                    // only when the flag has actually changed since the last update.
                    PasswordTransformationMethod.getInstance()
                } else null
                if(updatedTransformation != textField.transformationMethod) {
                    // The selection is saved before the transformation method changes and restored
                    // afterwards, so toggling visibility keeps the cursor where the user left it.
                    val cursorPositionStart = textField.selectionStart
                    val cursorPositionEnd = textField.selectionEnd

                    textField.transformationMethod = updatedTransformation
                    textField.setSelection(cursorPositionStart, cursorPositionEnd)
                }
            }
        )
        IconButton(
            onClick = { onPasswordHiddenChange.invoke(!passwordHidden) },
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
        ) {
            // The icon shows the action on offer. A hidden password shows the open eye, and a
            // visible one shows the crossed-out eye.
            val passwordVisibilityImage = when(passwordHidden) {
                true -> Icons.Rounded.Visibility
                false -> Icons.Rounded.VisibilityOff
            }
            androidx.compose.material3.Icon(
                imageVector = passwordVisibilityImage,
                contentDescription = "Toggle password visibility",
                tint = colorResource(R.color.gray)
            )
        }


    }
}
