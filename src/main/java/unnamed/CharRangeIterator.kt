/*
 * Iterates chars from start toward end by step and finishes after returning the char whose code
 * equals end. End must therefore lie a whole number of steps from start.
 */
package unnamed

internal class CharRangeIterator(start: Char, end: Char, private val step: Int) : CharIterator() {
    private val finalElement = end.code

    private var hasNextValue = if (step > 0) start <= end else start >= end

    private var nextValue = if (hasNextValue) start.code else finalElement

    override fun hasNext(): Boolean = hasNextValue
    override fun nextChar(): Char {
        val value = nextValue
        if (value == finalElement) {
            if (!hasNextValue) throw NoSuchElementException() else hasNextValue = false
        } else {
            nextValue += step
        }
        return value.toChar()
    }
}
