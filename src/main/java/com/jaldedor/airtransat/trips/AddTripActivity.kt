/*
 * Lets the user find a trip from a reservation number, first name, last name and departure date,
 * then opens the trip details screen or an error screen. Each text change and each picked date
 * calls refreshSearchButtonState, so the search button is enabled only when all three names are
 * non-empty and departureDate is set. A non-null deepLinkUri prefills the form from its query
 * parameters and can start the search right away. The picked date is kept in departureDate, and
 * that value, not the field's text, gates and feeds the search.
 */
package com.jaldedor.airtransat.trips

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.DatePicker
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.iid.FirebaseInstanceId
import com.dralanor.coffeeshop.util.textwatcher.TextWatcherAdapter
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.SCRATCHStringUtils
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.Henson
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.model.ErrorHelper
import com.jaldedor.airtransat.core.service.Error
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService
import com.jaldedor.airtransat.core.utils.JaldedorDateParser
import com.jaldedor.airtransat.extensions.showDatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

@ItchInjectable
class AddTripActivity : BaseActivity(), DatePickerDialog.OnDateSetListener {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.btn_search)
    lateinit var searchBtn: Button
    /**
     * Binds the same four fields as the single bindings below; it is used only to attach the text
     * watcher to each of them.
     */
    @BindViews(R.id.edt_reservation_no, R.id.edt_lastname, R.id.edt_firstname, R.id.edt_departure_date)
    lateinit var edts: List<TextInputEditText>
    @BindView(R.id.edt_reservation_no)
    lateinit var edtReservationNo: TextInputEditText
    @BindView(R.id.edt_firstname)
    lateinit var edtFirstname: TextInputEditText
    @BindView(R.id.edt_lastname)
    lateinit var edtLastname: TextInputEditText
    @BindView(R.id.edt_departure_date)
    lateinit var edtDepartureDate: TextInputEditText

    /**
     * Read by convertDeepLinkDateToReservationDate; as a lateinit it must be set before onCreate
     * reaches handleDeepLinkUri, or that access throws.
     */
    lateinit var dateFormatterService: DateFormatterService
    /**
     * Set only by onDateSet or from the deep link "d" parameter; null keeps the search button
     * disabled.
     */
    private var departureDate: Date? = null
    /**
     * When null, no fields are prefilled and onCreate does not search on its own.
     */
    var deepLinkUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setContentView(R.layout.activity_add_trip)
        AndroidScope.get().inject(this)
        setupActionBar()
        // Must run before handleDeepLinkUri: it forces the button to disabled, which would
        // otherwise undo the state computed from the prefilled fields.
        setupForm()
        handleDeepLinkUri(subscriptionManager)
        // A deep link searches immediately, with no tap on the search button, but only on first
        // creation and only when the filled form would enable the button.
        if (savedInstanceState == null && deepLinkUri != null && searchBtn.isEnabled) {
            searchTrip(subscriptionManager)
        }
    }

    private fun handleDeepLinkUri(subscriptionManager: SCRATCHSubscriptionManager) {
        deepLinkUri?.let {
            // getQueryParameter returns null for an absent parameter, so a link may fill only some
            // fields.
            edtReservationNo.setText(it.getQueryParameter("r"))
            edtFirstname.setText(it.getQueryParameter("f"))
            edtLastname.setText(it.getQueryParameter("l"))
            val deepLinkDate = it.getQueryParameter("d")
            edtDepartureDate.setText(deepLinkDate)
            // The field shows the raw "d" text, but the button depends on this parsed value; if
            // conversion gives null, the date shows and the button stays disabled.
            departureDate = convertDeepLinkDateToReservationDate(deepLinkDate)
            // The watchers fired during each setText, but the date watcher fired before
            // departureDate was assigned, so one final refresh is needed here.
            refreshSearchButtonState()
        }
    }

    private fun convertDeepLinkDateToReservationDate(deepLinkRawDate: String?): Date? {
        // Returns null without calling the formatter when the link has no "d" parameter.
        return deepLinkRawDate?.let { dateFormatterService.convertToDate(
            deepLinkRawDate,
            "yyyy-MM-dd"
        ) }
    }

    private fun setupForm() {
        // Not focusable, so no keyboard opens; a tap goes to onDepartureDateClicked and the picker
        // instead.
        edtDepartureDate.isFocusable = false
        edtDepartureDate.isClickable = true
        // Starts disabled and dimmed to 0.4 alpha, the same look refreshSearchButtonState gives a
        // disabled button.
        searchBtn.isEnabled = false
        searchBtn.alpha = 0.4f
        for (edt in edts) {
            edt.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    refreshSearchButtonState()
                }
            })
        }
    }

    @OnClick(R.id.edt_departure_date)
    fun onDepartureDateClicked() {
        // The picker opens on the date already chosen, or on the current date when none is set.
        val today = Calendar.getInstance()
        departureDate?.let {
            today.time = it
        }
        today.showDatePickerDialog(this, this)
    }

    private fun setupActionBar() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(R.string.add_trip)
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setIcon(null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun refreshSearchButtonState() {
        // Names are checked as text, while the date is checked only through departureDate.
        val enable = SCRATCHStringUtils.isNotEmpty(edtReservationNo.text.toString()) &&
                SCRATCHStringUtils.isNotEmpty(edtLastname.text.toString()) &&
                SCRATCHStringUtils.isNotEmpty(edtFirstname.text.toString()) &&
                departureDate != null
        searchBtn.isEnabled = enable
        searchBtn.alpha = if (enable) 1f else 0.4f
    }

    @OnClick(R.id.btn_search)
    fun onSearchClicked() {
        // Uses the activity-lifetime subscription manager, whereas the deep-link path uses the one
        // onCreate received.
        searchTrip(onCreateToOnDestroySubscriptionManager)
    }

    private fun searchTrip(subscriptionManager: SCRATCHSubscriptionManager) {
        val reservationNumber = edtReservationNo.text.toString()
        val firstName = edtFirstname.text.toString()
        val lastName = edtLastname.text.toString()
        val instanceId = FirebaseInstanceId.getInstance()
        // Without a Firebase instance token, a Google Play services error dialog is shown and the
        // search stops before the loading state starts.
        if (instanceId.token == null) {
            GoogleApiAvailability.getInstance()
                .showErrorDialogFragment(this, 2, 0)
            return
        }
        showLoading()
        // departureDate is non-null on both callers' paths, since each runs only when the button
        // is enabled.
        val date = JaldedorDateParser.toDateString(departureDate)

        subscribeOnce(subscriptionManager, tripsController.searchTrip(reservationNumber, firstName, lastName, date)) { token, result ->
            stopLoading()
            if (result.success()) {
                // On success, opens trip details with the found trip, flagged as a confirmation.
                startActivity(
                    Henson.with(this)
                        .gotoTripDetailsActivity()
                        .tripViewData(result.successValue())
                        .isConfirmation(true)
                        .build()
                )
            } else {
                var errorMessage: String
                val error = ErrorHelper.getError(result.errorValue())
                // A trip that isn't found gets its own message
                if (error === Error.NOT_FOUND) {
                    errorMessage = getString(R.string.trip_not_found_error)
                } else {
                    // Any other error takes its message from ErrorHelper, with
                    // add_trip_confirmation_error passed along.
                    errorMessage = ErrorHelper.getErrorMessage(this, result.errorValue(), getString(R.string.add_trip_confirmation_error))
                }
                startActivity(
                    Henson.with(this)
                        .gotoTripErrorActivity()
                        .errorMessage(errorMessage)
                        .build()
                )
            }
        }
    }

    override fun onDateSet(v: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based like GregorianCalendar's, so month passes through
        // unchanged; the time of day is midnight.
        val cal = GregorianCalendar(year, month, dayOfMonth)
        departureDate = cal.time
        // Uses the same yyyy-MM-dd pattern the deep link date is parsed with.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateString = sdf.format(cal.time)
        edtDepartureDate.setText(dateString)

        refreshSearchButtonState()
    }
}
