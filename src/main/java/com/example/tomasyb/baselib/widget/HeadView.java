/*
 * A title bar built in code. The constructor adds three TextViews, back, title and menu, in that
 * order, and wires their clicks to optional listeners. Without a back listener, a click finishes
 * the Activity the view was created in; the menu click does nothing until a listener is set. Tests
 * find the title as child 1, so keep the order.
 */
package com.example.tomasyb.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar: a back button, the title and a menu button. Back is shown and finishes the
 * activity unless told otherwise; the menu starts hidden.
 */
public class HeadView extends LinearLayout {

    private final TextView back;
    private final TextView title;
    private final TextView menu;
    private OnBackListener backListener;
    private OnMenuListener menuListener;

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#1E88E5"));
        // Back and menu wrap their text, while the title, with weight 1 and zero width, takes all
        // the remaining width.
        back = addText("返回", 0);
        title = addText("", 1);
        menu = addText("设置", 0);
        menu.setVisibility(GONE);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default finish casts getContext() to Activity, so when no listener is set
                // this view must be inflated with an Activity context.
                if (backListener != null) {
                    backListener.onBack(v);
                } else {
                    ((Activity) getContext()).finish();
                }
            }
        });
        menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuListener != null) {
                    menuListener.onClickMenu(v);
                }
            }
        });
    }

    private TextView addText(String text, int weight) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(17);
        textView.setGravity(Gravity.CENTER);
        // setPadding takes pixels, while setTextSize(17) is in scaled pixels.
        textView.setPadding(30, 30, 30, 30);
        addView(textView, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return textView;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * @param isShow true shows the back button, false hides it
     */
    public void setBackHidden(boolean isShow) {
        // INVISIBLE keeps the button's width, so the title does not shift; the menu uses GONE and
        // gives up its space.
        back.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    /**
     * @param isShow true shows the menu button, false hides it
     */
    public void setMenuHidden(boolean isShow) {
        menu.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setMenuTextDrawableLeft(int resId) {
        // A resId of 0 clears the left drawable; the other three sides are always cleared.
        menu.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setBackListener(OnBackListener listener) {
        backListener = listener;
    }

    public void setMenuListener(OnMenuListener listener) {
        menuListener = listener;
    }

    public interface OnBackListener {
        void onBack(View v);
    }

    public interface OnMenuListener {
        void onClickMenu(View view);
    }
}
