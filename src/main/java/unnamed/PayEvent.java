/*
 * An immutable holder that PayUtil.authorise fills from the result's auth_code, user_id and
 * alipay_open_id parameters. Any of them is null when absent.
 */
package unnamed;

/** An Alipay authorisation that succeeded: what the server needs to bind the account. */
public class PayEvent {
    private final String authCode;
    private final String userId;
    private final String openId;

    public PayEvent(String authCode, String userId, String openId) {
        this.authCode = authCode;
        this.userId = userId;
        this.openId = openId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getOpenId() {
        return openId;
    }
}
