package app.image

/** The image painter whose observed state `ObservedStateHandler` kind 1 reads: only whether it is `Changed`. */
class ImagePainter {
    sealed class ObservedState {
        object Changed : ObservedState()
    }
}
