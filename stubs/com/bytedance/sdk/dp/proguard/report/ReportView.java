// Stand-in for the content SDK's report page view contract.
package com.bytedance.sdk.dp.proguard.report;

import com.bytedance.sdk.dp.host.core.base.BaseView;

public interface ReportView extends BaseView {
}
