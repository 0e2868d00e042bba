/*
 * Fills a friend row from an Amigo. The name goes into tvNombre, the text from friendlyState goes
 * into tvPermisosValue, and the menu button is shown only when pidoAcceso is non-zero. setAmigo
 * stores the model, marks bit 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2.
 * The runtime later calls executeBindings, which takes and clears the flags under the instance
 * lock and then writes the views. The constructor resolves the views once and schedules the first
 * pass.
 */
package com.jalvefen.caducados.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.BR;
import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.friends.model.Amigo;

public class RowAmigoBindingImpl extends RowAmigoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // llPrincipal and tvPermisosKey are found by id into slots 4 and 5. Slots 0 to 3 come from
        // the binding tags on the card, tvNombre, tvPermisosValue and bmb.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPrincipal, 4);
        sViewsWithIds.put(R.id.tvPermisosKey, 5);
    }

    public RowAmigoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAmigoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nightonke.boommenu.BoomMenuButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views.
        this.bmb.setTag(null);
        this.cardViewExt.setTag(null);
        this.tvNombre.setTag(null);
        this.tvPermisosValue.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x2, so the first executeBindings pass writes all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.amigo == variableId) {
            setAmigo((Amigo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmigo(@Nullable Amigo Amigo) {
        this.mAmigo = Amigo;
        synchronized(this) {
            // OR keeps any bits already pending, so a model change during an invalidate-all leaves
            // both bits set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amigo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A setAmigo that arrives while views are
            // being written sets a new bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amigoGetName = null;
        java.lang.String amigoFriendlyStateRootGetContext = null;
        int amigoPidoAcceso = 0;
        int bmbViewGONEViewVISIBLE = 0;
        boolean amigoPidoAcceso0 = false;
        com.jalvefen.caducados.modules.friends.model.Amigo amigo = mAmigo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null amigo the defaults stay: pidoAcceso 0 and both texts null, so the
                // button is hidden and both TextViews get null text.
                if (amigo != null) {
                    // read amigo.pidoAcceso
                    amigoPidoAcceso = amigo.getPidoAcceso();
                    // read amigo.friendlyState(getRoot().getContext())
                    amigoFriendlyStateRootGetContext = amigo.friendlyState(getRoot().getContext());
                    // read amigo.name
                    amigoGetName = amigo.getName();
                }


                // read (amigo.pidoAcceso == 0)
                amigoPidoAcceso0 = (amigoPidoAcceso) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(amigoPidoAcceso0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (amigo.pidoAcceso == 0) ? View.GONE : View.VISIBLE
                bmbViewGONEViewVISIBLE = ((amigoPidoAcceso0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Either bit 0x1 or bit 0x2 triggers the view writes, because mask 0x3 covers both.
        if ((dirtyFlags & 0x3L) != 0) {

            // bmb is GONE when pidoAcceso is 0 and VISIBLE for any other value, for example 2.
            this.bmb.setVisibility(bmbViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNombre, amigoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPermisosValue, amigoFriendlyStateRootGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amigo
        flag 1 (0x2L): null
        flag 2 (0x4L): amigo.pidoAcceso == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): amigo.pidoAcceso == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
