package com.fenvitix.single.ui.compose

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.sensor.R

class CWComposeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MdcTheme {
                CWComposeApp {
                    // The close action goes through the same back handling as the system back
                    // button.
                    onBackPressed()
                }
            }
        }
        window.apply {
            // Without this flag the window ignores navigationBarColor, so the bar would not take
            // the app background colour.
            this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = ContextCompat.getColor(this@CWComposeActivity, R.color.appBackground)
        }
    }

}
