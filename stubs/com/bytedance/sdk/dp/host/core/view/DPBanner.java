// Stand-in for the content SDK's paging banner (a ViewPager of items).
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class DPBanner extends FrameLayout {
    private final ViewPager pager;
    private final List<Item> items = new ArrayList<>();
    private ItemFactory factory;

    public DPBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface Item {
    }

    public interface ItemFactory {
        View createView(ViewGroup parent, int position, Item item);
    }

    public void setItemFactory(ItemFactory factory) {
        this.factory = factory;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public void setDataList(List<? extends Item> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = factory.createView(container, position, items.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public int getRealCount() {
        return items.size();
    }

    public void setCurrentItem(int position) {
        pager.setCurrentItem(position, false);
    }
}
