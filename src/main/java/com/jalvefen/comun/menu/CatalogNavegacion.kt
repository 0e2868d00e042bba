/*
 * Supplies navigation data: getListaMenu builds the side menu entries from the given context's
 * strings and drawables, and ItemMenu describes each screen with a numeric id, five three-valued
 * toolbar flags and an optional fragment. Menu entries point at ItemMenu constants, and MenuBottom
 * passes those constants to a MenuListener when an option is clicked. Each ItemMenu constant holds
 * one Fragment created when the enum is first initialised, and reading the constant always returns
 * that same instance.
 */
package com.jalvefen.comun.menu

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalvefen.caducados.R
import com.jalvefen.caducados.modules.FragmentBarcodes
import com.jalvefen.caducados.modules.ajustes.view.FragmentAjustes
import com.jalvefen.caducados.modules.alarmas.view.FragmentAlarmas
import com.jalvefen.caducados.modules.calendar.FragmentCalendar
import com.jalvefen.caducados.modules.comparator.FragmentComparar
import com.jalvefen.caducados.modules.friends.FragmentAmigos
import com.jalvefen.caducados.modules.listCarrito.FragmentListadoCarrito
import com.jalvefen.caducados.modules.listHistory.FragmentHistorico
import com.jalvefen.caducados.modules.listPrincipal.FragmentListado
import com.jalvefen.caducados.modules.listToBuy.FragmentListadoToBuy
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.menu.menuLateral.MenuLateralEntity

class CatalogNavegacion {
    companion object {
        /**
         * Los item del menu Lateral son estos:
         */
        fun getListaMenu(context: Context): ArrayList<MenuLateralEntity> {
            // Entries appear in the order written here. The two built with null item, text and
            // icon and true as the fourth argument carry no ItemMenu, so code reading this list
            // must accept a null item. ContextCompat.getDrawable returns a nullable Drawable, so
            // every icon is typed as possibly null. The SUGERENCIAS and MAS_INFO titles are
            // literal strings rather than resources, so they stay the same whatever the device
            // language.
            val intRetorno = arrayListOf(
                MenuLateralEntity(
                    ItemMenu.LISTADO,
                    context.getString(R.string.Mis_productos),
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_baseline_fastfood_24_tertiary
                    )
                ),
                MenuLateralEntity(
                    ItemMenu.LISTADO_TO_BUY,
                    context.getString(R.string.compra),
                    ContextCompat.getDrawable(context, R.drawable.ic_reminder_tertiary)
                ),

                MenuLateralEntity(
                    ItemMenu.PANTALLA_AMIGOS,
                    context.getString(R.string.compartir_listado),
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_baseline_supervisor_account_24_tertiary
                    )
                ),
                MenuLateralEntity(
                    ItemMenu.PANTALLA_COMPARAR,
                    context.getString(R.string.comparar),
                    ContextCompat.getDrawable(context, R.drawable.ic_comparison_tertiary)
                ),

                MenuLateralEntity(null, null, null,  true),

                MenuLateralEntity(
                    ItemMenu.AJUSTES,
                    context.getString(R.string.Cuenta_y_configuracion),
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_settings_24)
                ),

                MenuLateralEntity( null, null, null,  true),
                MenuLateralEntity(
                    ItemMenu.ESTADISTICAS,
                    context.getString(R.string.estadisticas),
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_bar_chart_24)
                ),

                MenuLateralEntity(
                    ItemMenu.AYUDA_GENERAL,
                    context.getString(R.string.ayuda),
                    ContextCompat.getDrawable(context, R.drawable.ic_help_24)
                ),

                MenuLateralEntity(
                    ItemMenu.SUGERENCIAS,
                    "Sugiere un cambio/mejora",
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_playlist_add_check_24)
                ),

                MenuLateralEntity(
                    ItemMenu.PUNTUA,
                    context.getString(R.string.puntua_la_app),
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_star_24)
                ),

                MenuLateralEntity(
                    ItemMenu.MAS_INFO,
                    "Más sobre OneIdeaApps",
                    ContextCompat.getDrawable(context, R.drawable.oneidea)
                )
            )

            // PREMIUM is appended last only when Preferencias.limpia is 0 at the moment of the
            // call; any other value leaves just the twelve fixed entries, the two without item
            // included. The setting is read on each call, so the list must be rebuilt to reflect a
            // change.
            if (Preferencias.limpia==0)
                intRetorno.add(
                    MenuLateralEntity(
                        ItemMenu.PREMIUM,
                        context.getString(R.string.without_adds),
                        ContextCompat.getDrawable(context, R.drawable.ic_baseline_vpn_key_24)
                    )
                )

            // A new list is created on each call, so callers may modify it without affecting later
            // calls.
            return intRetorno
        }

        /**
         * Las pantallas Tipo son estas
         */
        enum class ItemMenu(
            val id: Int,
            val hasAdd: ESTADOS = ESTADOS.NOTIENE,
            val hasFilter: ESTADOS = ESTADOS.NOTIENE,
            val hasSearch: ESTADOS = ESTADOS.NOTIENE,
            val hasOrdearnar: ESTADOS = ESTADOS.NOTIENE,
            val hasAmigos: ESTADOS = ESTADOS.NOTIENE,
            val fragment: Fragment? = null
        ) {
            /**
             * Arguments follow the constructor order: id, hasAdd, hasFilter, hasSearch,
             * hasOrdearnar, hasAmigos, fragment. For LISTADO that is id 1, hasAdd TIENE, the other
             * four flags QUIZAS and a FragmentListado. Ids must stay unique because MenuBottom
             * matches the current screen by id; they are not consecutive, as 2 is not used.
             */
            LISTADO(1, ESTADOS.TIENE, ESTADOS.QUIZAS, ESTADOS.QUIZAS, ESTADOS.QUIZAS, ESTADOS.QUIZAS, FragmentListado()),
            CALENDARIO(3, ESTADOS.NOTIENE, ESTADOS.NOTIENE, ESTADOS.NOTIENE, ESTADOS.NOTIENE, ESTADOS.QUIZAS, FragmentCalendar()),
            /**
             * Naming only the fragment keeps all five flags at their NOTIENE default.
             */
            AJUSTES(4, fragment = FragmentAjustes()),
            HISTORICO(5, ESTADOS.TIENE, ESTADOS.QUIZAS, ESTADOS.QUIZAS, ESTADOS.QUIZAS, ESTADOS.QUIZAS, FragmentHistorico()),
            /**
             * Constants given only an id have every flag NOTIENE and a null fragment, so code
             * reading ItemMenu.fragment has to handle null for them.
             */
            MAS_INFO(6),
            QUE_CONGELAR(7),
            PUNTUA(8),
            SUGERENCIAS(9),
            PREMIUM(10),
            PANTALLA_AMIGOS(11, fragment = FragmentAmigos()),
            LISTADO_TO_BUY(12, ESTADOS.TIENE, ESTADOS.QUIZAS, ESTADOS.QUIZAS, ESTADOS.QUIZAS, ESTADOS.QUIZAS, FragmentListadoToBuy()),
            ESTADISTICAS(13),
            LISTAFO_BARCODES(14, fragment = FragmentBarcodes()),
            /**
             * Unlike the other list screens, hasAdd and hasFilter are NOTIENE here; only search,
             * ordering and friends are QUIZAS.
             */
            LISTADO_ALARMAS(15, ESTADOS.NOTIENE, ESTADOS.NOTIENE, ESTADOS.QUIZAS, ESTADOS.QUIZAS, ESTADOS.QUIZAS, FragmentAlarmas()),
            LISTADO_CARRITO(16, ESTADOS.TIENE, ESTADOS.QUIZAS, ESTADOS.QUIZAS, ESTADOS.QUIZAS, ESTADOS.QUIZAS, FragmentListadoCarrito()),
            AYUDA_GENERAL(17),
            EDITOR(18),
            PANTALLA_COMPARAR(19,  fragment = FragmentComparar());
        }

        enum class ItemMenuPosition {
            LATERAL, INFERIOR, SUPERIOR
        }

        /**
         * Three-valued type of ItemMenu's has* fields; NOTIENE is their default.
         */
        enum class ESTADOS {
            TIENE, NOTIENE, QUIZAS
        }
    }
}
