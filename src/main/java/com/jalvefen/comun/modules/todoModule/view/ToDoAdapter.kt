package com.jalvefen.comun.modules.todoModule.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.R
import com.jalvefen.comun.modules.todoModule.model.ToDo

/**
 * datos is a var; assigning a new list does not refresh the RecyclerView until a notify call is
 * made.
 */
class ToDoAdapter(internal var datos: List<ToDo>) : RecyclerView.Adapter<ToDoHolder>() {
    override fun getItemCount(): Int {
        return datos.size
    }

    override fun onBindViewHolder(holder: ToDoHolder, position: Int) {
        // Skips binding for a position past the end of datos instead of throwing.
        if (itemCount > position){
            holder.setData(datos[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToDoHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_to_do, parent, false)
        return ToDoHolder(view)
    }
}
