/*
 * Draws the profile header as a lazy-list item: a 200dp box layers a header background under a
 * column holding a circular avatar, the user name and a transparent switch-account button. The
 * avatar ring is red when offDuty is true and uses the success colour otherwise. The click goes
 * through a remembered SwitchAccountClick and the label through SwitchAccountButtonContent. The
 * item scope passed to invoke is never used.
 */
package com.fenvitix.single.ui.v4.activity.profile

import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.ui.compose.element.STAppHeader
import com.fenvitix.single.utils.STDashboardHeaderUtils

/**
 * Holds the scope of an enclosing Column because align(Alignment.Horizontal) is a ColumnScope
 * member and cannot be called on the lazy item scope that invoke receives.
 */
internal class ProfileItemContent(
    private val columnScope: ColumnScope,
    private val offDuty: Boolean,
    private val profilePainter: Painter,
    private val userName: String,
    private val onSwitchAccountClicked: () -> Unit,
    private val switchAccountTitle: String,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
    ) {
        Box(
            with(columnScope) {
                Modifier
                    .height(200.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
            }
        ) {
            // Box stacks its children in call order, so the header is emitted first to sit beneath
            // the column, and its 200.dp matches the box height.
            STAppHeader(
                painterResource(id = com.fenvitix.single.sensor.R.drawable.profile_bg),
                STDashboardHeaderUtils.headerImageBgUrl(),
                null,
                200.dp,
                null
            )

            // Fills the box less 24dp at the top; align here is the BoxScope version, distinct
            // from the ColumnScope one above.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 24.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = profilePainter,
                    contentDescription = "Profile picture",
                    modifier = Modifier
                        .size(72.dp, 72.dp)
                        .clip(CircleShape)
                        .border(
                            2.dp,
                            colorResource(
                                if (offDuty) com.fenvitix.single.sensor.R.color.st_red
                                else com.fenvitix.single.sensor.R.color.success
                            ),
                            CircleShape
                        )
                )

                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = userName,
                    style = MaterialTheme.typography.titleMedium,
                    color = colorResource(com.fenvitix.single.sensor.R.color.white)
                )

                Button(
                    modifier = Modifier.padding(bottom = 8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = com.fenvitix.single.sensor.R.color.transparent)
                    ),
                    onClick = remember(onSwitchAccountClicked) {
                        SwitchAccountClick(
                            onSwitchAccountClicked = onSwitchAccountClicked,
                        )
                    }
                ) {
                    // Passes the Button's RowScope receiver through this; the wrapper is rebuilt
                    // on each composition rather than remembered.
                    SwitchAccountButtonContent(
                        switchAccountTitle = switchAccountTitle,
                    ).invoke(this)
                }
            }
        }
    }
}
