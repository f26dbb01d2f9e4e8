/*
 * The setSelected override is the single place that colours the title, so every change of
 * selection or type goes through it.
 */
package com.example.tomasyb.baselib.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of a BottomBar: its icon over its title, the title coloured while selected.
 */
public class BottomBarTab extends LinearLayout {

    private final TextView title;
    private String type = "";

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setPadding(0, 12, 0, 12);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(icon);
        // The icon size and the padding above are in pixels.
        addView(iconView, new LayoutParams(60, 60));
        this.title = new TextView(context);
        this.title.setText(title);
        this.title.setGravity(Gravity.CENTER);
        addView(this.title);
        // Called explicitly so that a new tab starts gray; it runs after title is assigned, which
        // the override needs.
        setSelected(false);
    }

    /**
     * The style of the tab: "hanzhong" tabs are red while selected, the others blue.
     */
    public void setType(String type) {
        this.type = type;
        // Reapplies the current state so that a change of type recolours a tab that is already
        // selected.
        setSelected(isSelected());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        title.setTextColor(!selected ? Color.GRAY : "hanzhong".equals(type) ? Color.parseColor("#E53935") : Color.parseColor("#1E88E5"));
    }
}
