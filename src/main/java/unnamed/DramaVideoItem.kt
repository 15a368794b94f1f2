package unnamed

import com.bytedance.sdk.dp.DPDrama

/** A cell of the drama grid: a drama (itemType 12) or an ad slot (11); type is its column (0/1). */
data class DramaVideoItem(val type: Int, val itemType: Int, val drama: DPDrama?)
