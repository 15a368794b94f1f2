/*
 * Plain data holder for withdrawal request fields plus a map of extra string values; all fields
 * are public and start null.
 */
package unnamed;

import java.util.Map;

public class WithdrawParams {
    public String name;                     //姓名
    public String amount;                   //提现金额
    public String bankCard;            //银行卡号/支付宝账号
    public String phone;
    public String token;
    public String remark;
    public Map<String, String> extras;

}
