package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MPAndroidChart's BarChart, which no registry here serves: a plain View that draws
 * nothing, since the app gives its charts no data.
 */
public class BarChart extends View {

    /**
     * Only the inflation constructor exists here; MPAndroidChart's BarChart also has Context-only
     * and defStyle constructors.
     */
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
