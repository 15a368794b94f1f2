package unnamed;

/**
 * 广告监听回调
 */
public interface AdCallback2 {
    /**
     * 广告展示回调
     */
    public void onAdShow();

    /**
     * 广告调用错误回调
     */
    public void onAdError(String msg);

    /**
     * 广告关闭回调
     */
    public void onAdClosed();
}
