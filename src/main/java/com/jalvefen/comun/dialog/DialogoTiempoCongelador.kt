/*
 * Displays a read-only list of recommended freezer storage times by food type. The list comes from
 * a fixed table of nineteen TiempoCongelador entries written in Spanish. inicioLayout sets up a
 * vertical linear layout and copies the table into a mutable list for TiempoCongeladorAdapter. It
 * then calls the adapter's order() and refreshes the list. Only an OK button is visible and it
 * dismisses the dialog; back press and outside touches are disabled. Every onCreateView also logs
 * the screen name to FirebaseAnalyticsMyTrace.
 */
package com.jalvefen.comun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.adapters.TiempoCongeladorAdapter
import com.jalvefen.caducados.model.entities.TiempoCongelador
import com.jalvefen.comun.FirebaseAnalyticsMyTrace

class DialogoTiempoCongelador : DialogFragment() {
    private fun inicioLayout(v: View?) {
        val btnCerrar = v!!.findViewById<Button>(R.id.btn1)
        val btnOk = v.findViewById<Button>(R.id.btn2)
        val rv = v.findViewById<RecyclerView>(R.id.rv)
        btnOk.text = getString(R.string.ok)
        // Hiding the first button leaves OK as the only way to close the dialog, since it cannot
        // be cancelled.
        btnCerrar.visibility = View.GONE
        btnOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        val sLayoutManager = LinearLayoutManager(context)
        sLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // On a newly created manager this simply starts the list at the top.
        sLayoutManager.scrollToPosition(0)
        rv.layoutManager = sLayoutManager
        // Each entry holds an index from 0 to 18, a food name, an explanatory text, two integers
        // and a unit suffix with a leading space. The text is empty for two entries. In every
        // entry the first integer is no greater than the second, for example 6 and 12 for raw pork
        // chops.
        val congeladors = arrayOf(
            TiempoCongelador(0,
                "Pan horneado",
                "Los panes horneados de pueden congelar sin problemas y descongelar manteniendo todas sus propiedades siempre y cuando no se excedan los tres meses. En el caso de panes sin hornear, que se venden en algunas grandes superficies, el tiempo se reduce a un mes.",
                1,
                3,
                " meses"),
            TiempoCongelador(1,
                "Helados y tartas heladas",
                "Aunque suele indicarlo el fabricante, dada su elevada proporción de azúcar, se recomienda no mantener estos alimentos congelados más de un mes.",
                1,
                1,
                " mes"),
            TiempoCongelador(2,
                "Galletas",
                "Ai alguien quiere congelar galletas, está de enhorabuena porque puede mantenerlas hasta ocho meses congeladas, aunque el tiempo puede menor si tienen una mayor proporción de azúcar.",
                8,
                8,
                " meses"),
            TiempoCongelador(3,
                "Cordero y ternera crudos",
                "las carnes de estas cabañas aguantan congeladas sin problemas hasta nueve meses.",
                9,
                9,
                " meses"),
            TiempoCongelador(4,
                "Chuleta de cerdo cruda",
                "por su mayor proporción de materia grasa, el cerdo reduce su duración hasta los seis meses, aunque si la carne ha sido asada y hay perdido parte de sus lípidos, puede durar hasta doce meses.",
                6,
                12,
                " meses"),
            TiempoCongelador(5,
                "Pollo y pavo",
                "Son carnes muy magras, casi todas ellas proteína, por lo que aguantan hasta doce meses congeladas.",
                12,
                12,
                " meses"),
            TiempoCongelador(6,
                "Pescado blanco",
                "El pescado siempre se descompone más rápido que la carne, por lo que puede ser congelado durante menos tiempo. El pescado blanco, más magro, aguanta hasta seis meses.",
                6,
                6,
                " meses"),
            TiempoCongelador(7,
                "Pescado azul",
                "Al ser más graso reduce el tiempo recomendado a los tres meses máximo, seis si ha sido previamente cocinado.",
                3,
                6,
                " meses"),
            TiempoCongelador(8,
                "Pescados ahumados",
                "Las piezas ahumadas aguantan hasta dos meses en condiciones óptimas.",
                2,
                2,
                " meses"),
            TiempoCongelador(9,
                "Mariscos crustáceos",
                "La langosta aguanta cruda doce meses y las centollas y bueyes de mar diez meses. Si han sido cocidos, su tiempo se reduce a un máximo de tres meses",
                3,
                10,
                " meses"),
            TiempoCongelador(10,
                "Mejillones y ostras",
                "",
                2,
                3,
                " meses"),
            TiempoCongelador(11,
                "Almejas",
                "",
                6,
                6,
                " meses"),
            TiempoCongelador(12,
                "Pulpos y calamares",
                "Si han sido debidamente limpiados y eviscerados pueden durar hasta seis meses congelados",
                6,
                6,
                " meses"),
            TiempoCongelador(13,
                "Quesos",
                "Los quesos sólidos, curados y sin curar, alcanzan los seis meses. Los quesos más grasos y fundidos no duran más de un mes",
                1,
                6,
                " meses"),
            TiempoCongelador(14,
                "Mantequilla",
                "Se puede congelar sin problemas durante nueves meses al estar su grasa protegida por los glóbulos de caseína",
                9,
                9,
                " meses"),
            TiempoCongelador(15,
                "Huevos",
                "Debido a la porosidad de la cáscara y la cantidad de lípidos de la yema, solo se pueden congelar durante un mes",
                1,
                1,
                " meses"),
            TiempoCongelador(16,
                "Yogurt",
                "Al ser un fermentado, aguanta bien dos meses",
                2,
                2,
                " meses"),
            TiempoCongelador(17,
                "Caldos",
                "ya sean de pescado, carne o vegetales, el periodo de congelación recomendado de un caldo no debe superar los tres meses.",
                3,
                3,
                " meses"),
            TiempoCongelador(18,
                "Estofados de carne",
                "Todo tipo de estofados pueden congelarse durante un máximo de cuatro meses. ",
                4,
                4,
                " meses")
        )
        // The spread copies the array into a new ArrayList, so the adapter receives a mutable
        // list.
        val tiempoCongeladors: MutableList<TiempoCongelador> = arrayListOf(*congeladors)
        rv.adapter = TiempoCongeladorAdapter(tiempoCongeladors)

        // The adapter is read back from rv and cast so that order() can be called; the cast holds
        // because the adapter was set on the line above.
        val adapter = rv.adapter as TiempoCongeladorAdapter?
        adapter!!.order()
        // Makes the RecyclerView redraw every row, so any change order() made to the list after
        // attaching appears.
        rv.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.dialogo_tiempo_congelador, container)
        with(dialog) {
            this?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        with(dialog) {
            this?.setCancelable(false)
        }
        with(dialog) {
            this?.setCanceledOnTouchOutside(false)
        }
        with(dialog) {
            // Requested before inicioLayout and before the view is attached to the dialog, because
            // window features must be set before content.
            this?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        inicioLayout(v)
        // Logged inside onCreateView, so it is recorded every time the view is built, including
        // after recreation.
        FirebaseAnalyticsMyTrace.logScreen("Tiempo congelador")
        with(dialog?.window) {
            this?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        }
        return v
    }
}
