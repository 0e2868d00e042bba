/*
 * Shows products on a month calendar above a list, both driven by the calendarList LiveData of the
 * activity-scoped ProductViewModel. Each emission resets the calendar's date range, rebuilds
 * coloured day markers from expiry dates and group colours, refills the ProductoDateAdapter and
 * reapplies the day filter. A tapped day is kept in clickedDayCalendar so later emissions filter
 * on the same day. The binding exists only between onCreateView and onDestroyView, and
 * onActivityCreated reads it at once.
 */
package com.jalvefen.caducados.modules.calendar

import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.FragmentCalendarBinding
import com.jalvefen.caducados.model.adapters.ProductoDateAdapter
import com.jalvefen.caducados.model.entities.Producto
import com.jalvefen.caducados.modules.FragmentBase
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.viewmodel.ProductViewModel
import com.jalvefen.caducados.viewmodel.RootFragmentViewModel
import com.jalvefen.comun.TrazaMia
import com.jalvefen.comun.configurar
import com.jalvefen.comun.menu.CatalogNavegacion
import com.jalvefen.comun.menu.MenuListener
import com.jalvefen.comun.menu.menuBottom.MenuBottom
import com.jalvefen.comun.menu.menuBottom.MenuBottomCatalog
import com.jalvefen.comun.util.UtilFechas
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class FragmentCalendar : FragmentBase() {
    override val TAG: String
        get() = "FragmentCalendar"

    override val screenName: String
        get() = "Listado calendario"

    /**
     * Day chosen on the calendar, kept across list emissions; null makes filterList fall back to
     * today.
     */
    var clickedDayCalendar: Calendar? = null

    private var _binding : FragmentCalendarBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rv.configurar()

        activity?.let {
            // Both view models come from the activity's ViewModelProvider, so they are the same
            // instances other fragments of that activity get.
            rootFragmentViewModel = ViewModelProvider(it).get(RootFragmentViewModel::class.java)
            productViewModel = ViewModelProvider(it).get(ProductViewModel::class.java)
        }


        rootFragmentViewModel.let { vm ->
            vm.title.value = ""
            vm.showProgress.value = true
        }

        productViewModel.let { vm ->
            vm.calendarList.observe(viewLifecycleOwner, { list ->
                TrazaMia.d(TAG, "LiveData -> calendarList")
                // With an empty list the calendar is hidden and the adapter is emptied, while the
                // events keep whatever they last held.
                if(list.isNotEmpty()) {
                    binding.simpleCalendarView.visibility = View.VISIBLE
                    // The listener is set again on every non-empty emission, replacing the
                    // previous one.
                    binding.simpleCalendarView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
                        TrazaMia.d(TAG, "dia seleccionado")
                        clickedDayCalendar = eventDay.calendar
                        filterList(clickedDayCalendar)
                    } })
                    // The range must be set from the new list before events are placed, so markers
                    // outside the old range still fall inside it.
                    prepareDateRange(list)
                    // Clears earlier markers before the new set replaces them.
                    binding.simpleCalendarView.setEvents(arrayListOf())
                    binding.simpleCalendarView.setEvents(createEvents(list, getLavelForDays(list)))
                    (binding.rv.adapter as ProductoDateAdapter?)?.update(list)
                    // Reapplies the current day filter after update, otherwise the adapter would
                    // show the whole new list.
                    filterList(clickedDayCalendar)
                } else {
                    binding.simpleCalendarView.visibility = View.GONE
                    (binding.rv.adapter as ProductoDateAdapter?)?.update(list)
                }
                backgroundIconMessage()
            })
        }

        // The adapter is created empty after the observer is registered; the nullable casts in the
        // observer skip updates if it is absent.
        binding.rv.adapter = ProductoDateAdapter(this, parentFragmentManager, rootFragmentViewModel.mensajes)
        (binding.rv.adapter as ProductoDateAdapter).update(arrayListOf())

        // The bottom menu marks CALENDARIO as current and forwards clicks to
        // MainActivity.callNavigate, so the host activity must be a MainActivity or the cast
        // throws.
        MenuBottom(
            MenuBottomCatalog.optionsListadoProductos,
            CatalogNavegacion.Companion.ItemMenu.CALENDARIO,
            binding.includedBottomNavigation2.root.rootView, object : MenuListener {
                override fun onMenuItemClicked(itemMenu: CatalogNavegacion.Companion.ItemMenu) {
                    (this@FragmentCalendar.activity as MainActivity).callNavigate(itemMenu)
                }
            })
    }

    /**
     * The filter text is the day-month-year string from UtilFechas.getStringDiaMesAno, for the
     * given day or for today when none is given.
     */
    private fun filterList(calendar: Calendar?) {
        (binding.rv.adapter as ProductoDateAdapter?)?.filter?.filter(
            if(calendar == null || calendar.time == null) UtilFechas.getStringDiaMesAno(Calendar.getInstance().time)
            else UtilFechas.getStringDiaMesAno(calendar.time)
        )
    }

    /**
     * Uses a non-null cast, so it throws if called before the adapter is assigned.
     */
    override fun currentListSize() =
        (binding.rv.adapter as ProductoDateAdapter).itemCount

    /**
     * Both bounds start at now, so today always stays in range; each expiry date can only widen
     * it. With one product expiring 10 days ago and one in 3 days, the range runs from 10 days ago
     * to 3 days ahead.
     */
    private fun prepareDateRange(list: List<Producto>) {
        var minDate: Date = Calendar.getInstance().time
        var maxDate: Date = Calendar.getInstance().time
        list.forEach {
            val caduca: Date? = it.caduca
            if(caduca != null) {
                if(UtilFechas.antesXDeY(caduca, minDate)) minDate = caduca
                if(UtilFechas.antesXDeY(maxDate, caduca)) maxDate = caduca
            }
        }
        binding.simpleCalendarView.setMinimumDate(Calendar.getInstance().apply { this.time = minDate })
        binding.simpleCalendarView.setMaximumDate(Calendar.getInstance().apply { this.time = maxDate })
    }

    // Tints up to three icon layers with the group colours of the products expiring on that day
    private fun createEvents(list: List<Producto>, labelForDays: HashMap<String, ArrayList<Int>>): java.util.ArrayList<EventDay> {
        // One EventDay per product with a non-null expiry date, so a day with several products
        // gets several events with the same tints; with no context no event is added.
        val events = java.util.ArrayList<EventDay>()
        list.forEach { producto ->
            val cal = Calendar.getInstance()
            producto.caduca?.let{
                cal.time = it
                (context?.let { ctx -> ContextCompat.getDrawable(ctx, R.drawable.sample_four_icons) } as? LayerDrawable)?.let { icons ->
                    labelForDays[UtilFechas.getStringDiaMesAno(cal.time)]?.size?.let { size ->
                        if (size == 1) {
                            // One colour goes in the middle layer, and the outer two are made
                            // transparent.
                            icons.findDrawableByLayerId(R.id.item1).setTint(ContextCompat.getColor(context!!, R.color.transparent))
                            icons.findDrawableByLayerId(R.id.item2).setTint(labelForDays[UtilFechas.getStringDiaMesAno(cal.time)]!![0])
                            icons.findDrawableByLayerId(R.id.item3).setTint(ContextCompat.getColor(context!!, R.color.transparent))
                        }
                        // Two colours go in the outer layers, leaving the middle transparent.
                        if (size == 2) {
                            icons.findDrawableByLayerId(R.id.item1).setTint(labelForDays[UtilFechas.getStringDiaMesAno(cal.time)]!![0])
                            icons.findDrawableByLayerId(R.id.item2).setTint(ContextCompat.getColor(context!!, R.color.transparent))
                            icons.findDrawableByLayerId(R.id.item3).setTint(labelForDays[UtilFechas.getStringDiaMesAno(cal.time)]!![1])
                        }
                        // With more than three colours none of these branches runs, and the layers
                        // keep the drawable's own tint.
                        if (size == 3) {
                            icons.findDrawableByLayerId(R.id.item1).setTint(labelForDays[UtilFechas.getStringDiaMesAno(cal.time)]!![0])
                            icons.findDrawableByLayerId(R.id.item2).setTint(labelForDays[UtilFechas.getStringDiaMesAno(cal.time)]!![1])
                            icons.findDrawableByLayerId(R.id.item3).setTint(labelForDays[UtilFechas.getStringDiaMesAno(cal.time)]!![2])
                        }
                    }
                    // The EventDay shares cal, which was created for this product alone, so later
                    // products do not move it.
                    events.add(EventDay(cal, icons))
                }
            }
        }
        return events
    }

    /**
     * Groups colour ints by expiry day string, in list order. Products with groupColor A and null
     * on the same day give [parseColor(A), parseColor of the default].
     */
    private fun getLavelForDays(list: List<Producto>): HashMap<String, ArrayList<Int>> {
        val hashMap = hashMapOf<String, ArrayList<Int>>()
        list.forEachIndexed { index, _ ->
            list[index].caduca?.let{
                val cal = Calendar.getInstance()
                cal.time = it
                // The day key is recomputed from cal for each lookup; products without an expiry
                // date are skipped.
                if(hashMap.contains(UtilFechas.getStringDiaMesAno(cal.time))) {
                    hashMap[UtilFechas.getStringDiaMesAno(cal.time)]?.let { associatedList ->
                        associatedList.add(try {
                            // A null groupColor uses the default, so only a non-null but
                            // unparsable value reaches the catch.
                            Color.parseColor(list[index].groupColor ?: "#E53935")
                        } catch (ignore: IllegalArgumentException) {
                            try {
                                // This catch also handles a decimal colour int stored as text;
                                // NumberFormatException is an IllegalArgumentException, so bad
                                // text ends at the default colour.
                                Integer.parseInt(list[index].groupColor!!)
                            } catch (ignore: IllegalArgumentException) {
                                Color.parseColor("#E53935")
                            }
                        })
                    }
                }
                else{
                    hashMap[UtilFechas.getStringDiaMesAno(cal.time)] = arrayListOf(
                        try {
                            Color.parseColor(list[index].groupColor ?: "#E53935")
                        } catch (ignore: IllegalArgumentException) {
                            try {
                                Integer.parseInt(list[index].groupColor!!)
                            } catch (ignore: IllegalArgumentException) {
                                Color.parseColor("#E53935")
                            }
                        }
                    )
                }
            }
        }
        return hashMap
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to container; the fragment attaches the returned root.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false )
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept; binding must not be read after
        // this.
        _binding = null
    }
}
