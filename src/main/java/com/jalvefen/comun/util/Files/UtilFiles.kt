package com.jalvefen.comun.util.Files

import android.os.Environment
import com.jalvefen.caducados.modules.Base
import com.jalvefen.comun.TrazaMia
import java.io.File
import java.io.IOException

/**
 * Files in the device's public folders (Documents, Pictures), where backups and photos stay when
 * the app is removed.
 */
object UtilFiles {
    private const val TAG = "UtilFiles"

    enum class ENVIRONMENT_TYPE(val directory: String) {
        DOCUMENTS(Environment.DIRECTORY_DOCUMENTS),
        PICTURES(Environment.DIRECTORY_PICTURES)
    }

    private fun folder(type: ENVIRONMENT_TYPE, rootFolder: String): File =
        File(Environment.getExternalStoragePublicDirectory(type.directory), rootFolder)

    /**
     * Writes each line followed by a line break into type/rootFolder/fileName, replacing the
     * file. mimeType names the kind of content (CSV unless told). False when the file cannot be
     * written.
     */
    fun writeOnPublicFolder(
        type: ENVIRONMENT_TYPE,
        rootFolder: String,
        fileName: String,
        lines: ArrayList<String>,
        mimeType: String = "text/csv"
    ): Boolean {
        return try {
            val dir = folder(type, rootFolder)
            dir.mkdirs()
            File(dir, fileName).writeText(lines.joinToString("") { it + "\n" })
            TrazaMia.d(TAG, "writeOnPublicFolder $fileName ($mimeType)")
            true
        } catch (e: IOException) {
            TrazaMia.e(TAG, "writeOnPublicFolder", e)
            false
        }
    }

    /**
     * The whole text of type/rootFolder/fileName, or null when it does not exist or cannot be read.
     */
    fun readFromPublicFolder(type: ENVIRONMENT_TYPE, rootFolder: String, fileName: String): String? {
        val file = File(folder(type, rootFolder), fileName)
        if (!file.exists()) return null
        return try {
            file.readText()
        } catch (e: IOException) {
            TrazaMia.e(TAG, "readFromPublicFolder", e)
            null
        }
    }

    /**
     * A new empty file named prefix + a unique part + suffix in the public Pictures folder, for the
     * camera to write a photo into; null when it cannot be made.
     */
    fun writeOnPublicImageFolder(activity: Base, prefix: String, suffix: String): File? {
        return try {
            val dir = Environment.getExternalStoragePublicDirectory(ENVIRONMENT_TYPE.PICTURES.directory)
            dir.mkdirs()
            File.createTempFile(prefix, suffix, dir)
        } catch (e: IOException) {
            TrazaMia.e(TAG, "writeOnPublicImageFolder", e)
            null
        }
    }
}
