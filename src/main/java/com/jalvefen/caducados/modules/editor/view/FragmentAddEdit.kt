/*
 * Hosts the add/edit screen for a product and hands nearly all of its work to an ItemAddEdit.
 * newInstance packs the screen type, what to do with the old entry, the product, the root product
 * and the mode into the argument bundle. onCreateView inflates the binding. onActivityCreated then
 * gets the activity-scoped view models, reads the arguments back and builds the ItemAddEdit from
 * the binding. Most public methods forward to that item, so they do nothing until it exists. The
 * host must implement Callback and be a Base, and forceClose also needs it to be a MainActivity.
 */
package com.jalvefen.caducados.modules.editor.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.FirebaseAuth
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.ItemAddEditBinding
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.RootProduct
import com.jalvefen.caducados.modules.Base
import com.jalvefen.caducados.modules.FragmentBase
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.ajustes.viewModels.UserConfigViewModel
import com.jalvefen.caducados.modules.editor.view.item.ItemAddEdit
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.FirebaseAnalyticsMyTrace

class FragmentAddEdit : FragmentBase() {
    interface Callback {
        fun setTitle(title: String)
        fun forceCloseEdit()
    }
    private var _binding: ItemAddEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Null until onActivityCreated, so the forwarding methods below use safe calls and are no-ops
     * before then.
     */
    var itemAddEdit: ItemAddEdit? = null

    override lateinit var rootFragmentViewModel	: RootFragmentViewModel
    override lateinit var userConfigViewModel	: UserConfigViewModel
    override lateinit var productViewModel		: ProductViewModel

    override val TAG: String
        get() = "FragmentAddEdit"

    companion object {
        private var mCallback: Callback? = null
        /**
         * Values are stored as Serializable so they come back after the fragment is recreated;
         * product and rootProduct may be null.
         */
        fun newInstance(
            screenType: ItemAddEdit.ScreenType,
            queHacerConOld: ItemAddEdit.QueHacerConOld,
            rootProduct: RootProduct?,
            product: Producto?,
            modo: ItemAddEdit.Modo
        ): FragmentAddEdit {
            val fragment = FragmentAddEdit()
            val args = Bundle()
            args.putSerializable("screenType", screenType)
            args.putSerializable("queHacerConOld", queHacerConOld)
            args.putSerializable("product", product)
            args.putSerializable("rootProduct", rootProduct)
            args.putSerializable("modo", modo)
            fragment.arguments = args
            return fragment
        }
    }

    fun saveClicked() : Boolean {
        // Returns true when the item has not been built yet.
        return itemAddEdit?.saveClicked() ?: true
    }

    fun openBarcodeScanner() {
        itemAddEdit?.openBarcodeScanner()
    }

    fun callBarcodeReaded(barcode: String) {
        // Bypasses itemAddEdit and goes straight to the user config view model; it throws
        // UninitializedPropertyAccessException if called before onActivityCreated has set the view
        // models.
        userConfigViewModel.solicitoAcceso(barcode, context, rootFragmentViewModel.mensajes, FirebaseAuth.getInstance())
    }

    fun callOpenDialogImage() {
        itemAddEdit?.callOpenDialogImage()
    }

    fun takePicture() {
        itemAddEdit?.takePicture()
    }

    fun setImageFromGallery(selectedImage: String) {
        itemAddEdit?.setImageFromGallery(selectedImage)
    }

    fun setImage() {
        itemAddEdit?.setImage()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Scoping the providers to the activity returns the same instances that any other
            // owner scoped to this activity receives.
            rootFragmentViewModel	= ViewModelProvider(it).get(RootFragmentViewModel::class.java)
            productViewModel 		= ViewModelProvider(it)[ProductViewModel::class.java]
            userConfigViewModel		= ViewModelProvider(it)[UserConfigViewModel::class.java]
        }

        // These non-null casts throw if the argument is absent, so the fragment must be created
        // through newInstance.
        val screenType = arguments?.getSerializable("screenType") as ItemAddEdit.ScreenType
        val queHacerConOld = arguments?.getSerializable("queHacerConOld") as ItemAddEdit.QueHacerConOld
        val product = arguments?.getSerializable("product") as Producto?
        val rootProduct = arguments?.getSerializable("rootProduct") as RootProduct?
        val modo = arguments?.getSerializable("modo") as ItemAddEdit.Modo

        // Requires the binding, so onCreateView must already have run.
        itemAddEdit =
			ItemAddEdit(
				binding,
				rootFragmentViewModel,
				productViewModel,
				activity as Base,
				screenType,
				product ?: rootProduct,
				modo,
				queHacerConOld,
				lifecycleScope,
				this,
				object : ItemAddEdit.ItemAddEditListener {
					// The close request goes to the activity cast as MainActivity, so a different
					// host fails here with a ClassCastException.
					override fun forceClose() {
						(activity as MainActivity).forceCloseEdit()
					}
				}
			)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view itself.
        _binding		= DataBindingUtil.inflate(inflater, R.layout.item_add_edit, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun paintScreen() {
    }

    override fun onResume() {
        super.onResume() // Debe ser el primero
        paintScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun currentListSize(): Int { return 0 }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            // Fails fast on attach when the host does not implement Callback.
            mCallback = activity as Callback
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement ListadoCallback")
        }
    }

    override fun onDetach() {
        mCallback = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs a screen view under TAG each time the fragment is created.
        FirebaseAnalyticsMyTrace.logScreen(TAG)
    }

    override val screenName: String = ""

    fun onBarCodeReaded(barcode: String) {
        // Unlike callBarcodeReaded, this hands the barcode to the item itself.
        itemAddEdit?.onBarCodeReaded(barcode)
    }
}
