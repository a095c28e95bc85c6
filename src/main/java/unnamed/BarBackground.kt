package unnamed

/** A system bar's background colour; 0 is none. */
data class BarBackground(private var color: Int = 0) {
    fun setColor(color: Int) {
        this.color = color
    }

    /**
     * clear and reset both set the colour to 0, which means none.
     */
    fun clear() {
        color = 0
    }

    fun reset() {
        color = 0
    }

    fun update(other: BarBackground) {
        color = other.color
    }

    companion object {
        fun newInstance() = BarBackground()
    }
}
