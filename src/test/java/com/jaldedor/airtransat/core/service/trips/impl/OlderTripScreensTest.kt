/*
 * Builds older trip services and views directly under Robolectric, fakes their interface
 * collaborators with dynamic proxies, and checks one behavior in each test. The answering helper
 * turns a lambda keyed on method name into any interface. customItem builds on it to make a
 * map-backed timeline item whose setters write into the map, so a test can read back what the edit
 * view wrote. Each picker test opens a dialog, dismisses it and idles the main looper so the
 * queued callbacks run. It then reads timelineItemViewData before checking the map.
 */
package com.jaldedor.airtransat.core.service.trips.impl

import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService.ConnectionType
import com.dralanor.scratch.core.event.SCRATCHObservables
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation
import com.dralanor.scratch.core.operation.SCRATCHSynchronousQueue
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.viewdata.LocaleViewData
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData
import com.jaldedor.airtransat.core.controller.viewdata.impl.RepresentativeViewDataImpl
import com.jaldedor.airtransat.core.model.RepresentativeImpl
import com.jaldedor.airtransat.core.model.Trip
import com.jaldedor.airtransat.core.model.TripImpl
import com.jaldedor.airtransat.trips.CustomTimelineItemActivity
import com.jaldedor.airtransat.trips.CustomTimelineItemActivity_ViewBinding
import com.jaldedor.airtransat.trips.CustomTimelineItemEditView
import com.jaldedor.airtransat.utils.SmoothScrollLinearLayoutManager
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Older-generation trip screens and services built directly: the offline trip sync, the custom timeline item screens,
 * the timeline's smooth scroll, and the destination representatives' view data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OlderTripScreensTest {

    /**
     * Wraps the application context in a Material Components theme, so views and dialogs that read
     * theme attributes can be built.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    /** An interface whose calls are answered by name. */
    private inline fun <reified T> answering(noinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun syncWhileBuiltSendsAnOfflineTripInThePreferredLocale() {
        // The trip has only an id and an empty timeline list; its other fields stay unset.
        val trip = TripImpl().apply { setId("T1"); setTimelineItems(emptyList()) }
        var sentLocale: Any? = null
        // The seven proxies are, in order: a connectivity subject on Wi-Fi, a subject holding the
        // one trip, a service that records the first argument of any call and returns an
        // operation, one that answers true only to isTripModifiedOffline, one that answers "fr" to
        // everything, one that answers null, and one that hands out a LocaleViewData answering
        // "fr_CA".
        OfflineTripServiceImpl(
            answering { _, _ -> SCRATCHObservables.behaviorSubject(ConnectionType.WIFI) },
            answering { _, _ -> SCRATCHObservables.behaviorSubject(listOf<Trip>(trip)) },
            answering { _, args ->
                sentLocale = args[0]
                // The operation-queue lambda discards whatever it is handed, so the built
                // operation is never run.
                SCRATCHHttpOperation.builder().operationQueue { }.dispatchQueue(SCRATCHSynchronousQueue.getInstance()).build()
            },
            answering { name, _ -> name == "isTripModifiedOffline" },
            answering { _, _ -> "fr" },
            answering { _, _ -> null },
            answering { _, _ -> answering<LocaleViewData> { _, _ -> "fr_CA" } })
        // Nothing is called after construction, so the send must happen while the service is
        // built. The locale sent must be the LocaleViewData answer, "fr_CA", not the plain "fr".
        assertEquals("fr_CA", sentLocale)
    }

    @Test
    fun untouchedReminderIsNotReportedAsChanged() {
        // The reminder is the only value present before update; every other getter answers null
        // until a setter stores into the map.
        val values = mutableMapOf<String, Any?>("reminderDate" to Date(4102444800000L))
        // This is the same map-backed proxy as customItem: setReminderDate(d) stores d under
        // "reminderDate", name always answers "Dinner", and every other call reads the map.
        val item = answering<TimelineItemCustomViewData> { name, args ->
            when {
                name.startsWith("set") -> { values[name.removePrefix("set").replaceFirstChar { it.lowercase() }] = args[0]; null }
                name == "name" -> "Dinner"
                else -> values[name]
            }
        }
        val view = CustomTimelineItemEditView(context)
        view.setEditMode(true)
        view.update(item, null)
        // The result is unused. The getter is read so the view writes its state before
        // reminderDateChanged is checked, and an untouched reminder must not count as changed.
        view.timelineItemViewData
        assertFalse(view.reminderDateChanged())
    }

    /** A custom timeline item answering from values, whose setters store into them. */
    private fun customItem(values: MutableMap<String, Any?>) = answering<TimelineItemCustomViewData> { name, args ->
        when {
            // A setter's name becomes the map key. For example, "setReminderDate" loses its prefix
            // to give "ReminderDate", then has its first letter lowered to give "reminderDate".
            name.startsWith("set") -> { values[name.removePrefix("set").replaceFirstChar { it.lowercase() }] = args[0]; null }
            // The name is fixed rather than stored, so it answers "Dinner" even if the view calls
            // setName.
            name == "name" -> "Dinner"
            else -> values[name]
        }
    }

    @Test
    fun cancellingTheReminderPickerKeepsTheChosenReminder() {
        val reminder = Date(4102444800000L)
        // A start time is set alongside the reminder, so the view has both values when it opens
        // the reminder picker.
        val values = mutableMapOf<String, Any?>("reminderDate" to reminder, "startTime" to Date(4102531200000L))
        val view = CustomTimelineItemEditView(context)
        view.update(customItem(values), null)

        // Opens the reminder picker. ShadowDialog.getLatestDialog then returns the dialog it
        // showed.
        view.onReminderDateClicked()
        ShadowDialog.getLatestDialog().cancel()
        // Cancel listeners are posted to the main looper, so they run only once it is idled.
        shadowOf(Looper.getMainLooper()).idle()
        view.timelineItemViewData
        // After a cancel, the stored reminder must still be the original value.
        assertEquals(reminder, values["reminderDate"])
    }

    @Test
    fun cancellingTheTimeAfterANewDayKeepsTheShownStart() {
        val start = Date(4102444800000L)
        val values = mutableMapOf<String, Any?>("startTime" to start)
        val view = CustomTimelineItemEditView(context)
        view.update(customItem(values), null)

        // Choosing a start goes through a date picker and then a time picker. Only the date step
        // is confirmed here.
        view.onStartDurationClicked()
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month argument is zero-based, so 0 is January. The chosen day is different from the
        // shown start.
        datePicker.updateDate(2100, 0, 20)
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).cancel()
        // Idling runs the time picker's cancel handling. The test expects the day already
        // confirmed not to be applied on its own.
        shadowOf(Looper.getMainLooper()).idle()
        view.timelineItemViewData
        assertEquals(start, values["startTime"])
    }

    @Test
    fun representativeWithAnEmptyLastNameHasTheFirstInitial() {
        // Gives a lowercase first name and an empty last name.
        val representative = RepresentativeImpl().apply { setFirstName("marie"); setLastName("") }
        // Expects only the first name's letter, upper-cased, and nothing added for the empty last
        // name.
        assertEquals("M", RepresentativeViewDataImpl(representative, "").initials())
    }

    @Test
    fun customTimelineItemScreenBindsItsRootById() {
        // get() without setup returns the activity without running its lifecycle, so root comes
        // only from the binding below.
        val activity = Robolectric.buildActivity(CustomTimelineItemActivity::class.java).get()
        val source = LayoutInflater.from(context).inflate(R.layout.activity_custom_timeline_item, null)
        // The binding looks up views in the inflated source and assigns them to the activity's
        // fields; the binding object itself is not kept.
        CustomTimelineItemActivity_ViewBinding(activity, source)
        assertEquals(R.id.root, activity.root.id)
    }

    @Test
    fun smoothScrollToAnEarlierItemScrollsUp() {
        var scroller: RecyclerView.SmoothScroller? = null
        val list = RecyclerView(context)
        list.layoutManager = object : SmoothScrollLinearLayoutManager(context, 0) {
            // Stores the scroller instead of starting it, so its direction can be asked directly.
            override fun startSmoothScroll(smoothScroller: RecyclerView.SmoothScroller) {
                scroller = smoothScroller
            }
        }
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // With 100 rows of 50 px in a 400 px tall list, about 8 rows fit, so item 10 is well
            // outside the view.
            override fun getItemCount() = 100
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        // Requested before measure and layout, so the first layout starts at item 60.
        list.scrollToPosition(60)
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 400)

        list.smoothScrollToPosition(10)
        // Target 10 lies before the first laid-out item, 60, so the vector's y is expected to be
        // -1, toward lower positions.
        assertEquals(-1f, scroller!!.computeScrollVectorForPosition(10)!!.y)
    }
}
