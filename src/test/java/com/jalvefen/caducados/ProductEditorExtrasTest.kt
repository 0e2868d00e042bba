// The editor's photo (camera, gallery, upload), barcode (scan, lookup, vote, contribute), expiry alarm and last destino.
package com.jalvefen.caducados

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.CalendarContract
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.jalvefen.caducados.model.entities.OpcionesDialogo
import com.jalvefen.caducados.model.entities.ProductoCatalogoMovimentosPantalla.DestinoProducto
import com.jalvefen.caducados.model.repositories.productos.RepositoryLocalProductos
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.listPrincipal.FragmentListado
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The media store as the gallery app's pick resolves: every image is the one file at path. */
class GalleryStandIn : ContentProvider() {
    override fun onCreate() = true
    /**
     * Answers every query, whatever the uri, projection or selection, with a one-row cursor. Its
     * only column is MediaStore.Images.Media.DATA and holds path, so any picked media uri resolves
     * to that one file.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(path)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    /**
     * Shared by every instance and read at query time, so the gallery test sets it before
     * registering the provider and making the pick.
     */
    companion object { var path = "" }
}

@RunWith(RobolectricTestRunner::class)
class ProductEditorExtrasTest {

    /**
     * Grants the camera and storage read up front so the photo menu and the scanner start their
     * activities directly. unknownBarcodeIsContributedOnSave takes the camera back to exercise the
     * permission request.
     */
    private fun start(): MainActivity = ProductKit.start().also {
        shadowOf(it.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Writes a 40x40 bitmap as a JPEG at quality 90, which is enough to decode into a real
     * BitmapDrawable. The tests use that drawable type to tell a loaded photo from the
     * placeholder.
     */
    private fun jpeg(file: File) = file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

    /** Taps the editor's photo and picks option n of the camera/gallery menu. */
    private fun photoMenu(editor: View, option: Int): Intent {
        editor.findViewById<View>(R.id.photoIV).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(null, option, it.getItemIdAtPosition(option)) }
        // The chosen menu item starts its activity for result, and returning that intent lets the
        // test answer it with receiveResult. Option 0 is the camera and option 1 the gallery, as
        // the two photo tests assert from the intent actions.
        return shadowOf(editor.context as Activity).nextStartedActivityForResult.intent
    }

    private fun rowPhoto(activity: MainActivity): ImageView {
        // The row's holder exists only once the list holds the one saved product and has been laid
        // out, so both waits come before the lookup.
        AppHost.waitFor("row") { ProductKit.shown(activity).size == 1 }
        val list = AppHost.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvList)
        AppHost.waitFor("row bound") { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.photoIV)
    }

    /**
     * Taps the barcode area and answers the scanner it starts with RESULT_OK and the code in the
     * SCAN_RESULT extra. With allow set, the camera request is answered before the scanner is
     * looked up, because the scan asks for the permission first.
     */
    private fun scan(activity: MainActivity, editor: View, barcode: String, allow: Boolean = false) {
        editor.findViewById<View>(R.id.barCodeRL).performClick()
        if (allow) AppHost.allow(activity)
        val scanner = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", barcode))
        AppHost.idle(100)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding: the still empty photo file does not load
    fun cameraPhotoShownAndUploadedWhenSignedIn() {
        // Creating the user also signs it in, and its uid is part of the storage path where the
        // upload is checked.
        val activity = start()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("foto@example.com", "secreto1")
        AppHost.idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // As on a device, the public Pictures folder lies inside the external storage.
        val storage = File(activity.cacheDir, "sdcard").toPath()
        // The external storage root and the public directories both point at one folder under the
        // cache, so Pictures is a subfolder of external storage.
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        val editor = ProductKit.openEditor(activity)
        editor.findViewById<TextView>(R.id.nombreET).text = "queso"
        // Option 0 starts the camera, which is handed a file in Pictures that is still empty at
        // this point.
        val camera = photoMenu(editor, 0)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The editor tries the still empty file first and keeps the placeholder.
        AppHost.waitFor("empty photo tried") { editor.findViewById<View>(R.id.photoRL).visibility == View.VISIBLE }
        assertTrue(editor.findViewById<ImageView>(R.id.photoIV).drawable !is BitmapDrawable)
        // The camera app writes the photo into the file it was handed, then answers OK.
        val photo = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!.single()
        // The only file in Pictures is the one handed to the camera, so it is filled here and the
        // result is answered OK with no data, as a camera app does.
        jpeg(photo)
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        AppHost.waitFor("photo in editor") { editor.findViewById<ImageView>(R.id.photoIV).drawable is BitmapDrawable }
        val uploaded = FirebaseStorage.getInstance().reference.child("Imagenes/$uid/${photo.name}")
        // Each poll starts a fresh downloadUrl task and idles so that it can complete. The task
        // succeeds only once the uploaded file exists.
        AppHost.waitFor("upload") { uploaded.downloadUrl.also { AppHost.idle() }.isSuccessful }
        AppHost.idle(500)
        ProductKit.save(activity)
        // The product stores a storage URL, not the local path. getReferenceFromUrl turns it back
        // into a reference so it can be compared with the uploaded one.
        val image = RepositoryLocalProductos.getAllProducts().single().image
        assertEquals(uploaded.toString(), FirebaseStorage.getInstance().getReferenceFromUrl(image!!).toString())
        assertEquals(View.VISIBLE, rowPhoto(activity).visibility)
    }

    @Test
    fun galleryPhotoShownInEditorAndRow() {
        val activity = start()
        // A real JPEG in filesDir, which the provider's DATA column will point to.
        val picture = File(activity.filesDir, "galeria.jpg").also { jpeg(it) }
        GalleryStandIn.path = picture.absolutePath
        Robolectric.setupContentProvider(GalleryStandIn::class.java, MediaStore.AUTHORITY)
        val editor = ProductKit.openEditor(activity)
        editor.findViewById<TextView>(R.id.nombreET).text = "pan"
        val pick = photoMenu(editor, 1)
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        AppHost.waitFor("photo in editor") { editor.findViewById<ImageView>(R.id.photoIV).drawable is BitmapDrawable }
        ProductKit.save(activity)
        // For a gallery photo the product keeps the absolute file path, not an upload URL.
        assertEquals(picture.absolutePath, RepositoryLocalProductos.getAllProducts().single().image)
        val row = rowPhoto(activity)
        AppHost.waitFor("photo in row") { row.drawable is BitmapDrawable }
    }

    @Test
    fun scannedBarcodeFoundFillsEditorAndCountsVote() {
        val activity = start()
        // Seeds one earlier answer for this code under the key otro with 2 positive votes and 0
        // negative, so one thumbs-up should make the count 3.
        FirebaseDatabase.getInstance().getReference("/barcodes").updateChildren(mapOf("8480000123459/otro" to
            mapOf("name" to "galletas", "marca" to "Dora", "peso" to "500 g", "unidadesXPaquete" to 4L, "positive" to 2L, "negative" to 0L)))
        val editor = ProductKit.openEditor(activity)
        scan(activity, editor, "8480000123459")
        AppHost.waitFor("barcode dialog") { AppHost.dialog(activity, "DialogoBarcodeRetrieved") != null }
        val results = AppHost.dialog(activity, "DialogoBarcodeRetrieved")!!.requireView().findViewById<RecyclerView>(R.id.rv)
        AppHost.waitFor("result row") { results.findViewHolderForAdapterPosition(0) != null }
        // Voting positive on the first result copies its name, brand, weight and units per pack
        // into the editor, and counts the vote.
        results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivPositive).performClick()
        AppHost.idle(300)
        // unidadesXPaquete, stored as 4L, appears as the text 4 in the per-pack field.
        assertEquals(listOf("galletas", "Dora", "500 g", "4"), listOf(R.id.nombreET, R.id.marcaET, R.id.pesoET, R.id.cantidadPorPaqueteET).map { editor.findViewById<TextView>(it).text.toString() })
        // 2 earlier votes + 1 = 3.
        assertEquals(3L, AppHost.read("/barcodes/8480000123459/otro/positive"))
        ProductKit.save(activity)
        assertEquals("8480000123459", RepositoryLocalProductos.getAllProducts().single().barcode)
    }

    @Test
    fun unknownBarcodeIsContributedOnSave() {
        val activity = start()
        // With the camera denied, the scan asks for it first, and scan(allow = true) then grants
        // it.
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA) // the scan asks for the camera first
        val editor = ProductKit.openEditor(activity)
        // Nothing is stored under /barcodes for this code, so the name is typed by hand before
        // saving.
        scan(activity, editor, "8480000999997", allow = true)
        editor.findViewById<TextView>(R.id.nombreET).text = "cafe"
        ProductKit.save(activity)
        // The contribution's child key cannot be predicted, so the check takes the single child
        // and reads its name.
        val contributed = AppHost.read("/barcodes/8480000999997") as Map<*, *>
        assertEquals("cafe", (contributed.values.single() as Map<*, *>)["name"])
        assertEquals("8480000999997", RepositoryLocalProductos.getAllProducts().single().barcode)
    }

    @Test
    fun expiryAlarmSetInAlarmManagerAndClearedOnDelete() {
        val activity = start()
        // The shadow of the alarm service, read later for the alarms the app scheduled.
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val editor = ProductKit.openEditor(activity)
        editor.findViewById<TextView>(R.id.nombreET).text = "yogur"
        // The 14-day button sets the expiry 14 days from now, and at first the alarm line shows
        // that same date.
        editor.findViewById<View>(R.id.btn14dias).performClick()
        val alarmTV = editor.findViewById<TextView>(R.id.tvAlarmDate)
        val caduca = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 14) }
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        assertEquals(day.format(caduca.time), alarmTV.text.lines()[0])
        // Warning 3 days ahead moves the alarm date back. An expiry at today + 14 days gives today
        // + 11 days, checked here as 3 × 86,400,000 ms earlier.
        editor.findViewById<TextView>(R.id.avisaET).text = "3"
        assertEquals(day.format(caduca.time.time - 3 * 86_400_000L), alarmTV.text.lines()[0])

        // The alarm is chosen as 2 days before expiry at 09:30:00.000. Zeroing seconds and
        // milliseconds lets it equal the stored alarmDate and the trigger time exactly.
        val alarm = (caduca.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -2); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // Tapping the alarm line opens a date picker, and confirming the date opens a time picker.
        // That is why the test idles before looking up the time dialog.
        alarmTV.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(alarm[Calendar.YEAR], alarm[Calendar.MONTH], alarm[Calendar.DAY_OF_MONTH]) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        // The alarm line shows the date, a line break and then the time.
        assertEquals(day.format(alarm.time) + "\n09:30", alarmTV.text.toString())
        // Turning on the calendar switch makes the save also start a calendar insert.
        editor.findViewById<View>(R.id.swichCalendar).performClick()
        ProductKit.save(activity)

        val producto = RepositoryLocalProductos.getAllProducts().single()
        assertEquals(alarm.time, producto.alarmDate)
        // Exactly one alarm is scheduled, and it fires at the chosen time.
        assertEquals(listOf(alarm.timeInMillis), alarms.scheduledAlarms.map { it.triggerAtMs })
        val calendar = shadowOf(activity).nextStartedActivity
        // The calendar intent is an insert whose event begins at the alarm time.
        assertEquals(Intent.ACTION_INSERT to alarm.timeInMillis, calendar.action to calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))

        (AppHost.screen(activity) as FragmentListado).onProductEditClicked(producto)
        // Reopening the saved product and tapping the delete-alarm icon must leave no alarm
        // scheduled.
        ProductKit.editor(activity).findViewById<View>(R.id.ivBorrarAlarmaCreada).performClick()
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun calendarEntrySaysExpiresTomorrow() {
        val activity = start()
        val editor = ProductKit.openEditor(activity)
        editor.findViewById<TextView>(R.id.nombreET).text = "kefir"
        // The expiry row opens a date picker, which the test sets to tomorrow.
        editor.findViewById<View>(R.id.caducaLL).performClick()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH]) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        editor.findViewById<View>(R.id.swichCalendar).performClick()
        ProductKit.save(activity)
        // The event description joins the product name with the expiry wording for one day ahead.
        assertEquals("kefir. Caduca mañana", shadowOf(activity).nextStartedActivity.getStringExtra(CalendarContract.Events.DESCRIPTION))
    }

    @Test
    fun lastDestinoPreselectedForNextNewProduct() {
        val activity = start()
        var editor = ProductKit.openEditor(activity)
        editor.findViewById<TextView>(R.id.nombreET).text = "sal"
        val destinos = editor.findViewById<Spinner>(R.id.sp)
        // Finds the DELETE option by its key rather than its position, then idles so the selection
        // is handled before saving.
        destinos.setSelection((0 until destinos.count).first { (destinos.getItemAtPosition(it) as OpcionesDialogo).key == DestinoProducto.DELETE })
        AppHost.idle(300)
        ProductKit.save(activity)
        assertEquals(DestinoProducto.DELETE.key, RepositoryLocalProductos.getAllProducts().single().destinoAlAgotarse)
        // A second new product opens with the last saved destino already selected.
        editor = ProductKit.openEditor(activity)
        assertEquals(DestinoProducto.DELETE, (editor.findViewById<Spinner>(R.id.sp).selectedItem as OpcionesDialogo).key)
    }
}
