/*
 * Adds nothing to FragmentTabHost; both constructors pass straight through, so it can be created
 * in code or from layout XML with attributes.
 */
package com.jalritec.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * Tab host whose tabs each show a fragment in the content container (FragmentTabManager fills it).
 */
public class FragmentTabHostManager extends FragmentTabHost {

    public FragmentTabHostManager(Context context) {
        super(context);
    }

    public FragmentTabHostManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
