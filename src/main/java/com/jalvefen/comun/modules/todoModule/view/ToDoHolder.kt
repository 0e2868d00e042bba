package com.jalvefen.comun.modules.todoModule.view

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.R
import com.jalvefen.comun.modules.todoModule.model.ToDo
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal

class ToDoHolder(v: View) : RecyclerView.ViewHolder(v) {
    private var tvNombre: TextView = v.findViewById(R.id.tvNombre)

    init{
        tvNombre.personalizarEstiloPrincipal()
    }

    fun setData(item: ToDo){
        tvNombre.text = item.name
        // Setting null for undone items clears a drawable left over from a recycled row that
        // showed a done item.
        tvNombre.background = if (item.done){
            ContextCompat.getDrawable(tvNombre.context, R.drawable.tachado)
        } else {
            null
        }
    }
}
