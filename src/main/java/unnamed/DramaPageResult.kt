package unnamed

/** One page of the drama grid: whether it loaded, whether it replaces the list, and its items. */
data class DramaPageResult<T>(
    val success: Boolean,
    val refresh: Boolean,
    val empty: Boolean = false,
    val items: List<T> = emptyList()
)
