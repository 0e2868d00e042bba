/*
 * Builds and runs the product edit card. The constructor inflates the layout and binds the views,
 * styles them, and fills them from the optional existing product, with autocomplete suggestions.
 * It then shows that product's image and barcode and attaches click listeners. The getters read
 * the typed values back, and bdAddBarCode turns a saved product into a barcode entry. Image
 * changes arrive through the UtilImagenListener callbacks or setImageFromGallery. Each new path
 * goes through fillImageView, which uploads it when photo sync is on, and the previous image is
 * deleted remotely. Barcode scans set barcode and two flags, and those flags decide whether
 * bdAddBarCode registers anything.
 */
package com.jalvefen.caducados.modules.editor.view.item

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.auth.FirebaseAuth
import com.jalvefen.caducados.Constantes
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.modules.Base
import com.jalvefen.caducados.modules.editor.useCases.DeleteImageToFirebaseUseCase
import com.jalvefen.caducados.modules.editor.useCases.SendImageToFirebaseUseCase
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.util.UtilBarcode
import com.jalvefen.comun.util.UtilImagen
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarPrincipalMini

class ItemAddEditRootProduct(parentView: ViewGroup, rootFragmentViewModel: RootFragmentViewModel, private val activity: Base, private val oldProduct: Producto?, suggestionListNombres: List<String>, suggestionListMarcas: List<String>, suggestionListPesos: List<String>) :
    UtilImagen.UtilImagenListener {
    var view: View
    private var rootFragmentViewModel: RootFragmentViewModel
    val tag = "ItemAddEditRootProduct"
    private var photoIV: ImageView
    private var photoRL: RelativeLayout
    private var barCodeRL: RelativeLayout
    private var barcodeIV: ImageView
    private var nombreET: AutoCompleteTextView
    private var marcaET: AutoCompleteTextView
    private var barcodeLottie: LottieAnimationView
    private var barcodeTV: TextView
    private var barcodeLL: LinearLayout
    private var pesoET: AutoCompleteTextView
    private var cantidadPorPaqueteET: AutoCompleteTextView
    /**
     * Code shown on the card; it is set by fillBarcode, by scans, and cleared to null when the
     * barcode is deleted in the dialog.
     */
    var barcode: String? = null
    private val rotateLoading: LottieAnimationView
    private val rotateBackground: RelativeLayout
    /**
     * Set by the barcode lookup callback; when true, bdAddBarCode adds nothing.
     */
    private var barcodeFound = false
    /**
     * Becomes true once a retrieved barcode product has filled the fields, and it also stops
     * bdAddBarCode from adding.
     */
    private var barcodeUsado = false
    /**
     * Starts as the existing product's image and may be a local path or, after a finished upload,
     * the remote URI.
     */
    var imageFilePath: String? = null
    val name: String
        get() = nombreET.text.toString()
    val marca: String
        get() = marcaET.text.toString()
    val peso: String
        get() = pesoET.text.toString()
    /**
     * An empty field gives 0, matching init, which shows a stored 0 as blank. Text that is not a
     * whole number makes toInt throw NumberFormatException.
     */
    val unidadesPorPaquete: Int
        get() = if (cantidadPorPaqueteET.length() == 0) { 0 } else cantidadPorPaqueteET.text.toString().toInt()

    private fun configStyle() {
        barcodeTV.personalizarPrincipalMini()
        pesoET.personalizarEstiloPrincipal()
        marcaET.personalizarEstiloPrincipal()
        nombreET.personalizarEstiloPrincipal()
        cantidadPorPaqueteET.personalizarEstiloPrincipal()
    }

    /**
     * Runs only when photo sync is on; the outcome is only logged, so a failed delete leaves the
     * remote file in place.
     */
    private fun deleteImageInFirebase(imageUriToUpload: String?) {
        if (Constantes.syncPhotos) {
            DeleteImageToFirebaseUseCase().delete(imageUriToUpload, object : DeleteImageToFirebaseUseCase.DeleteImageToFirebaseListener {
                override fun imageDeleteError(error: String) {
                    Log.d(tag, error)
                }

                override fun imageDeleteOk() {
                    Log.d(tag, "Imagen borrada")
                }
            })
        }
    }

    private fun updateImageInFirebase(rutaEnLocal: String?) {
        if (Constantes.syncPhotos) {
            // A null path or the literal "file:null" skips the upload and is only logged.
            if (rutaEnLocal != null && rutaEnLocal != "file:null") {
                Log.d(tag, " updateImageInFirebase $rutaEnLocal")
                // The last path segment becomes the remote file name, e.g.
                // "file:/data/pics/img_1.jpg" gives "img_1.jpg".
                val list = rutaEnLocal.split("/").toMutableList()
                SendImageToFirebaseUseCase().sendImage(
                    "Imagenes",
                    if (list.isNotEmpty()) list[list.size - 1] else null,
                    Uri.parse(rutaEnLocal),
                    true,
                    object : SendImageToFirebaseUseCase.SendImageToFirebaseListener {
                        override fun imageUploadError(error: String) {
                            Log.d(tag, error)
                        }

                        override fun imageUploadOk(savedUri: String) {
                            Log.d(tag, " imagen salvada en: $savedUri")
                            // The upload finishes asynchronously. On success the local path, if it
                            // is still the current one, is replaced by the remote URI, so later
                            // reads of imageFilePath get the remote one.
                            if (imageFilePath == rutaEnLocal) imageFilePath = savedUri
                        }
                    },
                )
            } else {
                Log.d(tag, " imageUriToUpload $rutaEnLocal")
            }
        }
    }

    /**
     * With no argument it shows the existing product's barcode; passing null clears both the field
     * and the display.
     */
    internal fun fillBarcode(barcode: String? = oldProduct?.barcode) {
        this.barcode = barcode
        UtilBarcode.showBarcode(barcode, barcodeLL, barcodeLottie, barcodeIV, barcodeTV, 50, 20)
    }

    // Uploads the current image path (not the one shown) before displaying s
    fun fillImageView(s: String? = imageFilePath, save: Boolean = false) {
        // Because this reads imageFilePath, the construction-time call also hands the existing
        // product's image to the upload step.
        updateImageInFirebase(imageFilePath)
        UtilImagen.fillImageView(photoIV, s, photoRL, rotateLoading, rotateBackground)
    }

    /**
     * The views must all be bound before configStyle and the fill calls, since those touch them. A
     * missing value, an empty value or the literal text "null" in the brand or weight is shown as
     * blank, and a units-per-package of 0 is shown blank too.
     */
    init {
        this.rootFragmentViewModel = rootFragmentViewModel
        view = LayoutInflater.from(parentView.context).inflate(R.layout.item_add_edit_root_product, parentView, false)
        photoIV = view.findViewById(R.id.photoIV)
        photoRL = view.findViewById(R.id.photoRL)
        barCodeRL = view.findViewById(R.id.barCodeRL)
        barcodeIV = view.findViewById(R.id.barcodeIV)
        nombreET = view.findViewById(R.id.nombreET)
        marcaET = view.findViewById(R.id.marcaET)
        barcodeLottie = view.findViewById(R.id.barCodeLottie)
        barcodeTV = view.findViewById(R.id.barcodeTV)
        barcodeLL = view.findViewById(R.id.barcodeLL)
        pesoET = view.findViewById(R.id.pesoET)
        cantidadPorPaqueteET = view.findViewById(R.id.cantidadPorPaqueteET)
        rotateLoading = view.findViewById(R.id.rotateloading)
        rotateBackground = view.findViewById(R.id.rotatebackground)
        configStyle()
        barcodeFound = false
        barcodeUsado = false
        nombreET.setText(if (oldProduct == null || oldProduct.nombre == null) "" else oldProduct.nombre)
        nombreET.setAdapter(ArrayAdapter(marcaET.context, R.layout.spinner_row_selected_tertiary, suggestionListNombres))
        marcaET.setText(if (oldProduct == null || oldProduct.marca == null || oldProduct.marca!!.isEmpty() || oldProduct.marca == "null") { "" } else oldProduct.marca)
        marcaET.setAdapter(ArrayAdapter(marcaET.context, R.layout.spinner_row_selected_tertiary, suggestionListMarcas))
        pesoET.setText(if (oldProduct == null || oldProduct.peso == null || oldProduct.peso!!.isEmpty() || oldProduct.peso == "null") { "" } else oldProduct.peso)
        pesoET.setAdapter(ArrayAdapter(pesoET.context, R.layout.spinner_row_selected_tertiary, suggestionListPesos))
        cantidadPorPaqueteET.setText(if (oldProduct == null || oldProduct.unidadPorPaquete == null || oldProduct.unidadPorPaquete == 0) { "" } else oldProduct.unidadPorPaquete.toString() + "")
        // fillImageView below picks this value up through its default parameter.
        imageFilePath = if (oldProduct == null) null else oldProduct.image
        fillImageView()
        fillBarcode()
        setListener()
    }

    private fun setListener() {
        // The dialog always receives the existing product's barcode, and deleting there clears the
        // shown barcode through fillBarcode(null).
        barCodeRL.setOnClickListener(View.OnClickListener {
            UtilBarcode.barcodeDialog(oldProduct?.barcode, activity, rootFragmentViewModel,object : UtilBarcode.UtilBarcodeListener{
                override fun onBarcodeDelete() {
                    barcode = null
                    fillBarcode(null)
                }
            })
        })
        // Passing this as the listener routes the dialog's image results to onImageChange and
        // onImageDelete.
        photoIV.setOnClickListener(View.OnClickListener { UtilImagen.imageDialog(imageFilePath, rootFragmentViewModel, activity,this) })
    }

    /**
     * A BarcodeProduct is added only when a barcode is set, the lookup did not find it, and no
     * retrieved product filled the fields. The creator is the signed-in Firebase user's display
     * name, or null when no user is signed in.
     */
    fun bdAddBarCode(productoNew: Producto) {
        if (!barcodeFound) {
            if (!barcodeUsado) {
                val barcode = this.barcode
                if (barcode != null) {
                    val barcodeProdato = BarcodeProduct(productoNew.nombre, barcode)
                    barcodeProdato.precio = productoNew.precio
                    barcodeProdato.precioS = productoNew.precioS
                    barcodeProdato.peso = productoNew.peso
                    barcodeProdato.unidadesXPaquete = productoNew.unidadPorPaquete
                    barcodeProdato.marca = productoNew.marca
                    barcodeProdato.creador = FirebaseAuth.getInstance().currentUser?.displayName
                    rootFragmentViewModel.addBarcode(barcodeProdato)
                }
            }
        }
    }

    fun callOpenDialogImage() {
        UtilImagen.imageDialog(imageFilePath, rootFragmentViewModel, activity,this)
    }

    /**
     * The barcode is stored before the lookup runs, so it stays set even when nothing is found.
     */
    fun onBarCodeReaded(_barcode: String?) {
        barcode = _barcode
        val rotateLoading = rotateLoading
        val rotateBackground = rotateBackground
        val rootFragmentViewModel: RootFragmentViewModel = rootFragmentViewModel
        val applicationContext = activity.applicationContext
        UtilBarcode.onBarcodeReaded(_barcode, rotateLoading, rotateBackground, rootFragmentViewModel, applicationContext, activity.supportFragmentManager, object : UtilBarcode.UtilBarcodeRetrievedListener {
            override fun onBarcodeFound(found: Boolean) {
                barcodeFound = found
            }
            override fun onFillWithProsuctRetrieved(barcodeProduct: BarcodeProduct) {
                barcodeUsado = true
                barcodeTV.text = barcode.toString()
                // The literal text "null" coming from the retrieved product is shown as blank;
                // unlike init, a units value of 0 is written as "0".
                nombreET.setText(if (barcodeProduct.name.equals("null")) "" else barcodeProduct.name)
                pesoET.setText(if (barcodeProduct.peso.equals("null")) "" else barcodeProduct.peso)
                marcaET.setText(if (barcodeProduct.marca.equals("null")) "" else barcodeProduct.marca)
                cantidadPorPaqueteET.setText(barcodeProduct.unidadesXPaquete.toString())
            }
        })
    }

    override fun onImageChange(absolutePath: String) {
        // The old path must be deleted before it is overwritten, because afterwards only the new
        // path is known; fillImageView then uploads the new one.
        deleteImageInFirebase(imageFilePath)
        Log.d("ALEX", "onImageChange: Old: $imageFilePath. New: $absolutePath")
        imageFilePath = absolutePath
        fillImageView()
    }

    override fun onImageDelete() {
        deleteImageInFirebase(imageFilePath)
        Log.d("ALEX", "onImageDelete")
        imageFilePath = null
        // With the path now null, the upload step inside fillImageView only logs.
        fillImageView(s = null)
    }

    fun openBarcodeScanner() {
        UtilBarcode.openBarcodeScanner(rootFragmentViewModel, activity)
    }

    fun setImageFromGallery(selectedImage: String) {
        imageFilePath = selectedImage
        // The new gallery path is uploaded through fillImageView when photo sync is on; the save
        // argument is not read by its body.
        fillImageView(save = true)
    }

    fun setNombreEtError() {
        nombreET.error = activity.applicationContext.getString(R.string.error_campo_obligatorio)
        // The message is shown only when the view model's mensajes is not null.
        rootFragmentViewModel.mensajes?.error(activity.applicationContext.getText(R.string.error_campo_obligatorio).toString(), false)
    }

    fun takePicture() {
        // This object is passed as the UtilImagenListener, so image callbacks come back to this
        // class.
        UtilImagen.takePicture(activity, rootFragmentViewModel, this)
    }

}
