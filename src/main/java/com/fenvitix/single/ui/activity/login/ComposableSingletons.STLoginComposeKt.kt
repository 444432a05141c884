/*
 * Holds seven fixed composable lambdas for the login screen, each stored as a val on a singleton
 * object, so each lambda is created once on first access and then reused. Each lambda draws one
 * login element with fixed text and callbacks that do nothing. The lambdas share no state and do
 * not call one another.
 */
package com.fenvitix.single.ui.activity.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STAppHeader
import com.fenvitix.single.ui.compose.element.STVerticalSpacer

// Shared composable lambdas for the login screen and its previews.
internal object `ComposableSingletons$STLoginComposeKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        STVerticalSpacer(24.dp)
    }

    /**
     * Passes the login_bg drawable as the header image, while the header in the next lambda is
     * drawn without one; both ignore close clicks.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        STAppHeader(
            painterResource(R.drawable.login_bg),
            onCloseClicked = {}
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        STAppHeader(onCloseClicked = {})
    }

    /**
     * Arguments are positional, so each empty text value must sit just before its label, and null
     * fills the slot before the trailing callback.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        LoginForm(
            "",
            "Username",
            "",
            "Password",
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            {},
            null
        ) {}
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        LanguageChanger(
            "Change",
            "English",
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
        ) {}
    }

    /**
     * The two Boolean flags mean whatever LoginAndBiometricsButton's parameter order gives them,
     * so changing that order changes this call's behaviour without a compile error.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        LoginAndBiometricsButton(
            "LOGIN",
            true,
            "Use biometrics",
            false,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            {}
        ) {}
    }

    /**
     * All the text arguments are Strings passed by position, so reordering LoginContent's String
     * parameters would silently swap the labels shown here.
     */
    internal val `lambda-7`: @Composable () -> Unit = {
        val painter = painterResource(R.drawable.login_bg)
        LoginContent(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            "Login with your account",
            painter,
            "7255550115",
            "Username",
            "Password",
            "Password",
            "English",
            "Change",
            "LOGIN",
            "Use Biometrics",
            "Forgot Password?",
            "REGISTER",
            true,
            false,
            false,
            {},
            {},
            {},
            onPasswordSubmit = {},
            onChangeLanguageClick = {},
            onLoginButtonClick = {},
            onBiometricsButtonClick = {},
            onForgotPasswordButtonClick = {},
            onRegisterButtonClick = {}
        )
    }
}
