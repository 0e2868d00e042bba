/*
 * Holds stateless Comparator classes for sorting products, root products, notices, groups, freezer
 * times and barcode products, each comparing one field or computed value. Name comparators ignore
 * case. Each Desc variant differs from its Asc pair only by swapping the two arguments, which
 * reverses the order. Given to Collections.sort by the Ordenar* objects, they sort the list in
 * place and keep equal elements in their original order.
 */
package com.jalvefen.caducados.model.utils.ordenar

import com.jalvefen.caducados.model.entities.BarcodeProduct
import com.jalvefen.caducados.model.entities.Grupo
import com.jalvefen.caducados.model.entities.NotificacionCaduca
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.model.entities.RootProduct
import com.jalvefen.caducados.model.entities.TiempoCongelador
import com.jalvefen.comun.util.extensions.getPrecioMedio
import com.jalvefen.comun.util.extensions.getPrecioPagado
import java.util.Comparator

class Ordenar {
    class NombreProuctoAsc : Comparator<Producto> {
        override fun compare(t: Producto, t1: Producto): Int {
            // The comparison ignores case, so two names that differ only in letter case compare as
            // 0 and keep their list order.
            return t.nombre.compareTo(t1.nombre, ignoreCase = true)
        }
    }

    class NombreProuctoDesc : Comparator<Producto> {
        override fun compare(t: Producto, t1: Producto): Int {
            return t1.nombre.compareTo(t.nombre, ignoreCase = true)
        }
    }

    /**
     * Larger enabled values come first. For an item with 0 against one with 1, compare returns 1,
     * so the item with 1 sorts ahead; null counts as 0.
     */
    class EnabledAsc : Comparator<Producto> {
        override fun compare(o1: Producto, o2: Producto): Int {
            val enabled2 = o2.enabled ?: 0
            val enabled1 = o1.enabled ?: 0
            return enabled2.compareTo(enabled1)
        }
    }

    /**
     * This reverses EnabledAsc: smaller enabled values, with null counted as 0, come first.
     */
    class NoEnabledAsc : Comparator<Producto> {
        override fun compare(o1: Producto, o2: Producto): Int {
            val enabled2 = o2.enabled ?: 0
            val enabled1 = o1.enabled ?: 0
            return enabled1.compareTo(enabled2)
        }
    }

    class NombreRootProductDesc : Comparator<RootProduct> {
        override fun compare(t: RootProduct, t1: RootProduct): Int {
            return t1.nombre.compareTo(t.nombre, ignoreCase = true)
        }
    }
    class NombreRootProuctoAsc : Comparator<RootProduct> {
        override fun compare(t: RootProduct, t1: RootProduct): Int {
            return t.nombre.compareTo(t1.nombre, ignoreCase = true)
        }
    }
    class NombreNotiAsc : Comparator<NotificacionCaduca> {
        override fun compare(t: NotificacionCaduca, t1: NotificacionCaduca): Int {
            return t.name.compareTo(t1.name, ignoreCase = true)
        }
    }

    class NombreNotiDesc : Comparator<NotificacionCaduca> {
        override fun compare(t: NotificacionCaduca, t1: NotificacionCaduca): Int {
            return t1.name.compareTo(t.name, ignoreCase = true)
        }
    }

    /**
     * Orders by the value of getDiasHastaCaducar, smallest first.
     */
    class DiasParaCaducarAsc : Comparator<Producto> {
        override fun compare(o1: Producto, o2: Producto): Int {
            return  o1.getDiasHastaCaducar().compareTo( o2.getDiasHastaCaducar())
        }
    }

    class DiasParaCaducarDesc : Comparator<Producto> {
        override fun compare(o1: Producto, o2: Producto): Int {
            return  o2.getDiasHastaCaducar().compareTo( o1.getDiasHastaCaducar())
        }
    }
    /**
     * Compares the value of getPrecioMedio, lowest first; the Desc class below puts the highest
     * first.
     */
    class PrecioUnidadAsc : Comparator<Producto> {
        override fun compare(o1: Producto, o2: Producto): Int {
            return  o1.getPrecioMedio().compareTo(o2.getPrecioMedio())
        }
    }
    class PrecioUnidadDesc : Comparator<Producto> {
        override fun compare(o1: Producto, o2: Producto): Int {
            return  o2.getPrecioMedio().compareTo(o1.getPrecioMedio())
        }
    }
    /**
     * Compares the value of getPrecioPagado, lowest first.
     */
    class PrecioTotalAsc : Comparator<Producto> {
        override fun compare(o1: Producto, o2: Producto): Int {
            return  o1.getPrecioPagado().compareTo(o2.getPrecioPagado())
        }
    }
    class PrecioTotalDesc : Comparator<Producto> {
        override fun compare(o1: Producto, o2: Producto): Int {
            return  o2.getPrecioPagado().compareTo(o1.getPrecioPagado())
        }
    }

    /**
     * Sorts by getDiasHastaAlarma, lowest first; the Desc class reverses it.
     */
    class DiasParaAlarmaAsc : Comparator<Producto> {
        override fun compare(o1: Producto, o2: Producto): Int {
            return  o1.getDiasHastaAlarma().compareTo(o2.getDiasHastaAlarma())
        }
    }
    class DiasParaAlarmaDesc : Comparator<Producto> {
        override fun compare(o1: Producto, o2: Producto): Int {
            return  o2.getDiasHastaAlarma().compareTo(o1.getDiasHastaAlarma())
        }
    }

    /**
     * Uses the same day-count ordering as DiasParaCaducarAsc, applied to RootProduct for
     * OrdenarBarCodes.ordernoRoot.
     */
    class DiasParaCaducarRootProductAsc : Comparator<RootProduct> {
        override fun compare(o1: RootProduct, o2: RootProduct): Int {
            return  o1.getDiasHastaCaducar().compareTo( o2.getDiasHastaCaducar())
        }
    }
    class DiasParaCaducarRootProductDesc : Comparator<RootProduct> {
        override fun compare(o1: RootProduct, o2: RootProduct): Int {
            return  o2.getDiasHastaCaducar().compareTo( o1.getDiasHastaCaducar())
        }
    }
    /**
     * Orders TiempoCongelador by its field a, lowest first.
     */
    class IntAsc : Comparator<TiempoCongelador> {
        override fun compare(o1: TiempoCongelador, o2: TiempoCongelador): Int {
            return  o1.a.compareTo( o2.a)
        }
    }
    /**
     * The lowest reputation() value comes first, so after OrdenarBarCodes.orderno the highest is
     * last.
     */
    class BarCodeReputation : Comparator<BarcodeProduct> {
        override fun compare(o1: BarcodeProduct, o2: BarcodeProduct): Int {
            return  o1.reputation().compareTo( o2.reputation())
        }
    }
    /**
     * Group names are sorted only in ascending order, ignoring case.
     */
    class NombreGrupoAsc : Comparator<Grupo> {
        override fun compare(t: Grupo, t1: Grupo): Int {
            return t.name.compareTo(t1.name, ignoreCase = true)
        }
    }
}
