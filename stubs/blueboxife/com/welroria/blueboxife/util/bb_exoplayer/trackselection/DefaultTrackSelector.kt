// Stand-in for the in-flight entertainment SDK's ExoPlayer fork (com.welroria.blueboxife.util.bb_exoplayer, not served;
// the ExoPlayer 2 API it copies): the track selector and its preferred languages.
package com.welroria.blueboxife.util.bb_exoplayer.trackselection

class DefaultTrackSelector(val adaptiveTrackSelectionFactory: AdaptiveTrackSelection.Factory) {
    data class Parameters(val preferredAudioLanguage: String? = null, val preferredTextLanguage: String? = null)

    class ParametersBuilder(private var parameters: Parameters) {
        fun setPreferredAudioLanguage(language: String?) = apply { parameters = parameters.copy(preferredAudioLanguage = language) }
        fun setPreferredTextLanguage(language: String?) = apply { parameters = parameters.copy(preferredTextLanguage = language) }
        fun build(): Parameters = parameters
    }

    var parameters = Parameters()
        private set

    fun buildUponParameters() = ParametersBuilder(parameters)

    fun setParameters(builder: ParametersBuilder) { parameters = builder.build() }
}
