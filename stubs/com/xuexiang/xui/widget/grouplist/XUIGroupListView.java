// Stand-in for XUI's XUIGroupListView: a vertical list of sections, each a title and its clickable rows.
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XUIGroupListView extends LinearLayout {
    public XUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public XUICommonListItemView createItemView(CharSequence text) {
        return new XUICommonListItemView(getContext(), text);
    }

    /**
     * This stub ignores the context, which XUI uses to build the section's views.
     */
    public static Section newSection(Context context) {
        return new Section();
    }

    public static class Section {
        private CharSequence title;
        private final List<XUICommonListItemView> items = new ArrayList<>();

        public Section setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Section addItemView(XUICommonListItemView item, View.OnClickListener listener) {
            item.setOnClickListener(listener);
            items.add(item);
            return this;
        }

        public void addTo(XUIGroupListView groupListView) {
            TextView titleView = new TextView(groupListView.getContext());
            titleView.setText(title);
            groupListView.addView(titleView);
            for (XUICommonListItemView item : items) {
                groupListView.addView(item);
            }
        }
    }
}
