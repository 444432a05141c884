/*
 * Carries the counters and status flags of a queue processing run so they can be passed between
 * Android components as a Parcelable or rendered as JSON. The five counts and four flags travel
 * through the parcel: writeToParcel writes them and the private parcel constructor reads them back
 * in the same order. CREATOR is the entry point the platform uses to rebuild an instance. progress
 * and failedMessages are left out of the parcel, while json serializes the fields through Gson.
 */
package com.fenvitix.single.data.model.v4.support.selfhelp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

class STPodQueueProcessorBroadcastData() : Parcelable {

    /**
     * Not written to the parcel, so a copy rebuilt through CREATOR has this as null.
     */
    var progress: STPodQueueProcessorBroadcastDataProgress? = null
    /**
     * Also not parceled, so an unparceled copy starts with an empty list whatever the sender held.
     */
    var failedMessages: List<String> = ArrayList() // List of failed messages

    var numOfQueues: Int = 0
    var numOfProcessedQueues: Int = 0
    var numOfSuccessQueues: Int = 0
    var numOfFailedQueues: Int = 0
    var numOfNilImageQueues: Int = 0

    /**
     * Flags default to false. The counting constructors set only isFinished, so isWiFiOnly,
     * isUploading and offline must be assigned afterwards.
     */
    var isFinished: Boolean = false
    var isWiFiOnly: Boolean = false
    var isUploading: Boolean = false
    var offline: Boolean = false

    constructor(
        numOfQueues: Int,
        numOfProcessedQueues: Int,
        numOfSuccessQueues: Int,
        numOfFailedQueues: Int,
        numOfNilImageQueues: Int
    ) : this() {
        this.numOfQueues = numOfQueues
        this.numOfProcessedQueues = numOfProcessedQueues
        this.numOfSuccessQueues = numOfSuccessQueues
        this.numOfFailedQueues = numOfFailedQueues
        this.numOfNilImageQueues = numOfNilImageQueues
    }

    /**
     * Same as the five-count constructor but also sets isFinished. For example, (3, 3, 2, 1, 0,
     * true) describes a finished run of three queues with two successes and one failure.
     */
    constructor(
        numOfQueues: Int,
        numOfProcessedQueues: Int,
        numOfSuccessQueues: Int,
        numOfFailedQueues: Int,
        numOfNilImageQueues: Int,
        isFinished: Boolean
    ) : this() {
        this.numOfQueues = numOfQueues
        this.numOfProcessedQueues = numOfProcessedQueues
        this.numOfSuccessQueues = numOfSuccessQueues
        this.numOfFailedQueues = numOfFailedQueues
        this.numOfNilImageQueues = numOfNilImageQueues
        this.isFinished = isFinished
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: five ints, then four bytes,
     * where any nonzero byte means true. Reordering either side without the other shifts every
     * value after the change.
     */
    private constructor(parcel: Parcel) : this() {
        numOfQueues = parcel.readInt()
        numOfProcessedQueues = parcel.readInt()
        numOfSuccessQueues = parcel.readInt()
        numOfFailedQueues = parcel.readInt()
        numOfNilImageQueues = parcel.readInt()
        isFinished = parcel.readByte() != 0.toByte()
        isWiFiOnly = parcel.readByte() != 0.toByte()
        isUploading = parcel.readByte() != 0.toByte()
        offline = parcel.readByte() != 0.toByte()
    }

    /**
     * Booleans are stored as single bytes, 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(numOfQueues)
        dest.writeInt(numOfProcessedQueues)
        dest.writeInt(numOfSuccessQueues)
        dest.writeInt(numOfFailedQueues)
        dest.writeInt(numOfNilImageQueues)
        dest.writeByte(if (isFinished) 1 else 0)
        dest.writeByte(if (isWiFiOnly) 1 else 0)
        dest.writeByte(if (isUploading) 1 else 0)
        dest.writeByte(if (offline) 1 else 0)
    }

    /**
     * Zero signals that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Built by a new Gson instance on every read. Because this is a getter with no backing field,
     * the property itself is not part of the output.
     */
    val json: String get() {
        val gson = Gson()
        return gson.toJson(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STPodQueueProcessorBroadcastData> =
            object : Parcelable.Creator<STPodQueueProcessorBroadcastData> {
                override fun createFromParcel(parcel: Parcel): STPodQueueProcessorBroadcastData {
                    return STPodQueueProcessorBroadcastData(parcel)
                }

                // Returns an array of nulls for the caller to fill.
                override fun newArray(size: Int): Array<STPodQueueProcessorBroadcastData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
