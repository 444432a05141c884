package com.fenvitix.single.data.remote.model.payload

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

/**
 * Streams a file as a request body (e.g. a PUT to a signed storage URL) and reports the percentage
 * written to the callback, if any.
 */
class STPodUploadRequestBody(private val file: File, private val callback: STPodUploaderCallback?) : RequestBody() {

    fun interface STPodUploaderCallback {
        fun onProgress(percentage: Int)
    }

    override fun contentType(): MediaType = "application/octet-stream".toMediaType()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L
        FileInputStream(file).use { input ->
            var read = input.read(buffer)
            while (read != -1) {
                sink.write(buffer, 0, read)
                uploaded += read
                callback?.onProgress(if (total > 0) (100 * uploaded / total).toInt() else 100)
                read = input.read(buffer)
            }
        }
    }
}
