/*
 * Binds one sub-product row: it holds a Producto and three listeners, turns the Producto's helper
 * values into texts, an image and visibilities, and sends two click targets back to the listeners.
 * Each setter stores its value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. Only the Producto bit
 * and the full-rebind bit change views. The listener fields are read at click time in
 * _internalCallbackOnClick instead.
 */
package com.jalvefen.caducados.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvefen.caducados.R;
import com.jalvefen.caducados.generated.callback.OnClickListener;
import com.jalvefen.caducados.listener.RowListener;
import com.jalvefen.caducados.listener.RowProductoListener;
import com.jalvefen.caducados.model.adapters.holders.OpcionesDialogoViewHolder;
import com.jalvefen.caducados.model.entities.Producto;

/**
 * Implements OnClickListener.Listener so the two click wrappers made in the constructor call back
 * into _internalCallbackOnClick with their source id.
 */
public class RowSubproductBindingImpl extends RowSubproductBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so mapBindings gets no include table; the included rows at slots 11
        // and 12 are wrapped by calling their own bind methods in the constructor.
        sIncludes = null;
        // Maps view resource IDs to slots of the array filled by mapBindings; for example, R.id.rv
        // lands in bindings[19], which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includedleyenda, 11);
        sViewsWithIds.put(R.id.llHeaderSection, 13);
        sViewsWithIds.put(R.id.llRootGroup, 14);
        sViewsWithIds.put(R.id.grupoLL, 15);
        sViewsWithIds.put(R.id.llMenos, 16);
        sViewsWithIds.put(R.id.llMas, 17);
        sViewsWithIds.put(R.id.btnHideSection, 18);
        sViewsWithIds.put(R.id.rv, 19);
    }
    // views
    @Nullable
    private final SeparadorElementosPantallaHorizontalClaroBinding mboundView10;
    /**
     * Slot 5 view: shows the Producto's progress drawable and is hidden whenever caducaLL is
     * shown.
     */
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    public RowSubproductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 20 view slots of the row into one array, then hands it to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowSubproductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the view kind it is cast to; a wrong index throws
        // ClassCastException or binds the wrong view. A null slot 11 gives a null legend binding
        // instead of failing.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[18]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[15]
            , bindings[11] != null ? RowItemLeyendaBinding.bind((View) bindings[11]) : null
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (ImageButton) bindings[17]
            , (ImageButton) bindings[16]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[14]
            , (ImageButton) bindings[9]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Clears the tags on the views this class writes to, so no leftover tag stays on them;
        // setRootTag then ties the root to this binding.
        this.caducaKey.setTag(null);
        this.caducaLL.setTag(null);
        this.cantidadValue.setTag(null);
        this.llBodySection.setTag(null);
        this.llPrincipal.setTag(null);
        // The separator at slot 12 is optional: a null slot leaves mboundView10 null.
        this.mboundView10 = bindings[12] != null ? SeparadorElementosPantallaHorizontalClaroBinding.bind((View) bindings[12]) : null;
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.moreIB.setTag(null);
        this.tvDias.setTag(null);
        this.tvDiasH.setTag(null);
        this.tvGrupo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x10, so the first pass binds the Producto data
        // and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches both masks tested in
                // executeBindings, 0x14 and 0x10, so every bound view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit, from a setter or from invalidateAll, has not yet been taken by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setRowListener((RowListener) variable);
        }
        else if (12 == variableId) {
            setProductoListener((RowProductoListener) variable);
        }
        else if (11 == variableId) {
            setProducto((Producto) variable);
        }
        else if (8 == variableId) {
            setListener2((OpcionesDialogoViewHolder.OpcionDialogo1Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowListener(@Nullable RowListener RowListener) {
        this.mRowListener = RowListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setProductoListener(@Nullable RowProductoListener ProductoListener) {
        this.mProductoListener = ProductoListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setProducto(@Nullable Producto Producto) {
        this.mProducto = Producto;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener2(@Nullable OpcionesDialogoViewHolder.OpcionDialogo1Listener Listener2) {
        this.mListener2 = Listener2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter called during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All outputs start as null, false or 0, which is what a null Producto binds: no text, no
        // drawable, caducaLL and tvDiasH INVISIBLE, mboundView5 VISIBLE.
        Producto productoJava = mProducto;
        String productoCantidadAndTotal = null;
        String productoHelperCaducaOCaducado = null;
        String productoHelperTextDiasCaduca = null;
        String productoHelperGroupNameRecortado = null;
        Drawable productoProgressImagenDrawable = null;
        boolean productoShowHelperDiasQuedan = false;
        boolean productoHelperTextDiasCaducaHelper = false;
        int mboundView5Visibility = 0;
        int tvDiasHVisibility = 0;
        int caducaLLVisibility = 0;

        if ((dirtyFlags & 0x14L) != 0) {

                if (productoJava != null) {
                    productoCantidadAndTotal = productoJava.getCantidadAndTotal();
                    productoShowHelperDiasQuedan = productoJava.showHelperDiasQuedan();
                    // The context-dependent helpers get the root view's context.
                    productoProgressImagenDrawable = productoJava.progressImagenDrawable(getRoot().getContext());
                    productoHelperTextDiasCaducaHelper = productoJava.getHelperTextDiasCaducaHelper();
                    productoHelperGroupNameRecortado = productoJava.getHelperGroupNameRecortado();
                    productoHelperCaducaOCaducado = productoJava.getHelperCaducaOCaducado(getRoot().getContext());
                    productoHelperTextDiasCaduca = productoJava.getHelperTextDiasCaduca(getRoot().getContext());
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(productoShowHelperDiasQuedan) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(productoHelperTextDiasCaducaHelper) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the progress image and the expiry block are shown alternately
                mboundView5Visibility = ((productoShowHelperDiasQuedan) ? (View.INVISIBLE) : (View.VISIBLE));
                // tvDiasH depends only on getHelperTextDiasCaducaHelper: true gives VISIBLE, false
                // gives INVISIBLE, which keeps its space in the layout, unlike GONE.
                tvDiasHVisibility = ((productoHelperTextDiasCaducaHelper) ? (View.VISIBLE) : (View.INVISIBLE));
                // Example: showHelperDiasQuedan() true gives caducaLL VISIBLE and mboundView5
                // INVISIBLE; false swaps the two.
                caducaLLVisibility = ((productoShowHelperDiasQuedan) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // With mask 0x14 this runs on setProducto or a full rebind, never on a listener change
            // alone.
            TextViewBindingAdapter.setText(this.caducaKey, productoHelperCaducaOCaducado);
            this.caducaLL.setVisibility(caducaLLVisibility);
            TextViewBindingAdapter.setText(this.cantidadValue, productoCantidadAndTotal);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, productoProgressImagenDrawable);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.tvDias, productoHelperTextDiasCaduca);
            this.tvDiasH.setVisibility(tvDiasHVisibility);
            TextViewBindingAdapter.setText(this.tvGrupo, productoHelperGroupNameRecortado);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The wrappers never change and read the current listeners at click time, so attaching
            // them once per full rebind is enough.
            this.llPrincipal.setOnClickListener(mCallback4);
            this.moreIB.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId comes from the wrapper: 1 is the row body llPrincipal, 2 is the moreIB button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Producto productoJava = mProducto;
                RowListener rowListener = mRowListener;
                // A null row listener drops the click; the Producto is passed even when it is
                // null.
                if (rowListener != null) {
                    rowListener.onRowClicked(productoJava);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Producto productoJava = mProducto;
                OpcionesDialogoViewHolder.OpcionDialogo1Listener listener2 = mListener2;
                RowProductoListener productoListener = mProductoListener;
                // Only productoListener must be set; listener2 and the Producto may be null and
                // are passed on unchanged.
                if (productoListener != null) {
                    productoListener.onSubProductMoreOptionClicked(productoJava, listener2);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 rowListener, 0x2 productoListener, 0x4 producto, 0x8 listener2, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
