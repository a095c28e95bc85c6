package unnamed

internal object EmptyMarker
