/*
 * Holds five composable lambdas that draw the profile screen, the name-update form, the duty
 * toggle and the add-account row with hard-coded values. Kotlin initialises each property once,
 * when the object is first used, so every reference shares one lambda instance.
 */
package com.fenvitix.single.ui.v4.activity.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.material.icons.rounded.AssignmentInd
import androidx.compose.material.icons.rounded.ChangeCircle
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.PhoneAndroid
import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.profile.STProfileData

// Sample content for the profile screens, built with fixed data and no-op callbacks.
object `ComposableSingletons$STProfileComposeKt` {
    /**
     * Arguments are positional, so their order must match ProfileContent's parameters. The list
     * has one item of each row kind: a MystiqueItem, RightDetailItem rows with and without the
     * trailing arrow icon, a BottomDetailItem and a LogoutItem. The six trailing lambdas ignore
     * their inputs.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ProfileContent(
            "Profile",
            "Switch Account",
            null,
            null,
            "Arya Wibowo",
            listOf("ON DUTY", "OFF DUTY"),
            false,
            listOf<STProfileData>(
                STProfileData.MystiqueItem(Icons.Rounded.ChangeCircle, "Mystique", true),
                STProfileData.RightDetailItem(
                    Icons.Rounded.AssignmentInd,
                    "Role",
                    "Driver",
                    Icons.AutoMirrored.Rounded.ArrowForwardIos,
                ),
                STProfileData.RightDetailItem(
                    Icons.Rounded.Person,
                    "Name",
                    "Arya Wibowo",
                    Icons.AutoMirrored.Rounded.ArrowForwardIos,
                ),
                STProfileData.RightDetailItem(
                    Icons.Rounded.PhoneAndroid,
                    "Mobile",
                    "+10000000000",
                    null,
                ),
                STProfileData.BottomDetailItem(Icons.Rounded.Email, "Email", "user@mail.example", null),
                STProfileData.LogoutItem("LOGOUT"),
            ),
            {},
            {},
            { _: Int -> },
            { _: String -> },
            { _: STProfileData -> },
            { _: STProfileData -> },
        )
    }

    /**
     * The strings go in order: heading, prefilled name, prompt, then two button labels; the three
     * callbacks do nothing.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ProfileUpdateContent(
            "Name Update",
            "Arya Wibowo",
            "Enter your name",
            "Save",
            "Cancel",
            {},
            {},
            {},
        )
    }

    /**
     * Same labels as lambda_4, with the Boolean false.
     */
    internal val lambda_3: @Composable () -> Unit = {
        OnOffDutyButton(listOf("ON DUTY", "OFF DUTY"), false) { _: String -> }
    }

    /**
     * Identical to lambda_3 except that the Boolean is true, so the two together render both
     * values of the flag.
     */
    internal val lambda_4: @Composable () -> Unit = {
        OnOffDutyButton(listOf("ON DUTY", "OFF DUTY"), true) { _: String -> }
    }

    /**
     * The row's click callback receives an STProfileData and ignores it.
     */
    internal val lambda_5: @Composable () -> Unit = {
        AddAccountItem(
            STProfileData.AddAccountItem("Add Account", "Login with other account to add new one"),
        ) { _: STProfileData -> }
    }
}
