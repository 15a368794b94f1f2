/*
 * Inflates the reward order card layout into a plain FrameLayout and wraps it in a RewardOrderCard
 * whose callback records which handler ran. The test then clicks the buy button, the icon and the
 * text area in turn. It checks that the card's root is the inflated child, that the buy button
 * shows its label text, and that the clicks reached onBuyClick, onIconClick and onTextAreaClick in
 * that order.
 */
package com.kwad.components.ad.reward.card;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.kwad.sdk.layout.ViewInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardOrderCardTest {

    @Test
    public void clicksOnBuyIconAndTextReachTheirCallbacksThroughTheAspect() {
        Context context = RuntimeEnvironment.getApplication(); // as start-up sets it: the click sound (VoiceAspect) reads it
        FrameLayout container = new FrameLayout(context);
        // Passing true attaches the inflated layout to the container as its first child, which is
        // the view getRootView is compared with below.
        ViewInflater.inflate(context, R.layout.ksad_reward_order_card, container, true);
        final List<String> clicks = new ArrayList<>();

        RewardOrderCard card = new RewardOrderCard(container, new RewardOrderCallback() {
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
        TextView buy = container.findViewById(R.id.ksad_reward_order_btn_buy);
        buy.performClick();
        container.findViewById(R.id.ksad_reward_order_icon).performClick();
        container.findViewById(R.id.ksad_reward_order_text_area).performClick();

        assertEquals(container.getChildAt(0), card.getRootView());
        assertEquals("去购买", buy.getText().toString());
        // The list keeps call order, so this fails if a click fires the wrong callback, fires one
        // twice or fires none.
        assertEquals(List.of("buy", "icon", "text"), clicks);
    }
}
