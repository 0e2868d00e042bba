// UtilFiles: lines written to the public Documents folder read back; photo files made in Pictures.
package com.jalvefen.caducados

import android.os.Environment
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.comun.util.Files.UtilFiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilFilesTest {

    @Test
    fun writesAndReadsBackPublicFiles() {
        val docs = UtilFiles.ENVIRONMENT_TYPE.DOCUMENTS
        assertTrue(UtilFiles.writeOnPublicFolder(docs, "Caducados", "Grupos_v01.csv", arrayListOf("id;name", "2;Nevera")))
        assertTrue(UtilFiles.writeOnPublicFolder(docs, "Caducados", "Grupos_v01.csv", arrayListOf("1;Sin grupo")))
        assertEquals("1;Sin grupo\n", UtilFiles.readFromPublicFolder(docs, "Caducados", "Grupos_v01.csv"))
        assertNull(UtilFiles.readFromPublicFolder(docs, "Caducados", "Nevera.json"))

        val photo = UtilFiles.writeOnPublicImageFolder(Robolectric.buildActivity(MainActivity::class.java).get(), "IMG_1_", ".jpg")!!
        assertTrue(photo.exists() && photo.name.startsWith("IMG_1_") && photo.name.endsWith(".jpg"))
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), photo.parentFile)
    }
}
