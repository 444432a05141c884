/*
 * Companion helpers for two jobs. The first capitalizes words through the capitalizeWords
 * extension. The second copies the content behind a Uri into the app's private files directory.
 * fileFromURI first queries the provider for a display name, then streams the bytes through a
 * buffer into the file. It returns null if copying throws.
 */
package com.fenvitix.single.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log

import com.fenvitix.single.extension.capitalizeWords

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class STKtxUtils {

    companion object {
        @JvmStatic
        fun capitalizeWords(str: String): String {
            return str.capitalizeWords()
        }

        fun fileFromURI(uri: Uri, context: Context): File? {
            // The query result is asserted non-null. A null cursor therefore throws here, outside
            // the try block, instead of producing a null return.
            val returnCursor: Cursor = context.contentResolver.query(uri, null, null, null, null)!!
            val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeColumn: Int = returnCursor.getColumnIndex(OpenableColumns.SIZE)
            val hasRow = returnCursor.moveToFirst()
            val name: String? = if (hasRow) returnCursor.getString(nameIndex) else null
            val size: String = if (hasRow) returnCursor.getLong(sizeColumn).toString() else "0"
            returnCursor.close()

            // Taking File(...).name keeps only the last path component, so "a/b.pdf" becomes
            // "b.pdf". If there is no display name, it falls back to the Uri's last segment and
            // then to "file". FileOutputStream overwrites any existing file with the same name.
            val file = File(context.filesDir, File(name ?: uri.lastPathSegment ?: "file").name)
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                outputStream = FileOutputStream(file)
                var read = 0
                val maxBufferSize = 1 * 1024 * 1024
                val bytesAvailable: Int = inputStream?.available() ?: 0
                // available() may report 0 for streams of unknown length
                val bufferSize = if (bytesAvailable > 0) bytesAvailable.coerceAtMost(maxBufferSize) else DEFAULT_BUFFER_SIZE
                val buffers = ByteArray(bufferSize)
                // A null input stream reads as -1, so the loop ends immediately and leaves an
                // empty file.
                while ((inputStream?.read(buffers) ?: -1).also { read = it } != -1) {
                    outputStream.write(buffers, 0, read)
                }
                Log.e("File Size", "Size " + file.length())
                inputStream?.close()
                outputStream.close()
                Log.e("File Path", "Path " + file.path)
            } catch (e: Exception) {
                Log.e("Exception", e.message ?: e.toString())
                // Failures while closing are swallowed so that cleanup still reaches the null
                // return.
                runCatching { inputStream?.close() }
                runCatching { outputStream?.close() }
                return null
            }

            return file
        }
    }
}
