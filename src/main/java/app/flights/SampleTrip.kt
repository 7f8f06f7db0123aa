package app.flights

import com.soywiz.klock.DateTimeTz

// Written: the first commit's FlightSearchRepository starts its sample trip at SampleTrip.initTripSampleMode(SampleMode.Random);
// nothing in the first commit holds them.
enum class SampleMode { Random }

object SampleTrip {
    /** The sample trip's start (SampleTripSource's startAction): now, in local time. */
    fun initTripSampleMode(sampleMode: SampleMode): DateTimeTz = DateTimeTz.nowLocal()
}
