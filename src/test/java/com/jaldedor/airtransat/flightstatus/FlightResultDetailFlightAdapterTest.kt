/*
 * Binds two flights in turn to one view holder of FlightResultDetailFlightAdapter. The first
 * flight's airline-name promise resolves only after the second flight is bound. The flights are
 * proxies that answer by return type, and the date formatter proxy answers "" to every call. The
 * test expects the late result to be ignored, so the row keeps the second flight's airline and
 * number.
 */
package com.jaldedor.airtransat.flightstatus

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.dralanor.scratch.core.event.SCRATCHPromise
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData
import com.jaldedor.airtransat.core.model.DelayType
import com.jaldedor.airtransat.core.model.FlightStatus
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The older flight status detail list, built directly: its rows as the adapter binds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlightResultDetailFlightAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    /** An on-time flight with the given number whose operating airline name comes from airlineName. */
    private fun flight(number: Int, airlineName: SCRATCHPromise<String>): FlightViewData =
        Proxy.newProxyInstance(FlightViewData::class.java.classLoader, arrayOf(FlightViewData::class.java)) { _, method, _ ->
            when (method.returnType) {
                // Any method returning a promise gets airlineName and any Int gets the flight
                // number. Every Boolean is false, status and delay answer on-time and no delay,
                // Strings are empty and anything else is null.
                SCRATCHPromise::class.java -> airlineName
                Int::class.javaPrimitiveType -> number
                Boolean::class.javaPrimitiveType -> false
                FlightStatus::class.java -> FlightStatus.ON_TIME
                DelayType::class.java -> DelayType.NO_DELAY
                String::class.java -> ""
                else -> null
            }
        } as FlightViewData

    @Test
    fun aLateAirlineNameOfTheRecycledFlightLeavesTheNewFlightNumber() {
        val formatter = Proxy.newProxyInstance(DateFormatterService::class.java.classLoader,
            arrayOf(DateFormatterService::class.java)) { _, _, _ -> "" } as DateFormatterService
        // This promise stays pending until after the holder has been rebound to the second flight.
        val first = SCRATCHPromise<String>()
        val adapter = FlightResultDetailFlightAdapter(context, formatter)
        adapter.updateFlights(listOf(flight(111, first), flight(222, SCRATCHPromise.resolved("Second Air"))))
        // One holder is reused for both positions, as a RecyclerView does when it recycles a row.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)

        // Resolves the first flight's name only now, while the holder shows flight 222.
        first.resolve("First Air")
        val shown = holder.flightNumber.text.toString()
        // The shown text doubles as the failure message. "First Air" at the start or "111" at the
        // end would mean the earlier promise overwrote the rebound row.
        assertTrue(shown, shown.startsWith("Second Air") && shown.endsWith("222"))
    }
}
