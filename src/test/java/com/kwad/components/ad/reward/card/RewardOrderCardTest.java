package com.kwad.components.ad.reward.card;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwad.components.ad.widget.KsPriceView;
import com.kwad.components.core.widget.KSCornerImageView;
import com.kwad.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardOrderCardTest {

    private static View add(FrameLayout container, View view, int id) {
        view.setId(id);
        container.addView(view);
        return view;
    }

    @Test
    public void clicksOnBuyIconAndTextReachTheirCallbacksThroughTheAspect() {
        Context context = RuntimeEnvironment.getApplication(); // as start-up sets it: the click sound (VoiceAspect) reads it
        FrameLayout container = new FrameLayout(context);
        add(container, new LinearLayout(context), R.id.ksad_reward_order_root);
        View icon = add(container, new KSCornerImageView(context), R.id.ksad_reward_order_icon);
        add(container, new TextView(context), R.id.ksad_reward_order_title);
        add(container, new LinearLayout(context), R.id.ksad_reward_order_coupon_list);
        add(container, new KsPriceView(context), R.id.ksad_reward_order_price);
        TextView buy = (TextView) add(container, new TextView(context), R.id.ksad_reward_order_btn_buy);
        View textArea = add(container, new View(context), R.id.ksad_reward_order_text_area);
        add(container, new KSCornerImageView(context), R.id.ksad_reward_order_kwai_logo);
        final List<String> clicks = new ArrayList<>();

        new RewardOrderCard(container, new RewardOrderCallback() {
            @Override
            public void onBuyClick() {
                clicks.add("buy");
            }

            @Override
            public void onIconClick() {
                clicks.add("icon");
            }

            @Override
            public void onTextAreaClick() {
                clicks.add("text");
            }
        });
        buy.performClick();
        icon.performClick();
        textArea.performClick();

        assertEquals("去购买", buy.getText().toString());
        assertEquals(List.of("buy", "icon", "text"), clicks);
    }
}
