/*
 * Feeds a list of OnboarderDescPOJO rows to a RecyclerView. It creates an OnboarderDescHolder for
 * every row and passes each holder the same description colour.
 */
package com.jalvefen.comun.modules.onboarder.model.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.comun.modules.onboarder.model.OnboarderDescPOJO

class OnboarderDescAdapter(
    var list: ArrayList<OnboarderDescPOJO>,
    private val descriptionColor: Int,
) :
    RecyclerView.Adapter<OnboarderDescAdapter.ViewHolder>() {

    companion object {
        const val TAG = "OnboarderDescAdapter"
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return OnboarderDescHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is skipped when the position is past the end of the list, and for holders of any
        // other ViewHolder subclass.
        if (holder is OnboarderDescHolder && position < itemCount) {
            holder.bind(list[position], descriptionColor)
        }
    }

}
