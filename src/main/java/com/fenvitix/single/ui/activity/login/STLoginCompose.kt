/*
 * Builds the Compose login screen and sends every user action back to STLoginViewModel.
 * STLoginScreen decides whether the login UI is drawn at all. LoginUserInterface reads the model's
 * LiveData as Compose state, keeps the typed username and password in remembered local state, and
 * passes plain values and callbacks to the stateless LoginContent. LoginContent stacks the header,
 * title, credential form, language row, login and biometrics buttons, and the forgot-password and
 * register block. Each click or text change runs back up through a lambda that calls one view
 * model method, so these composables hold no login logic themselves.
 */
package com.fenvitix.single.ui.activity.login

import android.text.Editable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.STLoginEmailInputField
import com.fenvitix.single.ui.compose.STLoginPasswordInputField
import com.fenvitix.single.ui.compose.element.STAppHeader
import com.fenvitix.single.ui.compose.element.STVerticalSpacer
import com.fenvitix.single.ui.compose.element.transparentColors
import com.fenvitix.single.ui.compose.setTagAndId

/**
 * The login UI is shown in two cases: add-account mode, or when isLoginWithValidRole() returns
 * false. The else-if means the role check is never evaluated in add-account mode. Only a passing
 * role check outside add-account mode leads to the bare surface below.
 */
@Composable
fun STLoginScreen(viewModel: STLoginViewModel) {
    if (viewModel.isAddAccount) {
        LoginUserInterface(viewModel)
    } else if (!viewModel.isLoginWithValidRole()) {
        LoginUserInterface(viewModel)
    } else {
        // This surface has no content, so the screen shows only the app background color.
        Surface(
            modifier = Modifier
                .fillMaxSize(),
            color = colorResource(id = R.color.appBackground)
        ) {
        }
    }
}

/**
 * Stateful bridge between STLoginViewModel and LoginContent. It turns LiveData into state, owns
 * the text of both fields, and wraps every callback so that it calls the matching model method.
 */
@Composable
private fun LoginUserInterface(
    model: STLoginViewModel
) {
    // The keyboard controller can be null when no software keyboard controller is present in the
    // composition. For that reason onDone below calls hide() with a safe call.
    val keyboardController: SoftwareKeyboardController? =
        LocalSoftwareKeyboardController.current
    val focusManager: FocusManager = LocalFocusManager.current
    // This one modifier gives full width with a 40dp horizontal inset. LoginContent reuses it for
    // the form, the language row, the login button column and the bottom block, so all of them
    // share the same width and side padding.
    val screenPadding: Modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp)
    // observeAsState with no initial value yields null until the LiveData emits. Every value is
    // therefore defaulted with ?: when passed on: a null title becomes "", and a null loginEnabled
    // becomes false, which disables the login button.
    val title: String? by model.titleLiveData.observeAsState()
    val language: String? by model.languageLiveData.observeAsState()
    val changeLangButtonLabel: String? by model.changeLangTitleLiveData.observeAsState()
    val loginButtonLabel: String? by model.loginButtonTitleLiveData.observeAsState()
    val forgotPasswordLabel: String? by model.forgotPasswordTextLiveData.observeAsState()
    val registerButtonLabel: String? by model.registerButtonTitleLiveData.observeAsState()
    val loginButtonEnabled: Boolean? by model.loginEnabledLiveData.observeAsState()
    // A null value here becomes false, so the biometrics link stays hidden until the model emits
    // true.
    val useBiometricsButtonVisible: Boolean? by model.canUseBiometricsLoginLiveData.observeAsState()

    // Seeded once from model.userNameText. remember has no keys, so later changes to that property
    // do not reset the field during this composition. The password always starts as "".
    val currentUsername = remember { mutableStateOf(model.userNameText) }
    val currentPassword = remember { mutableStateOf("") }

    // The username and password callbacks first write the local state, so the field shows the new
    // text at once, with a null value stored as "". They then give the model an Editable built
    // from that string. onDone is remembered per keyboardController, so the same lambda is reused
    // across recompositions until the controller changes. onNext moves focus one field down, and a
    // login click calls model.registerPushy().
    LoginContent(
        modifier = screenPadding.setTagAndId("LoginScreen"),
        title = title ?: "",
        painter = when (model.isEFM()) {
            // When isEFM() is false, the header gets the login_bg drawable. When it is true, the
            // header gets a null painter.
            false -> painterResource(id = R.drawable.login_bg)
            true -> null
        },
        username = currentUsername.value,
        usernamePlaceholder = model.getUserNameHint(),
        password = currentPassword.value,
        passwordPlaceholder = model.passwordHint(),
        language = language ?: "",
        changeLangTitle = changeLangButtonLabel ?: "",
        loginButtonTitle = loginButtonLabel ?: "",
        biometricsTitle = model.useBiometricsTitleText(),
        forgotPasswordText = forgotPasswordLabel ?: "",
        registerButtonTitle = registerButtonLabel ?: "",
        canUseBiometrics = useBiometricsButtonVisible ?: false,
        loginEnabled = loginButtonEnabled ?: false,
        isAddAccount = model.isAddAccount,
        onOptionClicked = {
            model.onOptionButtonClicked()
        },
        onCloseClicked = {
            model.onCloseButtonClicked()
        },
        onUsernameChange = {
            currentUsername.value = it ?: ""
            val editable = Editable.Factory.getInstance().newEditable(currentUsername.value)
            model.onUsernameTextChanged(editable)
        },
        onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        },
        onDone = remember(keyboardController) { { keyboardController?.hide() } },
        onPasswordChange = {
            currentPassword.value = it ?: ""
            val editable = Editable.Factory.getInstance().newEditable(currentPassword.value)
            model.onPasswordTextChanged(editable)
        },
        onLanguageChangeClicked = {
            model.onChangeLanguageClicked()
        },
        onLoginClicked = {
            model.registerPushy()
        },
        onUseBiometricsClicked = {
            model.onUseBiometricsLoginClicked()
        },
        onForgotPasswordClicked = {
            model.onForgotPasswordClicked()
        },
        onRegisterClicked = {
            model.onRegisterClicked()
        },
    )
}

/**
 * Stateless layout of the whole login screen. It draws only what it is given and raises events
 * through the passed lambdas. The shared modifier sets the width and padding of the form, the
 * language row, the login column and the bottom block, while the header and title use their own
 * modifiers.
 */
@Composable
fun LoginContent(
    modifier: Modifier,
    title: String,
    painter: Painter? = null,
    username: String,
    usernamePlaceholder: String,
    password: String,
    passwordPlaceholder: String,
    language: String,
    changeLangTitle: String,
    loginButtonTitle: String,
    biometricsTitle: String,
    forgotPasswordText: String,
    registerButtonTitle: String,
    canUseBiometrics: Boolean,
    loginEnabled: Boolean,
    isAddAccount: Boolean,
    onOptionClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onUsernameChange: (String?) -> Unit,
    onNext: ((KeyboardActionScope.() -> Unit)?) = null,
    onDone: ((KeyboardActionScope.() -> Unit)?) = null,
    onPasswordChange: (String?) -> Unit,
    onLanguageChangeClicked: () -> Unit,
    onLoginClicked: () -> Unit,
    onUseBiometricsClicked: () -> Unit,
    onForgotPasswordClicked: () -> Unit,
    onRegisterClicked: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = colorResource(id = R.color.appBackground)
    ) {
        // fillMaxSize gives this column a bounded height. The weighted spacer further down needs
        // that bound to push the bottom block down.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The close callback is passed only in add-account mode. Otherwise the header receives
            // null for it, while the option callback is always passed.
            STAppHeader(
                painter = painter,
                onOptionClicked =  onOptionClicked,
                onCloseClicked = if (isAddAccount) {
                    onCloseClicked
                } else {
                     null
                }
            )
            // The title has 24dp above and below and 16dp at the sides, centered, in the
            // titleMedium style.
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 24.dp
                ).setTagAndId("LoginTitleLabel"),
                color = colorResource(id = R.color.colorText),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            // The arguments after modifier are passed by position, so their order must match
            // LoginForm's signature: onUsernameChange, onNext, onDone, onPasswordChange.
            LoginForm(
                  username,
                  usernamePlaceholder,
                  password,
                  passwordPlaceholder,
                  modifier = modifier,      // Verwenden Sie den übergebenen Modifier hier
                  onUsernameChange, onNext, onDone, onPasswordChange)

            STVerticalSpacer(height = 8.dp)
            // The test tag is appended to the shared modifier, so the row keeps the same 40dp
            // inset as the form.
            LanguageChanger(changeLangTitle, language, modifier.testTag(tag = "LanguageChanger"), onLanguageChangeClicked)
            STVerticalSpacer(height = 10.dp)
            LoginAndBiometricsButton(
                title = loginButtonTitle,
                canUseBiometrics = canUseBiometrics,
                biometricsTitle = biometricsTitle,
                loginEnabled = loginEnabled,
                modifier = modifier.setTagAndId("LoginButton"),
                onLoginClicked = onLoginClicked,
                onUseBiometricsClicked = onUseBiometricsClicked)

            // The weighted spacer takes all height the other children leave free. This pushes the
            // forgot-password and register block toward the bottom, above the fixed 66dp gap.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

            ForgotPasswordAndRegisterButton(
                modifier,
                registerButtonTitle,
                forgotPasswordText,
                isAddAccount,
                onForgotPasswordClicked,
                onRegisterClicked
            )
            STVerticalSpacer(height = 66.dp)
        }
    }
}

/**
 * Bottom block with a clickable forgot-password text and, outside add-account mode, a full-width
 * register button in a green color.
 */
@Composable
private fun ForgotPasswordAndRegisterButton(
    modifier: Modifier,
    registerButtonTitle: String,
    forgotPasswordText: String,
    isAddAccount: Boolean,
    onForgotPasswordClicked: () -> Unit,
    onRegisterClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clickable comes before padding in the chain, so the touch area includes the 16dp side
        // and 10/12dp vertical padding, not just the text glyphs.
        Text(
            text = forgotPasswordText, modifier = Modifier
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .clickable {
                        onForgotPasswordClicked()
                    }
                    .padding(
                        start = 16.dp,
                        top = 10.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    ).setTagAndId("LoginForgotPasswdButton"),
            color = colorResource(
                id = R.color.colorAccent
            ),
            style = MaterialTheme.typography.titleMedium
        )
        // In add-account mode the register button is not composed at all, so only the
        // forgot-password text remains.
        if (!isAddAccount) {
            LoginButton(
                modifier = Modifier.setTagAndId("LoginRegisterButton"),
                title = registerButtonTitle,
                backgroundColor = colorResource(id = R.color.radler_green),
                onClick = onRegisterClicked)

        }
    }
}

/**
 * Bordered box holding the username field, a divider and the password field. It owns only the
 * password-hidden flag, and takes the text values from the caller.
 */
@Composable
fun LoginForm(
    username: String,
    usernamePlaceholder: String,
    password: String,
    passwordPlaceholder: String,
    modifier: Modifier,
    onUsernameChange: (String?) -> Unit,
    onNext: ((KeyboardActionScope.() -> Unit)?) = null,
    onDone: ((KeyboardActionScope.() -> Unit)?) = null,
    onPasswordChange: (String?) -> Unit
) {
    // The password starts hidden. The password field reports a toggle through its trailing lambda,
    // which stores the new value here and so triggers recomposition with the new flag.
    val hidePassword = remember { mutableStateOf(true) }
    // The 2dp divider-colored border with 10dp rounded corners is drawn on the box, so both fields
    // appear inside one outline.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .wrapContentHeight(Alignment.CenterVertically)
            .border(
                width = 2.dp,
                color = colorResource(id = R.color.colorDivider),
                shape = RoundedCornerShape(10.dp)
            )
    ) {
        Column(
            horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth()
        ) {
            STLoginEmailInputField(
                username,
                Modifier.setTagAndId("LoginUsernameField"),
                usernamePlaceholder,
                onValueChange = onUsernameChange
            )
            // Padding comes before background, so the 2dp-high divider line is inset 2dp on each
            // side. This keeps it inside the 2dp outer border.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 2.dp,
                        end = 2.dp
                    )
                    .background(
                        color = colorResource(id = R.color.colorDivider)
                    )
                    .height(2.dp)
            )
            // The trailing lambda receives the new hidden state chosen by the field and writes it
            // into hidePassword.
            STLoginPasswordInputField(
                password,
                hidePassword.value,
                Modifier.setTagAndId("LoginPasswordField"),
                passwordPlaceholder,
                onValueChange = onPasswordChange
            ) { hide -> hidePassword.value = hide }
        }
    }
}

/**
 * General single-line text field that works either as a username field with a clear icon or as a
 * password field with a show/hide toggle. The visibility flag is kept locally.
 */
@Composable
fun LoginField(
    modifier: Modifier,
    value: String,
    placeholder: String,
    onValueChange: (String?) -> Unit,
    onNext: ((KeyboardActionScope.() -> Unit)?) = null,
    onDone: ((KeyboardActionScope.() -> Unit)?) = null,
    isPassword: Boolean = false,
) {

    // Starts false, so a password field is masked on first display.
    val showPassword = remember { mutableStateOf(false) }
    // Only a password field with showPassword false gets PasswordVisualTransformation. A password
    // field with showPassword true, and any non-password field, shows the plain text.
    val textFieldVisualTransformation = when {
        isPassword -> if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation()
        else -> VisualTransformation.None
    }
    // The icon shows the action a tap will take. A masked password shows Visibility, and a
    // revealed password shows VisibilityOff. A non-password field always shows Cancel.
    val textFieldTrailingIcon = when {
        isPassword -> if (showPassword.value) Icons.Rounded.VisibilityOff else Icons.Rounded.Visibility
        else -> Icons.Rounded.Cancel
    }
    // The content description follows the same three cases as the icon, so accessibility text
    // always matches the shown icon.
    val textFieldTrailingIconContentDescription = when {
        isPassword -> if (showPassword.value) "Hide Password" else "Show Password"
        else -> "Clear username"
    }

    // The keyboard options follow isPassword. A password field uses the Password keyboard with a
    // Done action, and any other field uses a Text keyboard with a Next action. onDone and onNext
    // are attached through KeyboardActions, and a null callback gives that IME action nothing to
    // run.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        textStyle = MaterialTheme.typography.labelLarge.copy(
            color = colorResource(id = R.color.colorText)
        ),
        visualTransformation = textFieldVisualTransformation,
        placeholder = {
            Text(
                text = placeholder,
                color = colorResource(id = R.color.gray_dark),
                style = MaterialTheme.typography.labelLarge
            )
        },
        trailingIcon = {
            if (value.isNotEmpty()) {
                // The icon button is composed only while the value is non-empty, so an empty field
                // shows no trailing icon.
                IconButton(
                    onClick = {
                        // Toggles password visibility, or clears the username field
                        when {
                            isPassword -> {
                                // Only local state changes here. The text passed in is untouched,
                                // and the new showPassword value picks the transformation and icon
                                // on the next composition.
                                showPassword.value = !showPassword.value
                            }
                            else -> {
                                // Clearing goes through onValueChange with "". The caller's state
                                // becomes empty, and on the next composition the value is empty,
                                // so the clear icon disappears.
                                onValueChange("")
                            }
                        }
                    }
                ) {
                    Icon(
                        imageVector = textFieldTrailingIcon,
                        contentDescription = textFieldTrailingIconContentDescription
                    )
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text,
            imeAction = if (isPassword) ImeAction.Done else ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onDone = onDone,
            onNext = onNext
        ),
        singleLine = true,
        maxLines = 1,
        colors = TextFieldDefaults.transparentColors()
    )
}

/**
 * One row of three texts. The current language is right-aligned in the left half, a bullet sits in
 * the middle, and the clickable change label is left-aligned in the right half.
 */
@Composable
fun LanguageChanger(
    title: String,
    language: String,
    modifier: Modifier,
    onLanguageChangeClicked: () -> Unit,
) {
    Row(
        modifier = modifier.padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Both side texts use weight(1f), so they split the leftover width equally. That keeps the
        // bullet centered whatever the label lengths.
        Text(
            text = language, modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp)
                    .wrapContentWidth(Alignment.End).setTagAndId("LoginLangLabel"),
            color = colorResource(id = R.color.colorText),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = "\u2022",
            color = colorResource(id = R.color.colorText),
            style = MaterialTheme.typography.titleMedium
        )
        // clickable is applied after wrapContentWidth, so only the label's own width responds to
        // taps, not the whole right half.
        Text(
            text = title, modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp)
                    .wrapContentWidth(Alignment.Start)
                    .clickable {
                        onLanguageChangeClicked()
                    }.setTagAndId("LoginChangeLangButton"),
            color = colorResource(id = R.color.colorAccent),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium
        )
    }
}


/**
 * Column with the full-width login button and, below it, an optional centered biometrics link.
 */
@Composable
fun LoginAndBiometricsButton(
    title: String,
    canUseBiometrics: Boolean,
    biometricsTitle: String,
    loginEnabled: Boolean,
    modifier: Modifier,
    onLoginClicked: () -> Unit,
    onUseBiometricsClicked: () -> Unit
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        LoginButton(
            modifier = Modifier.setTagAndId("LoginSubmitButton"),
            title = title,
            enabled = loginEnabled,
            onClick = onLoginClicked)

        // The row is always composed, even with no child, and its 12dp top padding stays. The
        // layout below it therefore does not shift when biometrics becomes available.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The biometrics text is composed only when canUseBiometrics is true. A click calls
            // onUseBiometricsClicked.
            if (canUseBiometrics) {
                Text(
                    text = biometricsTitle,
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .clickable { onUseBiometricsClicked() },
                    color = colorResource(id = R.color.colorAccent),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * Full-width, 50dp-high button. Its background color defaults to the accent color, and callers may
 * pass another color, as the register button does.
 */
@Composable
fun LoginButton(
    modifier: Modifier,
    title: String,
    enabled: Boolean = true,
    backgroundColor: Color = colorResource(id = R.color.colorAccent),
    onClick: () -> Unit
) {
    // The disabled container color is set to the same accent resource as the enabled default. For
    // a button using the default color, enabled and disabled differ only in text color.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            disabledContainerColor = colorResource(id = R.color.colorAccent)
        )
    ) {
        // The text is white when enabled and gray when disabled.
        Text(
            text = title,
            color = colorResource(id = if (enabled) R.color.white else R.color.gray),
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun STAppHeaderPreview() {
    MdcTheme {
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun STAppHeaderNoBgPreview() {
    MdcTheme {
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun LoginFormPreview() {
    MdcTheme {

    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun LanguageChangerPreview() {
    MdcTheme {

    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun LoginButtonPreview() {
    MdcTheme {

    }
}

@Preview(showSystemUi = true)
@Composable
fun LoginContentPreview() {
    MdcTheme {

    }
}
