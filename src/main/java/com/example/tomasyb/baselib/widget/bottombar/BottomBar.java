/*
 * A horizontal tab strip in which each added BottomBarTab gets an equal share of the width and a
 * click handler. The handler either reports a reselection, or moves the selection and then
 * notifies the listener. currentPosition is the only selection state, and setCurrentItem changes
 * it without notifying anyone.
 */
package com.example.tomasyb.baselib.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs; the first one starts selected.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition = 0;
    private OnTabSelectedListener listener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBar addItem(BottomBarTab tab) {
        // The position is fixed when the tab is added; the tab starts selected only if it lands on
        // currentPosition.
        final int position = tabs.size();
        tab.setSelected(position == currentPosition);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int prePosition = currentPosition;
                if (position == prePosition) {
                    // A listener must be set before any tab is clicked.
                    listener.onTabReselected(position);
                    return;
                }
                // Example: the current tab is 0 and tab 2 is tapped, so tab 0 is deselected, tab 2
                // is selected, and then onTabSelected(2, 0) and onTabUnselected(0) are called.
                setCurrentItem(position);
                listener.onTabSelected(position, prePosition);
                listener.onTabUnselected(prePosition);
            }
        });
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    public void setCurrentItem(int position) {
        // position must be below the number of tabs.
        tabs.get(currentPosition).setSelected(false);
        tabs.get(position).setSelected(true);
        currentPosition = position;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
