package unnamed;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Marked deprecated. startSelect returns nothing, and the chosen media arrive through
 * resultCallBack.
 */
@Deprecated
public interface OnSelectResultCallback {
    /**
     * 开始选择图片
     * @param context
     * @param isPreview
     * @param position
     * @param curLocalMedia 当前资源
     * @param resultCallBack 选完图片后返回数据回调
     */
    void startSelect(Context context, boolean isPreview, int position, LocalMedia curLocalMedia, OnResultCallbackListener<LocalMedia> resultCallBack);
}
