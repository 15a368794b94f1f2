// Stand-in for the content SDK's report page presenter.
package com.bytedance.sdk.dp.proguard.report;

import com.bytedance.sdk.dp.host.core.base.BaseContract;

public class ReportPresenter implements BaseContract.Presenter {
}
