// Stand-in for the ad/content SDK internal KsPriceView (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/** Shows "¥price" and, struck through, "¥originPrice". */
public class KsPriceView extends TextView {
    private final Config config = new Config();

    public KsPriceView(Context context) {
        super(context);
    }

    public KsPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Config getConfig() {
        return config;
    }

    /** The origin price shows only when asked for and different from the price. */
    public void setPrice(String price, String originPrice, boolean showOrigin) {
        SpannableStringBuilder text = new SpannableStringBuilder("¥" + (price == null ? "" : price));
        if (config.priceTextSize > 0) {
            text.setSpan(new AbsoluteSizeSpan(config.priceTextSize), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (showOrigin && !TextUtils.isEmpty(originPrice) && !originPrice.equals(price)) {
            int start = text.length() + 1;
            text.append(" ¥").append(originPrice);
            text.setSpan(new StrikethroughSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(config.originPriceColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (config.originPriceTextSize > 0) {
                text.setSpan(new AbsoluteSizeSpan(config.originPriceTextSize), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }

    public void showPrice(String price, String originPrice, boolean showOrigin) {
        setPrice(price, originPrice, showOrigin);
    }

    public void showPrice(String price, String originPrice) {
        setPrice(price, originPrice, true);
    }

    public static class Config {
        int priceTextSize;
        int originPriceTextSize;
        int originPriceUnitTextSize;
        int originPriceColor = Color.GRAY;

        public Config setPriceTextSize(int size) {
            priceTextSize = size;
            return this;
        }

        public Config setOriginPriceTextSize(int size) {
            originPriceTextSize = size;
            return this;
        }

        public Config setOriginPriceUnitTextSize(int size) {
            originPriceUnitTextSize = size;
            return this;
        }

        public Config setOriginPriceColor(int color) {
            originPriceColor = color;
            return this;
        }

        public Config setOriginPriceTextColor(int color) {
            return setOriginPriceColor(color);
        }
    }
}
