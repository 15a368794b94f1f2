/*
 * Exposes a shared ReportService that forwards log text and withdrawal reports to a ReportClient
 * built once by ReportClientFactory. report converts WithdrawParams to a request, and the client's
 * reply back to a ReportResult, through ReportConverter.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class DataReporter implements ReportService {

    public static ReportClient reportClient;
    public static ReportService instance;

    public static ReportService getInstance(Context context, String deviceInfo) {
        // A null context returns null even when an instance already exists.
        if (context == null) {
            return null;
        }
        // Only the first call with a context builds the client; later calls ignore context and
        // deviceInfo.
        if (instance == null) {
            reportClient = ReportClientFactory.create(context, deviceInfo);
            instance = new DataReporter();
            return instance;
        }
        return instance;
    }

    @Override
    public boolean logCollect(String text) throws JSONException {
        return reportClient.logCollect(text);
    }


    @Override
    public ReportResult report(WithdrawParams withdrawParams) throws InterruptedException {
        DataReportRequest dataReportRequest = ReportConverter.toRequest(withdrawParams);
        return ReportConverter.toResult(reportClient.sendReport(dataReportRequest));
    }

}
