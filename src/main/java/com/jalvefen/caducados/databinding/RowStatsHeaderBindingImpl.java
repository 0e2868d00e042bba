/*
 * Implements the stats header binding, whose one bound expression sets tvTitle to the name of the
 * group in the current Stats. Construction maps the 25 views, clears the tags of the two tagged
 * views and marks everything dirty. setStats stores the value, sets a dirty bit and asks for a
 * rebind. executeBindings then snapshots and clears the bits under a lock and writes the title
 * when either bit is set. Changes inside a Stats are not watched, so a new title needs another
 * setStats or invalidateAll.
 */
package com.jalvefen.caducados.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvefen.caducados.R;
import com.jalvefen.caducados.modules.statsModule.model.Stats;

public class RowStatsHeaderBindingImpl extends RowStatsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 2 to 24 are found by id; slots 0 (the CardView root) and 1 (tvTitle) are located
        // by their layout tags, which is why only those two tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPrincipal, 2);
        sViewsWithIds.put(R.id.grupoLL, 3);
        sViewsWithIds.put(R.id.tvTotal, 4);
        sViewsWithIds.put(R.id.caducadoLL, 5);
        sViewsWithIds.put(R.id.caducadoPuntoLL, 6);
        sViewsWithIds.put(R.id.caducadoValue, 7);
        sViewsWithIds.put(R.id.caducadoKey, 8);
        sViewsWithIds.put(R.id.rojoLL, 9);
        sViewsWithIds.put(R.id.rojoPuntoLL, 10);
        sViewsWithIds.put(R.id.rojoValue, 11);
        sViewsWithIds.put(R.id.rojoKey, 12);
        sViewsWithIds.put(R.id.naranjaLL, 13);
        sViewsWithIds.put(R.id.naranjaPuntoLL, 14);
        sViewsWithIds.put(R.id.naranjaValue, 15);
        sViewsWithIds.put(R.id.naranjaKey, 16);
        sViewsWithIds.put(R.id.verdeLL, 17);
        sViewsWithIds.put(R.id.verdePuntoLL, 18);
        sViewsWithIds.put(R.id.verdeValue, 19);
        sViewsWithIds.put(R.id.verdeKey, 20);
        sViewsWithIds.put(R.id.infinitoLL, 21);
        sViewsWithIds.put(R.id.infinitoPuntoLL, 22);
        sViewsWithIds.put(R.id.infinitoValue, 23);
        sViewsWithIds.put(R.id.infinitoKey, 24);
    }

    public RowStatsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count and must cover the highest index, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RowStatsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange has nothing to route; the arguments follow
        // the base constructor's order, not slot order, e.g. caducadoKey is slot 8 and tvTitle
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the layout tags used to find these two views while mapping.
        this.cardViewExt.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning replaces the all-ones start value and
                // any older bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding, so the mask alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 belongs to this layout; any other id returns false, and a value that is not a
        // Stats throws ClassCastException.
        if (16 == variableId) {
            setStats((Stats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStats(@Nullable Stats Stats) {
        // Flag 0x1 makes the next executeBindings recompute the title, notifyPropertyChanged(16)
        // informs listeners of the bindable property, and requestRebind schedules the pass.
        this.mStats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever routed here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setStats during the pass sets a new bit and
            // gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass uses one Stats even if setStats runs meanwhile.
        com.jalvefen.caducados.modules.statsModule.model.Stats stats = mStats;
        java.lang.String stringsNombre = null;
        com.jalvefen.caducados.model.entities.Grupo statsGrupo = null;

        // 0x3 covers flag 0 (stats) and flag 1 (invalidate-all); after setStats the mask is 0x1,
        // and 0x1 & 0x3 = 0x1, so the name is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step is null-checked: a null Stats or a Stats with no group leaves
                // stringsNombre null instead of throwing.
                if (stats != null) {
                    // read stats.grupo
                    statsGrupo = stats.getGrupo();
                }


                if (statsGrupo != null) {
                    // read stats.grupo.name
                    stringsNombre = statsGrupo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a Stats whose group name is "Frutas" puts "Frutas" in tvTitle; a null Stats
            // or group passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringsNombre);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stats
        flag 1 (0x2L): null
    flag mapping end*/
}
