package com.bratelor.shopifymobileapp.commons.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

object BitmapUtils {

    /**
     * A file path for a picked file: the path of a file URI, or for a content URI a copy in the
     * cache directory under the file's display name. Null when the URI can't be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        var name = uri.lastPathSegment?.substringAfterLast('/') ?: "upload"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0).substringAfterLast('/')
                    .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: name
            }
        }
        val copy = File(context.cacheDir, name)
        val input = try {
            resolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return null
        input.use { source -> copy.outputStream().use { source.copyTo(it) } }
        return copy.path
    }
}
