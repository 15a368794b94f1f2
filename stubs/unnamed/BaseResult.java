// Stand-in for the Alipay security SDK's base result of a report call (ReportResult extends it).
package unnamed;

public class BaseResult {
    public boolean success;
    public String errorCode;
}
