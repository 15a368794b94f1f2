package unnamed

/** How many red packets fly to the balance for a reward: more for a bigger reward, 1 to 10. */
object RedPaperFlyCounter {
    /** [red] in yuan: one packet per cent. */
    @JvmStatic
    fun countOfRed(red: Double): Int = (red * 100).toInt().coerceIn(1, 10)

    /** [gold] in gold coins: one packet per 100. */
    @JvmStatic
    fun countOf(gold: Int): Int = (gold / 100).coerceIn(1, 10)
}
