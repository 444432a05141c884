/*
 * Backs the signature step of the SSS flow. Each click handler posts a success-wrapped
 * ST.SssSignatureEvent to signatureEvent for the observing screen to act on. The getters turn
 * companyConfig and sssInfo into translated labels, instruction text and View visibility values.
 * sigNameCfg drives both the name field's visibility and its title, and the NSR flag in sssInfo
 * drives the checkbox icon and the blur overlay together. A caller writes the signature as a JPEG
 * by combining getAlbumStorageDir, getFilename and saveBitmapToJPG.
 */
package com.fenvitix.single.ui.activity.sss.signature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Log
import android.view.View
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject

class STSssSignatureViewModel @Inject constructor() :
    STBaseSssViewModel() {
    val signatureEvent = STSingleLiveEvent<STResource<ST.SssSignatureEvent>>()

    override fun getTitleText(): String {
        var result = ""
        if (shipmentInfo != null) {
            // Only the value "M" makes the signature mandatory. Any other value, including null,
            // appends the translated optional word in parentheses.
            val signatureConfigCfg = companyConfig!!.signature
            val signatureRequired = signatureConfigCfg == "M"
            if (signatureRequired)
                result = getTranslation("signature")
            else
                result = getTranslation("signature")+" (" + getTranslation("optional") + ")"
        } else {
            // Before a shipment is loaded, the plain title is used and companyConfig is not read.
            result = getTranslation("signature")
        }

        return result
    }

    fun onClearSignatureClicked() {
        signatureEvent.value = STResource.success(ST.SssSignatureEvent.onClearSignatureClicked)
    }

    fun onNsrClicked() {
        signatureEvent.value = STResource.success(ST.SssSignatureEvent.onNsrClicked)
    }

    fun getAlbumStorageDir(albumName: String): File {
        // Get the directory for the user's public pictures directory.
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), albumName
        )
        // mkdirs returns false whenever nothing was created. The File is returned either way, so
        // callers always get the path.
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created")
        }
        return file
    }

    // Draws the signature onto a white background before compressing, since JPEG has no alpha.
    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File?) {
        val newBitmap = Bitmap.createBitmap(
            bitmap.width, bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        // use closes the stream after compress, even when compress throws. 80 is the JPEG quality
        // on the 0–100 scale.
        stream.use { newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    }

    override fun onBackButtonClicked() {
        signatureEvent.value = STResource.success(ST.SssSignatureEvent.onBackButtonClicked)
    }

    override fun onNextButtonClicked() {
        signatureEvent.value = STResource.success(ST.SssSignatureEvent.onNextButtonClicked)
    }

    fun getFilename(): String {
        return STShipmentUtils.getSignatureFileName(shipmentInfo)
    }

    fun getSigNameVisibility(): Int {
        var result = View.VISIBLE
        // Only "H" hides the name field. "O" (the default from sigNameCfg) and every other value
        // keep it visible.
        if (sigNameCfg == "H") {
            result = View.GONE
        }
        return result
    }

    fun getInstructionTitleText():String{
        return getTranslation("instruction")
    }

    fun getInstructionText(): String {
        var instructionText = ""
        // Each link in companyConfig.instruction.signature is checked, so any missing part gives
        // an empty string, which getInstructionVisibility turns into GONE.
        if (companyConfig != null && companyConfig!!.instruction != null && companyConfig!!.instruction!!.signature != null)
            instructionText = companyConfig!!.instruction!!.signature!!
        return instructionText
    }

    fun getInstructionVisibility(): Int {
        var result = View.GONE

        if (getInstructionText() != "")
            result = View.VISIBLE

        return result
    }

    fun getConsigneeNameTitleText(): String{
        var title = getTranslation("consignee_name")

        // Only "O" adds the suffix. Since a missing sigName resolves to "O", the title then
        // becomes the translated name plus the optional word in parentheses.
        if (sigNameCfg == "O")
            title = String.format("%s (%s)", title,getTranslation("optional"))

        return title
    }

    fun getNameFieldHint(): String {
        return getTranslation("enter_name")
    }

    fun getNameFieldText(): String {
        // Returns the stored name when both the signature and its name exist, otherwise an empty
        // string.
        return if (sssInfo?.signature != null && sssInfo!!.signature!!.name != null)
            sssInfo!!.signature!!.name!!
        else
            ""
    }

    fun getEmailFieldHint(): String {
        return getTranslation("your_email")

    }

    fun getEmailTitleText(): String {
        return getTranslation("send_delivery_alert_to")
    }

    fun getClearSignatureButtonText(): String {
        return getTranslation("clear_signature")
    }

    fun getNoDamageText(): String {
        return getTranslation("no_property_damage_occurred")
    }

    fun getNsrText(): String {
        return getTranslation("nsr")
    }

    fun getNsrCheckIcon(): Drawable {
        var resId = R.drawable.ic_sss_check_square

        // Only an nsr of exactly true selects the filled box. False or a missing signature shows
        // the empty box, tinted with colorText in both cases.
        if (sssInfo?.signature?.nsr == true)
            resId = R.drawable.ic_sss_check_square_filled

        return STUtils.changeDrawableColor(context,resId,R.color.colorText)
    }

    fun getBlurLayoutVisibility(): Int {
        var result = View.GONE

        // Uses the same nsr test as getNsrCheckIcon, so the overlay is visible exactly when the
        // box is drawn checked.
        if (sssInfo?.signature?.nsr == true)
            result = View.VISIBLE

        return result
    }

    val sigNameCfg: String?
        get() {
            // Both a null and an empty sigName resolve to "O", so this getter never returns null
            // despite its nullable type.
            var result = "O"
            val cfg = companyConfig?.sigName

            if (cfg != null && cfg != "")
                result = cfg

            return result

        }

    companion object{
        private const val TAG = "STSssSignatureViewModel"
    }
}
