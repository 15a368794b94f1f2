/*
 * Builds the header for custom Java crash reports: the base collector enriches the entity first,
 * then a Header made from the stored context goes through a fixed chain of calls and is attached
 * to the entity, which is returned.
 */
package unnamed;

import android.content.Context;

import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

@Deprecated
class CustomJavaCrashHeaderFiller extends CustomCrashCollectorBase {

    CustomJavaCrashHeaderFiller(Context context, CrashReportConfig config, CrashCallbackRegistry callbackRegistry) {
        super(CrashType.CUSTOM_JAVA, context, config, callbackRegistry);
    }

    @Override
    public com.apm.insight.entity.u14a2 enrichEntity(com.apm.insight.entity.u14a2 reportEntity) {
        super.enrichEntity(reportEntity);

        Header header = Header.ᒢ(context);
        Header.ݺ(header);
        Header.ݜ(header);
        header.ւ();
        header.ᖚ();
        header.ጯ();

        reportEntity.ݺ(header);
        return reportEntity;
    }
}
