/*
 * Shows a title-and-text page whose labels all come from intent extras under the keys in the
 * companion object. onCreate fills each label only when its extra is present, so otherwise the
 * layout's own text stays. It renders the content as HTML or plain text. The back-as-close flag
 * sets both the presentation style and the back button icon. The back button routes through the
 * back dispatcher, like the system back gesture.
 */
package com.fenvitix.single.ui.activity.tos

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityPaptosBinding
import com.fenvitix.single.ui.base.STBaseActivity

class STPapTosActivity : STBaseActivity<STPapTosViewModel, ActivityPaptosBinding>() {

	companion object {
		const val PAPTOS_WINDOW_TITLE = "window_title"
		const val PAPTOS_CONTENT_TITLE = "content_title"
		const val PAPTOS_APP_NAME = "app_name"
		const val PAPTOS_CONTENT = "content"
		const val PAPTOS_CONTENT_HTML_ENABLED = "content_html_enabled"
		const val PAPTOS_EXTERNAL_LINK_ENABLED = "ext_link_enabled"
		const val PAPTOS_BACK_AS_CLOSE = "back_as_close"
	}

	override fun getLayoutRes(): Int {
		return R.layout.activity_paptos
	}

	override fun getViewModel(): Class<STPapTosViewModel> {
		return STPapTosViewModel::class.java
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Passes the inverse of back-as-close, so a missing extra gives true; this runs before
		// super.onCreate.
		this.setPushPresentationStyle(!this.intent.getBooleanExtra(PAPTOS_BACK_AS_CLOSE, false))
		super.onCreate(savedInstanceState)
		dataBinding.viewModel = viewModel
		if (this.intent.hasExtra(PAPTOS_WINDOW_TITLE)) {
			dataBinding.windowTitle.text = this.intent.getStringExtra(PAPTOS_WINDOW_TITLE)
		}
		if (this.intent.hasExtra(PAPTOS_CONTENT_TITLE)) {
			dataBinding.contentTitleLabel.text = this.intent.getStringExtra(PAPTOS_CONTENT_TITLE)
		}
		if (this.intent.hasExtra(PAPTOS_APP_NAME)) {
			dataBinding.appNameLabel.text = this.intent.getStringExtra(PAPTOS_APP_NAME)
		}
		if (this.intent.hasExtra(PAPTOS_CONTENT)) {
			// The content is parsed as HTML only when this extra is true. A missing extra shows plain text.
			if (this.intent.getBooleanExtra(PAPTOS_CONTENT_HTML_ENABLED, false)) {
				// Below API 24 only the one-argument fromHtml exists; newer versions take the
				// compact mode flag.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
					dataBinding.contentLabel.text =
						Html.fromHtml(this.intent.getStringExtra(PAPTOS_CONTENT))
				} else {
					dataBinding.contentLabel.text = Html.fromHtml(
						this.intent.getStringExtra(PAPTOS_CONTENT),
						Html.FROM_HTML_MODE_COMPACT
					)
				}
			} else {
				dataBinding.contentLabel.text = this.intent.getStringExtra(PAPTOS_CONTENT)
			}
		}
		// The external link button stays hidden unless this extra is explicitly true.
		dataBinding.extLinkButton.visibility = if (this.intent.getBooleanExtra(PAPTOS_EXTERNAL_LINK_ENABLED, false)) {
			View.VISIBLE
		} else {
			View.GONE
		}
		dataBinding.backButton.setBackgroundResource(
			if (this.intent.getBooleanExtra(PAPTOS_BACK_AS_CLOSE, false)) R.drawable.ic_button_close else R.drawable.ic_arrow_back_white
		)
		// Back presses go through the dispatcher, so any registered back callbacks still run.
		dataBinding.backButton.setOnClickListener { proceedBack() }
	}

	private fun proceedBack() {
		this.onBackPressedDispatcher.onBackPressed()
	}

}
