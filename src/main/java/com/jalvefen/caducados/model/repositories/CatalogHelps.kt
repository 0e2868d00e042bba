/*
 * Builds the help cards for each navigation menu item, reading every title and text from string
 * resources through the given Context. getHelp is the only entry point. It switches on the
 * ItemMenu value and returns a newly built ArrayList of OnboardingCard, and a card may carry a
 * list of OnboarderDescPOJO entries. Several items return an empty list. AYUDA_GENERAL combines
 * four cards, two of which reuse texts from the single-screen branches. No state is kept between
 * calls.
 */
package com.jalvefen.caducados.model.repositories

import android.content.Context
import com.jalvefen.caducados.R
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.modules.onboarder.OnboardingCard
import com.jalvefen.comun.modules.onboarder.model.OnboarderDescPOJO

/**
 * Holds no instance state; its only member sits in the companion object, so callers use
 * CatalogHelps.getHelp without creating an instance.
 */
class CatalogHelps {
    companion object {
        /**
         * Returns a new mutable list on each call, so a caller may add or remove cards without
         * affecting later calls. Strings are resolved with context.getString, so they follow that
         * Context's current configuration, such as its locale.
         */
        fun getHelp(itemMenu: CatalogNavegacion.Companion.ItemMenu, context: Context): ArrayList<OnboardingCard> {
            // The when is the return value and has no else branch, so Kotlin requires every
            // ItemMenu constant to appear; adding a menu item fails to compile until a branch is
            // added here, even an empty one.
            return when (itemMenu) {
                CatalogNavegacion.Companion.ItemMenu.EDITOR -> {
                    val arrayList = ArrayList<OnboardingCard>()
                    // The editor help is one card with a title and a description. It passes 0 in
                    // the slot where AYUDA_GENERAL passes drawable ids, and it holds two entries,
                    // both built with the false, true flags.
                    arrayList.add(OnboardingCard(context.getString(R.string.editor),context.getString(R.string.ayuda_editor), 0, arrayListOf(
                                                OnboarderDescPOJO(
                                                        context.getString(R.string.ayuda_editor_root1),
                                                        context.getString(R.string.ayuda_editor_root1_desc),
                                                        false,
                                                        true
                                                ),
                                                OnboarderDescPOJO(
                                                        context.getString(R.string.ayuda_editor_root2),
                                                        context.getString(R.string.ayuda_editor_root2_desc),
                                                        false,
                                                        true
                                                )
                    )))
                    // A when branch takes the value of its last expression, so each branch ends by
                    // naming the list it filled.
                    arrayList
                }
                CatalogNavegacion.Companion.ItemMenu.LISTADO ->{
                    val arrayList = ArrayList<OnboardingCard>()
                    // One card with a null description holds ten entries: root1 with items 1 to 3,
                    // root2 with items 1 to 4, then root3 alone. Only the three root entries pass
                    // the false, true flags. The items use the shorter constructors, and root1's
                    // item1 is given no description argument at all.
                    arrayList.add(OnboardingCard(context.getString(R.string.Mis_productos),null, 0, arrayListOf(
                                            OnboarderDescPOJO(
                                                    context.getString(R.string.ayuda_mis_productos_root1),
                                                    null,
                                                    false,
                                                    true
                                            ),
                                            OnboarderDescPOJO(
                                                    context.getString(R.string.ayuda_mis_productos_root1_item1)
                                            ),
                                            OnboarderDescPOJO(
                                                    context.getString(R.string.ayuda_mis_productos_root1_item2),
                                                    context.getString(R.string.ayuda_mis_productos_root1_item2_desc)
                                            ),
                                            OnboarderDescPOJO(
                                                    context.getString(R.string.ayuda_mis_productos_root1_item3),
                                                    context.getString(R.string.ayuda_mis_productos_root1_item3_desc)
                                            ),
                                            OnboarderDescPOJO(
                                                    context.getString(R.string.ayuda_mis_productos_root2),
                                                    context.getString(R.string.ayuda_mis_productos_root2_desc),
                                                    false,
                                                    true
                                            ),
                                            OnboarderDescPOJO(
                                                    context.getString(R.string.ayuda_mis_productos_root2_item1),
                                                    context.getString(R.string.ayuda_mis_productos_root2_item1_desc)
                                            ),
                                            OnboarderDescPOJO(
                                                    context.getString(R.string.ayuda_mis_productos_root2_item2),
                                                    context.getString(R.string.ayuda_mis_productos_root2_item2_desc)
                                            ),
                                            OnboarderDescPOJO(
                                                    context.getString(R.string.ayuda_mis_productos_root2_item3),
                                                    context.getString(R.string.ayuda_mis_productos_root2_item3_desc)
                                            ),
                                            OnboarderDescPOJO(
                                                    context.getString(R.string.ayuda_mis_productos_root2_item4),
                                                    context.getString(R.string.ayuda_mis_productos_root2_item4_desc)
                                            ),
                                            OnboarderDescPOJO(
                                                    context.getString(R.string.ayuda_mis_productos_root3),
                                                    context.getString(R.string.ayuda_mis_productos_root3_desc),
                                                    false,
                                                    true
                                            )
                                    ))
                            )
                    arrayList
                }
                CatalogNavegacion.Companion.ItemMenu.PANTALLA_AMIGOS -> {
                    val arrayList = ArrayList<OnboardingCard>()
                    // Single-screen help here is just a title and one description, built with the
                    // two-argument OnboardingCard constructor and no entries; the cart, calendar,
                    // shopping list, archive, compare and alarm branches repeat this pattern.
                    arrayList.add(OnboardingCard(context.getString(R.string.compartir_listado),context.getString(R.string.ayuda_amigos)))
                    arrayList
                }
                CatalogNavegacion.Companion.ItemMenu.LISTADO_CARRITO -> {
                    val arrayList = ArrayList<OnboardingCard>()
                    arrayList.add(OnboardingCard(context.getString(R.string.carrito),context.getString(R.string.ayuda_listado_carrito)))
                    arrayList
                }
                CatalogNavegacion.Companion.ItemMenu.CALENDARIO -> {
                    val arrayList = ArrayList<OnboardingCard>()
                    arrayList.add(OnboardingCard(context.getString(R.string.calendario),context.getString(R.string.ayuda_calendario)))
                    arrayList
                }
                // The shopping list screen uses ayuda_lista_compra, not the
                // ayuda_lista_compra_general strings that the general help's shopping card is
                // built from.
                CatalogNavegacion.Companion.ItemMenu.LISTADO_TO_BUY -> {
                    val arrayList = ArrayList<OnboardingCard>()
                    arrayList.add(OnboardingCard(context.getString(R.string.compra),context.getString(R.string.ayuda_lista_compra)))
                    arrayList
                }
                CatalogNavegacion.Companion.ItemMenu.HISTORICO -> {
                    val arrayList = ArrayList<OnboardingCard>()
                    arrayList.add(OnboardingCard(context.getString(R.string.Archivados),context.getString(R.string.ayuda_historico)))
                    arrayList
                }
                // The compare screen's description is the same ayuda_general_comparar string that
                // the general help reuses, so changing it affects both places.
                CatalogNavegacion.Companion.ItemMenu.PANTALLA_COMPARAR -> {
                    val arrayList = ArrayList<OnboardingCard>()
                    arrayList.add(OnboardingCard(context.getString(R.string.comparar),context.getString(R.string.ayuda_general_comparar)))
                    arrayList
                }
                // An empty list is returned rather than null, so callers receive a list of size
                // zero for this screen and must handle that case.
                CatalogNavegacion.Companion.ItemMenu.LISTAFO_BARCODES -> {
                    ArrayList()
                }
                // These five items share one branch and all receive an empty list.
                CatalogNavegacion.Companion.ItemMenu.ESTADISTICAS,
                CatalogNavegacion.Companion.ItemMenu.MAS_INFO,
                CatalogNavegacion.Companion.ItemMenu.QUE_CONGELAR,
                CatalogNavegacion.Companion.ItemMenu.PUNTUA,
                CatalogNavegacion.Companion.ItemMenu.SUGERENCIAS -> {
                    ArrayList()
                }
                // The alarm list help follows the same title-plus-description form, with no
                // entries.
                CatalogNavegacion.Companion.ItemMenu.LISTADO_ALARMAS -> {
                    val arrayList = ArrayList<OnboardingCard>()
                    arrayList.add(OnboardingCard(context.getString(R.string.alarmas),context.getString(R.string.ayuda_listado_alarmas)))
                    arrayList
                }
                // The general help collects four cards in this order: products, shopping list,
                // sharing and comparison. The last two reuse the description strings of the
                // PANTALLA_AMIGOS and PANTALLA_COMPARAR branches, so editing those strings changes
                // both screens.
                CatalogNavegacion.Companion.ItemMenu.AYUDA_GENERAL -> {
                    val arrayList = ArrayList<OnboardingCard>()
                    // The products card has no description and a drawable id in the third slot.
                    // Its first entry, root1, passes a null description plus the false, true
                    // flags, and four items follow, each with a title and a description.
                    arrayList.add(OnboardingCard(context.getString(R.string.Mis_productos),
                            null,
                            R.drawable.ic_baseline_fastfood_24,
                            arrayListOf(
                                    OnboarderDescPOJO(
                                            context.getString(R.string.ayuda_mis_productos_general_root1),
                                            null,
                                            false,
                                            true
                                    ),
                                    OnboarderDescPOJO(
                                            context.getString(R.string.ayuda_mis_productos_general_root1_item1),
                                            context.getString(R.string.ayuda_mis_productos_general_root1_item1_desc)
                                    ),
                                    OnboarderDescPOJO(
                                            context.getString(R.string.ayuda_mis_productos_general_root1_item2),
                                            context.getString(R.string.ayuda_mis_productos_general_root1_item2_desc)
                                    ),
                                    OnboarderDescPOJO(
                                            context.getString(R.string.ayuda_mis_productos_general_root1_item3),
                                            context.getString(R.string.ayuda_mis_productos_general_root1_item3_desc)
                                    ),
                                    OnboarderDescPOJO(
                                            context.getString(R.string.ayuda_mis_productos_general_root1_item4),
                                            context.getString(R.string.ayuda_mis_productos_general_root1_item4_desc)
                                    )
                            )
                    ))
                    // This card mirrors the products card with a root1 entry and two items. The
                    // fully qualified R names the same class as the imported R, so the drawable
                    // reference could be written either way.
                    arrayList.add(OnboardingCard(context.getString(R.string.compra),
                            null,
                            com.jalvefen.caducados.R.drawable.ic_reminder,
                            arrayListOf(
                                    OnboarderDescPOJO(
                                            context.getString(R.string.ayuda_lista_compra_general_root1),
                                            null,
                                            false,
                                            true
                                    ),
                                    OnboarderDescPOJO(
                                            context.getString(R.string.ayuda_lista_compra_general_root1_item1),
                                            context.getString(R.string.ayuda_lista_compra_general_root1_item1_desc)
                                    ),
                                    OnboarderDescPOJO(
                                            context.getString(R.string.ayuda_lista_compra_general_root1_item2),
                                            context.getString(R.string.ayuda_lista_compra_general_root1_item2_desc)
                                    )
                            )
                    ))
                    // The sharing and comparison cards use the three-argument constructor: title,
                    // description and drawable, with no entry list.
                    arrayList.add(OnboardingCard(context.getString(R.string.compartir_listado),
                            context.getString(R.string.ayuda_amigos),
                            com.jalvefen.caducados.R.drawable.ic_baseline_supervisor_account_24_tertiary
                    ))
                    arrayList.add(OnboardingCard(context.getString(R.string.comparar),
                            context.getString(R.string.ayuda_general_comparar),
                            com.jalvefen.caducados.R.drawable.ic_comparison
                    ))
                    // Four cards are returned for this item, the only branch that yields more than
                    // one.
                    arrayList
                }
                // Premium and settings also get an empty list; grouping constants in one branch
                // keeps the when exhaustive without repeating the body.
                CatalogNavegacion.Companion.ItemMenu.PREMIUM,
                CatalogNavegacion.Companion.ItemMenu.AJUSTES -> {
                    ArrayList()
                }
            }
        }
    }
}
