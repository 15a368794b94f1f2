// Stand-in for the ad/content SDK internal KsConvertButton (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

/** The ad's call-to-action button: shows the ad's action text. */
public class KsConvertButton extends KSCornerButton {
    public KsConvertButton(Context context) {
        super(context);
    }

    public KsConvertButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(String text, AdTemplate template) {
        setText(text != null ? text : AdInfoHelper.getActionText(AdTemplateHelper.getAdInfo(template)));
    }
}
