/*
 * Copies the content behind a Uri into a local file on the IO dispatcher, streaming it through a
 * buffer rather than loading it whole.
 */
package com.talsaria.solbero.photos

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

internal suspend fun copyUriToFile(context: Context, sourceUri: Uri, destinationFile: File) {
    withContext(Dispatchers.IO) {
        // A null stream makes the copy return quietly, without creating or truncating the
        // destination file.
        val inputStream = context.contentResolver.openInputStream(sourceUri) ?: return@withContext
        inputStream.use {
            FileOutputStream(destinationFile).use { outputStream ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytesRead = inputStream.read(buffer)

                // read returns -1 only at end of stream, so a zero-byte read keeps looping.
                while (bytesRead >= 0) {
                    outputStream.write(buffer, 0, bytesRead)
                    bytesRead = inputStream.read(buffer)
                }
            }
        }
    }
}
