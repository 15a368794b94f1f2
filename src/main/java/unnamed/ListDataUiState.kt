package unnamed

import java.util.ArrayList

/**
 * UI状态，使用范型T表示要展示的列表子项数据的类型，也就是子项数据的实体类
 *
 *
 * @param isSuccess 接口是否请求成功
 * @param isRefresh 是否刷新状态
 * @param isFirstEmpty 无数据状态下第一次请求返回的状态
 * @param listData 列表实体类数据
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val isRefresh: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: List<T> = ArrayList()
)
