/*
 * Holds the fields of a server result and derives status from them, using the success flag and
 * errorCode it inherits from BaseResult.
 */
package unnamed;

public class ReportResult extends BaseResult {

    public String appKey;

    public String sign;

    public String token;

    public String timestamp;

    public String channel;
    public String extra = "";
    public String resultCode;
    public String resultMessage;
    public String userId;

    /**
     * Success with an empty appKey gives 2, and success with an appKey gives 1. On failure,
     * errorCode "APPKEY_ERROR" gives 3 and any other code gives 2.
     */
    public int getErrorType() {
        if (success) {
            if (StringUtils2.isEmpty(appKey)) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if ("APPKEY_ERROR".equals(errorCode)) {
                return 3;
            } else {// 其他
                return 2;
            }
        }
    }

    /**
     * Depends only on resultCode being "1", not on the inherited success flag.
     */
    public boolean isSuccess() {
        return "1".equals(resultCode);
    }

    public String getSafeChannel() {
        // A null channel is reported as "0".
        return channel == null ? "0" : channel;
    }

}
