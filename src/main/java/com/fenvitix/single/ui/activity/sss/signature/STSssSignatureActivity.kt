/*
 * Collects a signature drawing, name and email for a shipment step, checks them against the
 * shipment's configuration, saves the drawing as a JPG through the view model, records the result
 * in sssInfo.signature and then starts the next screen. The shipment is loaded first, the
 * STSssInfo passed in the intent is handed to the view model, and only after that are button
 * events observed and dispatched to the handlers here. onNextButtonClicked picks a route by
 * company theme, by whether original data is present and by the config values; signature-required
 * routes go through validateSignature and then proceedNext. Optional routes save inline or through
 * tryToSaveSignatureAndNext. Every route reads and writes the same viewModel.sssInfo, so it must
 * be set before any handler runs.
 */
package com.fenvitix.single.ui.activity.sss.signature

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.github.gcacace.signaturepad.views.SignaturePad
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.model.sss.STSssSignature
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivitySignatureBinding
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils
import java.io.File
import java.io.IOException

class STSssSignatureActivity : STBaseSssActivity<STSssSignatureViewModel, SssActivitySignatureBinding>() {

    /**
     * Layout inflated by the base class; its binding is what dataBinding refers to below.
     */
    override fun getLayoutRes() = R.layout.sss_activity_signature

    /**
     * On each emission of the shipment load, a non-null shipmentInfo lets setup continue, while a
     * null one shows the stale data alert and no button events are wired.
     */
    override fun observeShipmentLoading() {
        viewModel!!.loadShipment(shipmentId).observe(this) {
            if (viewModel!!.shipmentInfo != null) {
                // From API 34 the typed getParcelableExtra is used; older versions use the
                // deprecated untyped call with a safe cast, so an extra of another type gives null
                // instead of throwing.
                val sssInfoStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra("extra_st_sss_info", STSssInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("extra_st_sss_info") as? STSssInfo
                }
                Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: $sssInfoStr")
                viewModel!!.setSssInfo(sssInfoStr)
                // Forces the binding to re-read every view model value now that sssInfo has just
                // been replaced.
                dataBinding!!.invalidateAll()
                // Started only after setSssInfo, because every event handler dereferences
                // viewModel.sssInfo.
                observeViewModelEvent()
            } else {
                STShipmentUtils.showStaleDataAlert(this)
            }
        }
    }

    private fun observeViewModelEvent() {
        // Events with null data are dropped, and any event value not listed below falls into the
        // empty else branch.
        viewModel!!.signatureEvent.observe(this) {
            if (it.data != null) {
                when (it.data) {
                    ST.SssSignatureEvent.onBackButtonClicked -> {
                        // Back goes through the dispatcher so that any registered back callbacks
                        // get their turn before the activity finishes.
                        this@STSssSignatureActivity.onBackPressedDispatcher.onBackPressed()
                    }

                    ST.SssSignatureEvent.onClearSignatureClicked -> {
                        // Only the pad is wiped; any name, email or path already stored in
                        // sssInfo.signature stays as it was.
                        dataBinding!!.signaturePad.clear()
                    }

                    ST.SssSignatureEvent.onNsrClicked -> {
                        onNsrClicked()
                    }

                    ST.SssSignatureEvent.onNextButtonClicked -> {
                        onNextButtonClicked()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Adds this screen to the application's activity and sss activity lists and asks for storage
     * access before the binding is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)
        verifyStoragePermissions(this)

        // dataBinding is first dereferenced here, after super.onCreate, and layout expressions
        // read the view model from this assignment.
        dataBinding!!.viewModel = viewModel
        // All callbacks are empty; the pad's state is instead read when needed through isEmpty and
        // signatureBitmap.
        dataBinding!!.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {}
            override fun onSigned() {}
            override fun onClear() {}
        })

        // The screen view is recorded under the class's simple name.
        STUtils.recordScreenView(this, javaClass.getSimpleName())
    }

    /**
     * Only asks when WRITE_EXTERNAL_STORAGE is not granted; the answer comes back through
     * handlePermissionResult.
     */
    private fun verifyStoragePermissions(activity: Activity) {
        val permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user for access
            launchStorageAccessPermissionRequest()
        }
    }

    /**
     * The base handler runs first; after that only the WRITE_EXTERNAL_STORAGE entry is looked at,
     * and a denial shows a long toast without blocking the rest of the screen.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        for (entry in permissions.entries) {
            if (entry.key == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (entry.value) {
                    Log.d(TAG, "handlePermissionResult: IKT-access storage: granted by user")
                } else {
                    Log.d(TAG, "handlePermissionResult: IKT-access storage: not granted by user")
                    Toast.makeText(
                        this, viewModel!!.getTranslation("storage_access_not_granted_toast"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Toggles NSR (true: no signature; false: signature). A missing signature object is created
     * first.
     */
    private fun onNsrClicked() {
        if (viewModel!!.sssInfo.signature == null) {
            viewModel!!.sssInfo.signature = STSssSignature()
        }
        //Toggle Acknowledgement: true - nsr, false - signature
        if (viewModel!!.sssInfo.signature!!.nsr == true) {
            // Switching back to signing mode: the outline check icon is shown and the pad, its
            // line and the clear button become visible again.
            viewModel!!.sssInfo.signature!!.nsr = false
            dataBinding!!.nsrCheckIcon.background = STUtils.changeDrawableColor(
                this,
                R.drawable.ic_sss_check_square, R.color.colorText
            )
            dataBinding!!.clearButton.visibility = View.VISIBLE
            dataBinding!!.signaturePadLayout.visibility = View.VISIBLE
            dataBinding!!.lineLayout.visibility = View.VISIBLE
        } else {
            viewModel!!.sssInfo.signature!!.nsr = true
            // Strokes drawn before NSR was ticked are wiped, so a later save cannot pick them up.
            dataBinding!!.signaturePad.clear()
            dataBinding!!.nsrCheckIcon.background = STUtils.changeDrawableColor(
                this,
                R.drawable.ic_sss_check_square_filled, R.color.colorText
            )
            // The clear button is made INVISIBLE, keeping its space in the layout, while the pad
            // and line are GONE and give up their space.
            dataBinding!!.clearButton.visibility = View.INVISIBLE
            dataBinding!!.signaturePadLayout.visibility = View.GONE
            dataBinding!!.lineLayout.visibility = View.GONE
        }
    }

    /**
     * Three routes: SSS theme with original data uses delivery or pickup company config, SSS theme
     * without original data goes to doNextForSssNotOrigin, and any other theme uses getConfig. For
     * example, theme "sss", withOriginalSss true, a delivery action and delivery.signature "M"
     * lead to validateSignature(true), then proceedNext, then POD or general notes.
     */
    private fun onNextButtonClicked() {
        val fileName: String
        // The theme match ignores case, so "sss" and "Sss" both take the SSS route.
        if (viewModel!!.shipmentInfo.getCompConf(viewModel!!.shipmentStop).theme.equals(
                "SSS",
                ignoreCase = true
            )
        ) {
            // Inside this branch the driver action decides which company config section is read,
            // delivery or pickup.
            if (viewModel!!.sssInfo.withOriginalSss) {
                //sss info is origin or org+cross for sss theme company

                //if driver action is delivery, required by config
                if (viewModel!!.sssInfo.driverAction != null && true == viewModel!!.sssInfo.driverAction!!
                        .isDelivery && viewModel!!.shipmentInfo
                        .getCompConf(viewModel!!.shipmentStop).delivery!!
                        .signature == "M"
                ) {
                    validateSignature(true)
                } else if (viewModel!!.sssInfo.driverAction != null
                    && true == viewModel!!.sssInfo.driverAction!!.isPickup && viewModel!!
                        .shipmentInfo.getCompConf(viewModel!!.shipmentStop).pickup!!
                        .signature == "M"
                ) {
                    //if driver action is pickup, required by config
                    validateSignature(true)
                } else {
                    //not required
                    if (!dataBinding!!.signaturePad.isEmpty) {
                        fileName = viewModel!!.getFilename()
                        try {
                            // The file is written before the email is checked, so a rejected email
                            // still leaves the JPG on disk and sssInfo.signature updated; pressing
                            // Next again saves once more.
                            viewModel!!.saveBitmapToJPG(
                                dataBinding!!.signaturePad.signatureBitmap,
                                File(fileName)
                            )
                            if (viewModel!!.sssInfo.signature != null) {
                                viewModel!!.sssInfo.signature!!.name = dataBinding!!.nameField.text.toString()
                                viewModel!!.sssInfo.signature!!.email =
                                    dataBinding!!.emailField.text.toString()
                                viewModel!!.sssInfo.signature!!.path = fileName
                            } else {
                                val signatureInfo = STSssSignature()
                                signatureInfo.name = dataBinding!!.nameField.text.toString()
                                signatureInfo.email = dataBinding!!.emailField.text.toString()
                                signatureInfo.path = fileName
                                viewModel!!.sssInfo.signature = signatureInfo
                            }
                            // An empty email passes; only non-empty text that fails isValidEmail
                            // stops the flow, with a formatted toast and goyangTextField on the
                            // field.
                            if (!TextUtils.isEmpty(dataBinding!!.emailField.text)
                                && !STUtils.isValidEmail(dataBinding!!.emailField.text.toString())
                            ) {
                                Toast.makeText(
                                    this, String.format(
                                        viewModel!!.getTranslation("enter_valid_qty"),
                                        viewModel!!.getTranslation("email_address")
                                    ),
                                    Toast.LENGTH_SHORT
                                ).show()
                                STUtils.goyangTextField(dataBinding!!.emailField)
                                return
                            }
                            // With original data the next step is POD photo when podRequired,
                            // otherwise general notes.
                            if (viewModel!!.sssInfo.podRequired) {
                                //go to pod
                                STSss.Segue.startTakePhotoActivity(
                                    this, viewModel!!.sssInfo, "pod_photo",
                                    true
                                )
                            } else {
                                STSss.Segue.startGeneralNotesActivity(
                                    this,
                                    viewModel!!.shipmentInfo, viewModel!!.sssInfo, viewModel!!.operationHandler
                                )
                            }
                        } catch (exp: IOException) {
                            // A failed save keeps the user here; sssInfo.signature is only changed
                            // when the save succeeds, so it keeps its earlier values.
                            Log.e(TAG, "onNextButtonClicked: IKT-io error", exp)
                            Toast.makeText(
                                this, viewModel!!.getTranslation("failed_to_save_signature"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // for case: name
                        if (viewModel!!.sssInfo.signature != null) {
                            viewModel!!.sssInfo.signature!!.name = dataBinding!!.nameField.text.toString()
                            viewModel!!.sssInfo.signature!!.email =
                                dataBinding!!.emailField.text.toString()
                        } else {
                            val signatureInfo = STSssSignature()
                            signatureInfo.name = dataBinding!!.nameField.text.toString()
                            signatureInfo.email = dataBinding!!.emailField.text.toString()
                            viewModel!!.sssInfo.signature = signatureInfo
                        }
                        if (viewModel!!.sssInfo.podRequired) {
                            //go to pod
                            STSss.Segue.startTakePhotoActivity(
                                this, viewModel!!.sssInfo, "pod_photo",
                                true
                            )
                        } else {
                            STSss.Segue.startGeneralNotesActivity(
                                this,
                                viewModel!!.shipmentInfo, viewModel!!.sssInfo, viewModel!!.operationHandler
                            )
                        }
                    }
                }
            } else {
                // not origin
                doNextForSssNotOrigin()
            }
        } else {
            //not in sss theme
            if (viewModel!!.shipmentInfo != null
                && viewModel!!.shipmentInfo.getConfig(viewModel!!.shipmentStop).signature != null
                && viewModel!!.shipmentInfo.getConfig(viewModel!!.shipmentStop).signature == "M"
            ) {
                //need signature
                validateSignature(false)
            } else {
                // Unlike the SSS optional branch, the email is checked here before anything is
                // written or saved.
                if (!TextUtils.isEmpty(dataBinding!!.emailField.text) && !STUtils.isValidEmail(
                        dataBinding!!.emailField.text.toString()
                    )
                ) {
                    Toast.makeText(
                        this, String.format(
                            viewModel!!.getTranslation("enter_valid_qty"),
                            viewModel!!.getTranslation("email_address")
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    STUtils.goyangTextField(dataBinding!!.emailField)
                    return
                }
                // An existing signature object is reused, so name and email are written onto it
                // straight away, even if the save below fails and returns early.
                val signatureInfo = viewModel!!.sssInfo.signature ?: STSssSignature()
                signatureInfo.name = dataBinding!!.nameField.text.toString()
                signatureInfo.email = dataBinding!!.emailField.text.toString()
                // The path is set only when the pad has strokes; with an empty pad the stored
                // signature keeps any earlier path.
                if (!dataBinding!!.signaturePad.isEmpty) {
                    fileName = viewModel!!.getFilename()
                    try {
                        viewModel!!.saveBitmapToJPG(
                            dataBinding!!.signaturePad.signatureBitmap,
                            File(fileName)
                        )
                        signatureInfo.path = fileName
                    } catch (exp: IOException) {
                        Log.e(TAG, "onNextButtonClicked: IKT-io error", exp)
                        Toast.makeText(
                            this, viewModel!!.getTranslation("failed_to_save_signature"),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Returning here skips the assignment below, which only matters when a new
                        // STSssSignature was created above.
                        return
                    }
                }
                // Attaches a newly created object; for a reused one this is the same reference.
                viewModel!!.sssInfo.signature = signatureInfo
                // Non-SSS themes end in survey or completion, never in POD or general notes.
                if (viewModel!!.sssInfo.surveyRequired) {
                    STSss.Segue.startSurveyActivity(this, viewModel!!.sssInfo)
                } else {
                    STSss.Segue.startCompletionActivity(this, viewModel!!.sssInfo)
                }
            }
        }
    }

    /**
     * Handles the SSS theme without original data, using getConfig rather than getCompConf. "M"
     * sends the input through full validation; otherwise a required name is checked before the
     * optional save.
     */
    private fun doNextForSssNotOrigin() {
        //handle signature
        if (viewModel!!.shipmentInfo != null && viewModel!!.shipmentInfo.getConfig(viewModel!!.shipmentStop)
                .signature != null && viewModel!!.shipmentInfo
                .getConfig(viewModel!!.shipmentStop).signature == "M"
        ) {
            //need validation
            validateSignature(true)
        } else {
            //may be optional
            if (viewModel!!.sigNameCfg == "M") {
                // When sigNameCfg is "M" an empty name field stops the flow with a toast and
                // nothing is saved.
                if (TextUtils.isEmpty(dataBinding!!.nameField.text)) {
                    Toast.makeText(
                        this, viewModel!!.getTranslation("enter_name_to_continue"),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    tryToSaveSignatureAndNext()
                }
            } else {
                tryToSaveSignatureAndNext()
            }
        }
    }

    /**
     * Saves the drawing if there is one, stores name, email and path in sssInfo.signature, checks
     * the email, then goes to survey or general notes. With an empty pad only name and email are
     * stored, and any earlier path is left in place.
     */
    private fun tryToSaveSignatureAndNext() {
        val fileName: String
        if (!dataBinding!!.signaturePad.isEmpty) {
            fileName = viewModel!!.getFilename()
            try {
                viewModel!!.saveBitmapToJPG(
                    dataBinding!!.signaturePad.signatureBitmap,
                    File(fileName)
                )
                // Storing happens before the email check, so a rejected email still leaves the
                // saved file and the updated fields behind.
                if (viewModel!!.sssInfo.signature != null) {
                    viewModel!!.sssInfo.signature!!.name = dataBinding!!.nameField.text.toString()
                    viewModel!!.sssInfo.signature!!.email = dataBinding!!.emailField.text.toString()
                    viewModel!!.sssInfo.signature!!.path = fileName
                } else {
                    val signatureInfo = STSssSignature()
                    signatureInfo.name = dataBinding!!.nameField.text.toString()
                    signatureInfo.email = dataBinding!!.emailField.text.toString()
                    signatureInfo.path = fileName
                    viewModel!!.sssInfo.signature = signatureInfo
                }
                if (!TextUtils.isEmpty(dataBinding!!.emailField.text) && !STUtils.isValidEmail(
                        dataBinding!!.emailField.text.toString()
                    )
                ) {
                    Toast.makeText(
                        this, String.format(
                            viewModel!!.getTranslation("enter_valid_qty"),
                            viewModel!!.getTranslation("email_address")
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    STUtils.goyangTextField(dataBinding!!.emailField)
                    return
                }
                // Without original data this route ends in survey when surveyRequired, otherwise
                // general notes, never POD.
                if (viewModel!!.sssInfo.surveyRequired) {
                    STSss.Segue.startSurveyActivity(this, viewModel!!.sssInfo)
                } else {
                    STSss.Segue.startGeneralNotesActivity(
                        this,
                        viewModel!!.shipmentInfo,
                        viewModel!!.sssInfo,
                        viewModel!!.operationHandler
                    )
                }
            } catch (e: IOException) {
                // Only an IOException from saving is caught here; the user stays on the screen.
                Log.e(TAG, "tryToSaveSignatureAndNext: IKT-io error", e)
                Toast.makeText(
                    this, viewModel!!.getTranslation("failed_to_save_signature"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            //didn't provide signature, but may have provided name
            if (viewModel!!.sssInfo.signature != null) {
                viewModel!!.sssInfo.signature!!.name = dataBinding!!.nameField.text.toString()
                viewModel!!.sssInfo.signature!!.email = dataBinding!!.emailField.text.toString()
            } else {
                val signatureInfo = STSssSignature()
                signatureInfo.name = dataBinding!!.nameField.text.toString()
                signatureInfo.email = dataBinding!!.emailField.text.toString()
                viewModel!!.sssInfo.signature = signatureInfo
            }
            if (!TextUtils.isEmpty(dataBinding!!.emailField.text) && !STUtils.isValidEmail(
                    dataBinding!!.emailField.text.toString()
                )
            ) {
                Toast.makeText(
                    this, String.format(
                        viewModel!!.getTranslation("enter_valid_qty"),
                        viewModel!!.getTranslation("email_address")
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                STUtils.goyangTextField(dataBinding!!.emailField)
                return
            }

            if (viewModel!!.sssInfo.surveyRequired) {
                STSss.Segue.startSurveyActivity(this, viewModel!!.sssInfo)
            } else {
                STSss.Segue.startGeneralNotesActivity(
                    this,
                    viewModel!!.shipmentInfo, viewModel!!.sssInfo, viewModel!!.operationHandler
                )
            }
        }
    }

    override fun getViewModel(): Class<STSssSignatureViewModel> {
        return STSssSignatureViewModel::class.java
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. With NSR set,
     * only the name rule applies and the email is not checked. Otherwise an empty pad, then a
     * missing required name, then a bad non-empty email are rejected. Example: nsr false, pad
     * drawn, sigNameCfg "M", name empty gives the "enter_name_to_continue" toast.
     */
    private fun validateSignature(isSss: Boolean) {
        // A missing sssInfo.signature is treated as NSR not set.
        if (viewModel!!.sssInfo.signature?.nsr == true) {
            if (viewModel!!.sigNameCfg == "M") {
                if (TextUtils.isEmpty(dataBinding!!.nameField.text)) {
                    Toast.makeText(
                        this, viewModel!!.getTranslation("enter_name_to_continue"),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    proceedNext(isSss)
                }
            } else {
                proceedNext(isSss)
            }
        } else if (dataBinding!!.signaturePad.isEmpty) {
            Toast.makeText(
                this,
                viewModel!!.getTranslation("please_sign_to_continue"),
                Toast.LENGTH_SHORT
            ).show()
        } else if (viewModel!!.sigNameCfg == "M" && TextUtils.isEmpty(dataBinding!!.nameField.text)) {
            Toast.makeText(
                this, viewModel!!.getTranslation("enter_name_to_continue"),
                Toast.LENGTH_SHORT
            ).show()
        } else if (!TextUtils.isEmpty(dataBinding!!.emailField.text) && !STUtils.isValidEmail(
                dataBinding!!.emailField.text.toString()
            )
        ) {
            Toast.makeText(
                this, String.format(
                    viewModel!!.getTranslation("enter_valid_qty"),
                    viewModel!!.getTranslation("email_address")
                ),
                Toast.LENGTH_SHORT
            ).show()
            STUtils.goyangTextField(dataBinding!!.emailField)
            return
        } else {
            proceedNext(isSss)
        }
    }

    /**
     * The pad bitmap is saved in every case, including NSR, when the pad was cleared by the
     * toggle, and its path is stored along with name and email. isSss with original data leads to
     * POD or general notes, isSss without it to survey or general notes, and a non-SSS theme to
     * survey or completion.
     */
    private fun proceedNext(isSss: Boolean) {
        val fileName: String
        try {
            fileName = viewModel!!.getFilename()
            // getFilename and the save both sit inside the try, so a failure in either skips the
            // update of sssInfo.signature.
            viewModel!!.saveBitmapToJPG(
                dataBinding!!.signaturePad.signatureBitmap,
                File(fileName)
            )
            if (viewModel!!.sssInfo.signature != null) {
                viewModel!!.sssInfo.signature!!.name = dataBinding!!.nameField.text.toString()
                viewModel!!.sssInfo.signature!!.email = dataBinding!!.emailField.text.toString()
                viewModel!!.sssInfo.signature!!.path = fileName
            } else {
                val signatureInfo = STSssSignature()
                signatureInfo.name = dataBinding!!.nameField.text.toString()
                signatureInfo.email = dataBinding!!.emailField.text.toString()
                signatureInfo.path = fileName
                viewModel!!.sssInfo.signature = signatureInfo
            }

            // isSss comes from the caller's theme check, while withOriginalSss is read again from
            // sssInfo here.
            if (isSss) {
                if (viewModel!!.sssInfo.withOriginalSss) {
                    //with origin sss data, should visit pod if configured
                    //else, visit general notes
                    if (viewModel!!.sssInfo.podRequired) {
                        //pod required
                        //go to pod
                        STSss.Segue.startTakePhotoActivity(
                            this, viewModel!!.sssInfo, "pod_photo",
                            true
                        )
                    } else {
                        //go to general notes
                        STSss.Segue.startGeneralNotesActivity(
                            this,
                            viewModel!!.shipmentInfo, viewModel!!.sssInfo, viewModel!!.operationHandler
                        )
                    }
                } else {
                    //sss data cross only
                    //maybe need survey
                    if (viewModel!!.sssInfo.surveyRequired) {
                        STSss.Segue.startSurveyActivity(this, viewModel!!.sssInfo)
                    } else {
                        //go to general notes
                        STSss.Segue.startGeneralNotesActivity(
                            this,
                            viewModel!!.shipmentInfo, viewModel!!.sssInfo, viewModel!!.operationHandler
                        )
                    }
                }
            } else {
                //not in sss theme
                //maybe need survey
                if (viewModel!!.sssInfo.surveyRequired) {
                    STSss.Segue.startSurveyActivity(this, viewModel!!.sssInfo)
                } else {
                    //go to completion
                    STSss.Segue.startCompletionActivity(this, viewModel!!.sssInfo)
                }
            }
        } catch (err: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; a large
            // signature bitmap can raise it while being saved.
            Log.e(TAG, "proceedNext: oom error", err)
            Toast.makeText(
                this, viewModel!!.getTranslation("failed_to_save_signature"),
                Toast.LENGTH_SHORT
            ).show()
        } catch (exp: Exception) {
            // This also catches exceptions from the screen-start calls above, which show the same
            // save failure toast.
            Log.e(TAG, "proceedNext: another error", exp)
            Toast.makeText(
                this, viewModel!!.getTranslation("failed_to_save_signature"),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        /**
         * Tag used in every log call in this activity.
         */
        private const val TAG: String = "STSssSignatureActivity"

        /**
         * Holds WRITE_EXTERNAL_STORAGE, the permission checked in verifyStoragePermissions.
         */
        private val PERMISSIONS_STORAGE = arrayOf<String>(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
