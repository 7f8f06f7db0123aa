/*
 * Plays one DRM-protected video full screen and keeps a play log of what happens during playback.
 * onCreate reads the stream and license URLs from the intent and builds the player with a Widevine
 * session manager. It then wires the on-screen controls, a headphone check, a PA-pause hook and a
 * subtitle/audio language panel. Every playback, lifecycle and user event passes through the
 * shared currentReport: endEvent closes and logs the open event, a new report is assigned, and
 * instantEvent logs a one-off event at once. hasEnded lets only one ended report be logged per
 * session, and userPlaying keeps the user's play or pause choice so dialogs and resumes can
 * restore it.
 */
package com.welroria.blueboxife.contenthandler

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.welroria.blueboxife.BBBaseActivity
import com.welroria.blueboxife.R
import com.welroria.blueboxife.util.BBAudioPlugReceiver
import com.welroria.blueboxife.util.BBExitActivity
import com.welroria.blueboxife.util.BBOptions
import com.welroria.blueboxife.util.BBSubDubSelector
import com.welroria.blueboxife.util.BBVideoOptions
import com.welroria.blueboxife.util.DrmEventListener
import com.welroria.blueboxife.util.SubsDubsInterface
import com.welroria.blueboxife.util.bb_exoplayer.DefaultRenderersFactory
import com.welroria.blueboxife.util.bb_exoplayer.ExoPlaybackException
import com.welroria.blueboxife.util.bb_exoplayer.ExoPlayer
import com.welroria.blueboxife.util.bb_exoplayer.ExoPlayerFactory
import com.welroria.blueboxife.util.bb_exoplayer.ExtractorMediaSource
import com.welroria.blueboxife.util.bb_exoplayer.Player
import com.welroria.blueboxife.util.bb_exoplayer.TrackGroupArray
import com.welroria.blueboxife.util.bb_exoplayer.dash.DashMediaSource
import com.welroria.blueboxife.util.bb_exoplayer.dash.DefaultDashChunkSource
import com.welroria.blueboxife.util.bb_exoplayer.extractor.DefaultExtractorsFactory
import com.welroria.blueboxife.util.bb_exoplayer.trackselection.TrackSelectionArray
import com.welroria.blueboxife.util.bb_exoplayer.ui.PlayerView
import com.welroria.blueboxife.util.bb_exoplayer.upstream.DefaultDataSourceFactory
import com.welroria.blueboxife.util.bb_exoplayer.upstream.DefaultHttpDataSourceFactory
import com.welroria.blueboxife.util.bb_exoplayer.util.Util
import com.welroria.blueboxife.util.exoplayeroverride.DefaultDrmSessionManager
import com.welroria.blueboxife.util.exoplayeroverride.HttpMediaDrmCallback
import com.welroria.blueboxife.util.playlog.BBPlaylogManager
import com.welroria.blueboxife.util.playlog.BBReport
import com.welroria.blueboxife.util.playlog.BBReportTypes
import com.welroria.blueboxife.util.returnTimeString

import java.util.Locale
import java.util.logging.Logger

/**
 * Activity that hosts the player view and also acts as the language-selection callback target for
 * BBSubDubSelector.
 */
class BBVideoActivity: BBBaseActivity(), SubsDubsInterface {

	private lateinit var audioDialog: LinearLayout
	/**
	 * Set only when headphone checking is on, in setupAudioPlugReceiver.
	 */
	private var audioManager: AudioManager? = null
	/**
	 * Registered in setupAudioPlugReceiver, unregistered and nulled in onStop, and registered
	 * again in onResume.
	 */
	private var audioPlugReceiver: BBAudioPlugReceiver? = null
	lateinit var btnCancel: Button
	/**
	 * Period index at the last language refresh, compared in onTracksChanged to spot a new period.
	 */
	var currentKnownPeriod: Int = 0
	/**
	 * The open play-log event; null after it has been logged by endEvent or instantEvent.
	 */
	var currentReport: BBReport.BaseReport? = null
	/**
	 * Once true, no further ended report is created, and onPause no longer logs background events.
	 */
	var hasEnded = false
	private var papause: BBPaPause? = null
	/**
	 * False until the first track change, so the languages are always refreshed once even while
	 * still in period 0.
	 */
	var periodSubDubRefreshed: Boolean = false

	/**
	 * Never assigned in UAT builds, so it must only be reached behind a BBOptions.isUat check, as
	 * endEvent and instantEvent do.
	 */
	lateinit var playLogManager: BBPlaylogManager
	private lateinit var softBackButton: ImageButton
	private lateinit var subsDubsSelector: BBSubDubSelector
	/**
	 * Lets onResume skip its resume work for the onResume that follows onCreate.
	 */
	var firstRun = true
	/**
	 * The user's last play or pause choice; turnOffHeadPhoneDialog and onResume apply it instead
	 * of forcing playback.
	 */
	var userPlaying = true
	/**
	 * Both language lists are rebuilt from scratch on each refreshSubsDubs call.
	 */
	var audioLanguageArray: ArrayList<String> = arrayListOf()
	var subtitleLanguageArray: ArrayList<String> = arrayListOf()

	private var videoUrl: String = ""
	private var licenseUrl: String = ""

	companion object {
		/**
		 * One logger for the activity, used to record player errors.
		 */
		val LOG = Logger.getLogger(this::class.java.name)!!
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Extras are read only on a fresh start; VideoURL must be present or the non-null
		// assertion throws, while LicenseURL falls back to empty.
		if(savedInstanceState == null) {
			if (intent.extras != null) {
				videoUrl = intent.extras!!.getString("VideoURL")!!
				licenseUrl = intent.extras!!.getString("LicenseURL") ?: ""

				// Applies the Lang extra as the resource locale before the layout is inflated, so
				// the layout's strings use that language.
				resources.configuration.setLocale(intent.extras!!["Lang"] as Locale?)
				resources.updateConfiguration(resources.configuration, resources.displayMetrics)
			}
		}else{
			savedInstanceState.getSerializable("android.intent.extra.alarm.MESSAGE")
		}

		if(!BBOptions.isUat) {
			// Setup the Playlog Manager if it isn't UAT
			playLogManager = BBPlaylogManager(this)
		}

		// Must come before every findViewById below, including those inside setupVideoPlayer and
		// createHeadPhoneDialog.
		setContentView(R.layout.bb_activity_video)

		//prevents screenshots from being taken
		this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

		// Rotation swaps the screen at once instead of animating between orientations.
		this.window.attributes.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_JUMPCUT

		showSpinner()

		//Should Hide the system UI
		setDecoration()

		//Start playing the video
		setupVideoPlayer()

		//initialize headphone dialog
		createHeadPhoneDialog()

		// createHeadPhoneDialog must already have run, because both branches use the lateinit
		// audioDialog.
		if(BBOptions.headphoneCheck) {
			//Setup the audioPlugReceiver if headphones are required
			setupAudioPlugReceiver()
		} else {
			turnOffHeadPhoneDialog()
		}

		// setupVideoPlayer has already attached the player to this view, so BBPaPause gets the
		// live player.
		val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
		val exoplayer = exoplayerview.player

		papause = BBPaPause(exoplayer, object: BBPaPause.OnPaPauseChange{
			override fun onPlay() {
				runOnUiThread {
					userPlay()
					val paPauseBlocker = findViewById<LinearLayout>(R.id.paPauseBlocker)
					paPauseBlocker.visibility = View.GONE
				}
			}

			// Closes the open event and opens a PA pause event, which the next endEvent logs with
			// its end time; the blocker view covers the screen while paused.
			override fun onPause() {
				endEvent()
				currentReport = BBReport.PaPauseReport(returnTimeString(), returnTimeString(),"PA Pause")
				runOnUiThread{
					userPause()
					val paPauseBlocker = findViewById<LinearLayout>(R.id.paPauseBlocker)
					paPauseBlocker.visibility = View.VISIBLE
				}
			}

		})

		papause?.connect()

		//Bind the subs dubs selection
		val targetView = findViewById<ConstraintLayout>(R.id.videoSettingsPanel)
		subsDubsSelector = BBSubDubSelector(this, targetView)

		//Bind the subs dubs back button
		val subsDubsBackButton = findViewById<ImageButton>(R.id.bbSubsDubsBack)

		subsDubsBackButton.setOnClickListener {
			hideSubsDubs()
		}

		//soft button
		softBackButton = findViewById(R.id.btn_videoback)

		// The soft back button runs the same path as the hardware back key.
		if(!BBOptions.isVideoBackSoftbutton){
			//hide soft back button
			softBackButton.visibility = View.GONE
		}

		softBackButton.setOnClickListener {
			this.onBackPressed()
		}
	}

	/**
	 * Nudges the playhead with two seeks. At 10000 ms the first seek targets 9500, and the second
	 * targets the then-current position plus 1000, which is 10500 if the first seek is already
	 * reflected.
	 */
	private fun forceVideoFix(exoPlayer: ExoPlayer){
		//move the player backwards

		var newposition = exoPlayer.currentPosition - 500

		exoPlayer.seekTo(newposition)

		//now fast forward past the original spot with another seek

		newposition = exoPlayer.currentPosition + 1000

		exoPlayer.seekTo(newposition)
	}

	private fun setupVideoPlayer(){

		// Widevine session whose licence requests go to licenseUrl over HTTP with the library's
		// user agent.
		val drmSessionManager = DefaultDrmSessionManager.newWidevineInstance(
				HttpMediaDrmCallback(licenseUrl, true, DefaultHttpDataSourceFactory(Util.getUserAgent(applicationContext, "bbcontenthandlerlib"))),
				null)

		drmSessionManager.addListener(Handler(), object: DrmEventListener {
			override fun onDrmSessionManagerError(e: Exception?) {

				e?.printStackTrace()

				// On a device that is not provisioned, the error is only flagged in BBOptions; on
				// a provisioned device a long toast shows the DRM error text.
				if(!BBOptions.deviceProvisioned) {
					BBOptions.displayProvisionContentError = true
				}else{
					val text = getString(R.string.bb_drm_error_001)
					val duration = Toast.LENGTH_LONG

					val toast = Toast.makeText(this@BBVideoActivity, text, duration)
					toast.show()
					toast.show()
				}
			}

		})

		// The track selector is the shared one in BBVideoOptions, so language changes made there
		// apply to this player.
		val exoPlayer = ExoPlayerFactory.newSimpleInstance(
				DefaultRenderersFactory(this, 0),
				BBVideoOptions.trackSelector,
				drmSessionManager)

		//loading playreport by default
		currentReport = BBReport.PlayReport(returnTimeString(), returnTimeString(),"-1")
		//start
		exoPlayer.addListener(object: Player.DefaultEventListener() {

			// Each completed seek closes the open event and logs a seeking event at once, which
			// leaves currentReport null until the next assignment.
			override fun onSeekProcessed() {
				super.onSeekProcessed()
				endEvent()
				currentReport = BBReport.SeekingReport(returnTimeString(), returnTimeString())
				instantEvent()
			}

			override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {

				super.onTracksChanged(trackGroups, trackSelections)

				//past the first period, seek back and forth to force the tracks to load
				if(exoPlayer.currentPeriodIndex > 0){
					forceVideoFix(exoPlayer)
				}

				//we need to refresh the subs dubs when a new period is started
				if(currentKnownPeriod != exoPlayer.currentPeriodIndex || !periodSubDubRefreshed) {
					periodSubDubRefreshed = true
					currentKnownPeriod = exoPlayer.currentPeriodIndex
					//refresh the subs and dubs
					refreshSubsDubs()
				}
			}

			// Logs the error at once, then leaves an ended report open. onBackPressed's endEvent
			// logs it with an end time, and because hasEnded is now set, no "User Ended" report is
			// added.
			override fun onPlayerError(error: ExoPlaybackException?) {
				endEvent()
				currentReport = BBReport.ErrorReport(returnTimeString(), error?.cause?.message.toString())
				instantEvent()

				if(!hasEnded) {
					hasEnded = true
					currentReport = BBReport.EndedReport(returnTimeString(), "Ended due to error")
				}
				LOG.severe(error?.cause?.message)
				onBackPressed()
			}

			override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
				// On reaching the end, the ended report is logged at once and the activity leaves
				// through onBackPressed; there endEvent finds nothing open and hasEnded blocks a
				// second ended report.
				if(playbackState == Player.STATE_ENDED){
					endEvent()
					if(!hasEnded) {
						currentReport = BBReport.EndedReport(returnTimeString(), "Item Reached End")
						hasEnded = true
						instantEvent()
					}

					onBackPressed()
				} else if(playbackState == Player.STATE_READY) {
					hideSpinner()
				}
			}

		})

		val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
		exoplayerview.player = exoPlayer
		// Playback starts as soon as the media is prepared.
		userPlay()

		val play = findViewById<ImageButton>(R.id.bb_standard_exo_play)
		play.setOnClickListener {
			it.visibility = View.GONE
			val pause = findViewById<ImageButton>(R.id.bb_standard_exo_pause)
			pause.visibility = View.VISIBLE
			userPlay()

			// Only opens a new play event when the open event is not already a play event, so
			// repeated taps do not split it.
			if(currentReport?.type != BBReportTypes.PLAY){
				endEvent()
				currentReport = BBReport.PlayReport(returnTimeString(), returnTimeString(),"-1")
			}
		}

		val pause = findViewById<ImageButton>(R.id.bb_standard_exo_pause)
		pause.setOnClickListener {
			it.visibility = View.GONE
			val play = findViewById<ImageButton>(R.id.bb_standard_exo_play)
			play.visibility = View.VISIBLE
			userPause()

			// Same rule as play: a pause event is opened only if one is not already open.
			if(currentReport?.type != BBReportTypes.PAUSE){
				endEvent()
				currentReport = BBReport.PauseReport(returnTimeString(), returnTimeString(), "User Paused")
			}
		}

		//Handle exoplayer view here:
		if (BBSettings.Companion.VideoPlayerSettings.playerLayout == PlayerLayout.EXOPLAYER){
				//show player controller
			val playerView = findViewById<PlayerView>(R.id.exoplayerView)
				playerView.useController = true

		}else if(BBSettings.Companion.VideoPlayerSettings.playerLayout == PlayerLayout.STANDARD){
				//hide player controller
			val playerView = findViewById<PlayerView>(R.id.exoplayerView)
				playerView.useController = false
		}else if (BBSettings.Companion.VideoPlayerSettings.playerLayout == PlayerLayout.ALTERNATE){
				//hide player controller
			val playerView = findViewById<PlayerView>(R.id.exoplayerView)
				playerView.useController = false
		}

		val subsdubsbutton = findViewById<ImageButton>(R.id.btn_subsdubs)
		subsdubsbutton.setOnClickListener {
			showSubsDubs()
		}

		// Tapping anywhere on the settings panel closes it, as the back button inside it does.
		val dismissLayout = findViewById<ConstraintLayout>(R.id.videoSettingsPanel)
		dismissLayout.setOnClickListener {
			hideSubsDubs()
		}

		// Runs last, so the listeners and view binding are in place before the player is prepared.
		handleVideoURL(exoPlayer, videoUrl)
	}


	private fun showSubsDubs(){
		val subsdubs = findViewById<ConstraintLayout>(R.id.videoSettingsPanel)
		subsdubs.visibility = View.VISIBLE
	}

	/**
	 * Sorts the current track groups into audio and subtitle languages by the container MIME type
	 * of each group's first format, then passes both lists to the selector.
	 */
	private fun refreshSubsDubs(){
		audioLanguageArray = arrayListOf()
		subtitleLanguageArray = arrayListOf()

		val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
		val exoplayer = exoplayerview.player

		for (i in 0 until exoplayer.currentTrackGroups.length){
			val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
			val exoplayer = exoplayerview.player

			if(exoplayer.currentTrackGroups[i].getFormat(0).containerMimeType.toString().contains("audio")){
				val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
				val exoplayer = exoplayerview.player

				val trackname = exoplayer.currentTrackGroups[i].getFormat(0).language
				// Tracks without a language tag are left out of the lists.
				trackname?.let { audioLanguageArray.add(it) }

				//If no preferred audio language is set, set it to this audio track
				if(BBVideoOptions.trackSelector.parameters.preferredAudioLanguage == null){
					val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
					val exoplayer = exoplayerview.player

					val langabbv = exoplayer.currentTrackGroups[i].getFormat(0).language

					langabbv?.let {
						BBVideoOptions.updateAudioLanguage(it)
					}
				}
			}else if(exoplayer.currentTrackGroups[i].getFormat(0).containerMimeType.toString().contains("text")) {
				val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
				val exoplayer = exoplayerview.player

				val trackname = exoplayer.currentTrackGroups[i].getFormat(0).language
				trackname?.let { subtitleLanguageArray.add(it) }

				val exoplayerview1 = findViewById<PlayerView>(R.id.exoplayerView)
				val exoplayer1 = exoplayerview1.player

				val langabbv = exoplayer1.currentTrackGroups[i].getFormat(0).language
			}
		}

		subsDubsSelector.setupAudioSelection(audioLanguageArray)
		subsDubsSelector.setupSubSelection(subtitleLanguageArray)
	}

	private fun hideSubsDubs(){
		val subsdubs = findViewById<ConstraintLayout>(R.id.videoSettingsPanel)
		subsdubs.visibility = View.GONE
	}

	private fun handleVideoURL(exoPlayer: ExoPlayer, url: String){
		val userAgent = Util.getUserAgent(applicationContext,"bbcontenthandlerlib")

		val defaultBandwidthMeter = BBVideoOptions.bandwidthMeter

		val dataSourceFactory = DefaultDataSourceFactory(applicationContext, userAgent, defaultBandwidthMeter)

		if(url.contains("mpd")) {
			val mpdUrl = Uri.parse(url)

			val dashChunkSourceFactory = DefaultDashChunkSource.Factory(dataSourceFactory)
			val mediaSource = DashMediaSource(mpdUrl, dataSourceFactory, dashChunkSourceFactory, null, null)

			exoPlayer.prepare(mediaSource)
		}else {
			exoPlayer.prepare(ExtractorMediaSource(
					Uri.parse(url), dataSourceFactory, DefaultExtractorsFactory(), null, null, null
			))
		}
	}

	/**
	 * Immersive sticky mode hides the status and navigation bars and lets them reappear only
	 * briefly after a swipe; onResume applies it again after the app returns.
	 */
	private fun setDecoration(){
		runOnUiThread(Runnable {
			try{
				val decorView = window.decorView

				//setting hide system bar flag
				decorView.systemUiVisibility = View.GONE

				//setting fullscreen flag
				decorView.systemUiVisibility =
						 View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
								 View.SYSTEM_UI_FLAG_FULLSCREEN or
								 View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
								 View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
								 View.SYSTEM_UI_FLAG_LOW_PROFILE or
								 View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

				//setting fullscreen flag
				window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN)
			}catch(e: Exception){
				e.printStackTrace()
			}
		})
	}

	//setup the audio plug receiver
	private fun setupAudioPlugReceiver(){
		audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
		// Unplugging closes the open event, opens a "Headphones Removed" pause event and shows the
		// dialog; plugging in hides the dialog again.
		audioPlugReceiver = BBAudioPlugReceiver{isPlugged ->
			if(isPlugged){
				turnOffHeadPhoneDialog()
			} else {
				endEvent()
				currentReport = BBReport.PauseReport(returnTimeString(), returnTimeString(),"Headphones Removed")
				turnOnHeadPhoneDialog()
			}
		}
		val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
		registerReceiver(audioPlugReceiver, filter)

		if(audioManager != null) {
			//pause if no wired headset is plugged in
			if(!audioManager!!.isWiredHeadsetOn) {
				userPause()
			}
		}
	}

	//initialize the headphone dialog to prompt user for headphones
	private fun createHeadPhoneDialog(){
		audioDialog = findViewById(R.id.headphoneDialog)
		btnCancel = findViewById(R.id.btnCancel)

		// Cancelling ends the session with a logged ended report and finishes the activity
		// directly, without the external-exit path in onBackPressed.
		btnCancel.setOnClickListener {
			if(!hasEnded) {
				hasEnded = true
				currentReport = BBReport.EndedReport(returnTimeString(), "Returned to home from headphone dialog");
				instantEvent()
			}
			this.finish()
		}
	}

	//turn on the headphone dialog
	private fun turnOnHeadPhoneDialog(){
		runOnUiThread {
			audioDialog.visibility = View.VISIBLE
			val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
			val exoplayer = exoplayerview.player
			// Pauses the player without changing userPlaying, so the user's choice can be restored
			// later.
			exoplayer.playWhenReady = false
		}
	}

	//turn off the headphone dialog
	private fun turnOffHeadPhoneDialog(){
		runOnUiThread{
			audioDialog.visibility = View.GONE
			audioDialog.visibility = View.GONE
			val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
			val exoplayer = exoplayerview.player
			// Restores the user's last choice rather than always resuming.
			exoplayer.playWhenReady = userPlaying
		}
	}

	override fun onStop() {
		endEvent()
		// Unregisters only under the same option that registered the receiver; a failed unregister
		// is ignored.
		if(BBOptions.headphoneCheck) {
			try {
				unregisterReceiver(audioPlugReceiver)
			} catch (ex: Exception) {
			}
			audioPlugReceiver = null
		}

		super.onStop()
	}

	override fun onDestroy() {

		// Closes any open event before the PA pause hook and the player are shut down.
		endEvent()

		//Clean up the Pa Pauser
		papause?.let {
			it.cleanUp()
		}

		try{
			val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
			val exoplayer = exoplayerview.player
			exoplayer.stop()
		}catch(e: Exception){
			e.printStackTrace()
		}

		super.onDestroy()
	}

	/**
	 * Logs a single "User Ended" report unless an ending was already recorded, pauses, then either
	 * exits the whole app when launched externally or returns to the previous screen.
	 */
	override fun onBackPressed() {
		endEvent()
		if(!hasEnded) {
			hasEnded = true
			currentReport = BBReport.EndedReport(returnTimeString(), "User Ended")
			instantEvent()
		}
		userPause()
		if(BBOptions.launchedExternally){
			//exit the application when launched externally
			BBExitActivity.ExitActivity.exitApplication(this)
		}else{
			super.onBackPressed()
		}
	}

	/**
	 * Stamps the end time on the open event, logs it to the current play-log file and clears it;
	 * nothing happens when no event is open or in UAT.
	 */
	fun endEvent(){
		if(!BBOptions.isUat) {
			//report the current state
			if(currentReport != null) {
				currentReport!!.endTime = returnTimeString()

				playLogManager.addEvent(currentReport!!, BBOptions.playlogDetails.currentFilename)
				currentReport = null
			}
		}
	}

	/**
	 * Logs the current report without setting an end time. Callers must have just assigned
	 * currentReport, because the non-null assertion throws on null.
	 */
	fun instantEvent(){
		if(!BBOptions.isUat) {
			playLogManager.addEvent(currentReport!!, BBOptions.playlogDetails.currentFilename)
			currentReport = null
		}
	}

	override fun onPause() {
		super.onPause()

		// After an ending, going to the background is neither paused nor logged again.
		if(!hasEnded) {
			//pause video
			val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
			val exoplayer = exoplayerview.player
			exoplayer.playWhenReady = false

			endEvent()
			currentReport = BBReport.EnteredBackgroundReport(returnTimeString(), returnTimeString(),"User pressed home or power button")
			instantEvent()
		}
	}

	override fun onResume() {
		super.onResume()

		//If it is the first loop (we just opened the app), just pass
		if(firstRun){
			firstRun = false

		}else{
			//resume video if the user was playing
			val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
			val exoplayer = exoplayerview.player
			exoplayer.playWhenReady = userPlaying

			endEvent()
			currentReport = BBReport.ReturnedFromBackgroundReport(returnTimeString(), returnTimeString())
			instantEvent()

			// The receiver was unregistered in onStop, so it is registered again here, which also
			// pauses playback again if no headset is plugged in.
			if(BBOptions.headphoneCheck) {
				setupAudioPlugReceiver()
			} else {
				turnOffHeadPhoneDialog()
			}

			setDecoration()
		}
	}

	/**
	 * Records the choice first, then applies it to the player if both the view and the player
	 * exist.
	 */
	internal fun userPause(){
		userPlaying = false
		val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
		exoplayerview?.run {
			player?.let{
				it.playWhenReady = userPlaying
			}
		}
	}

	internal fun userPlay(){
		userPlaying = true
		val exoplayerview = findViewById<PlayerView>(R.id.exoplayerView)
		exoplayerview?.run {
			player?.let{
				it.playWhenReady = userPlaying
			}
		}
	}

	private fun hideSpinner(){
		val loadingspinner = findViewById<LinearLayout>(R.id.bbVideoLoadingSpinner)
		loadingspinner.visibility = View.GONE
	}
	private fun showSpinner(){
		val loadingspinner = findViewById<LinearLayout>(R.id.bbVideoLoadingSpinner)
		loadingspinner.visibility = View.VISIBLE
	}

	/**
	 * SubsDubsInterface implementation
	 */

	//set the new language
	override fun onSubtitleLanguageChanged(language: String) {
		BBVideoOptions.updateSubtitleLanguage(language)
	}

	override fun onAudioLanguageChanged(language: String) {
		BBVideoOptions.updateAudioLanguage(language)
	}

	/**
	 * Hides the languages button when the selector reports nothing to choose.
	 */
	override fun reportNoSelections() {
		val subsdubsbutton = findViewById<ImageButton>(R.id.btn_subsdubs)
		subsdubsbutton.visibility = View.GONE
	}

	override fun reportSelections() {
		val subsdubsbutton = findViewById<ImageButton>(R.id.btn_subsdubs)
		subsdubsbutton.visibility = View.VISIBLE
	}

}
