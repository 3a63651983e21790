/*
 * View group that hosts a single child and sizes itself from it, passing ad listener, size and
 * unit id through to field a. onMeasure uses the first child's measured size. When there is no
 * visible child, it uses the pixel size of the AdSize from getAdSize. onLayout then centers that
 * child. Every getter and setter dereferences a, so they fail while a is null; onMeasure catches
 * that case.
 */
package com.google.android.gms.ads.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ajn;
import com.google.android.gms.internal.axu;
import com.google.android.gms.internal.it;

@axu
public final class b extends ViewGroup {
    private ajn a;

    public final AdListener getAdListener() {
        return this.a.b();
    }

    public final AdSize getAdSize() {
        return this.a.c();
    }

    public final String getAdUnitId() {
        return this.a.e();
    }

    /**
     * Coordinates are relative to this view. Example: a 320 by 50 child in a 360 by 60 box gets
     * childLeft (360-320)/2 = 20 and childTop (60-50)/2 = 5, so it spans 20,5 to 340,55. Odd
     * leftovers round down, leaving the extra pixel on the right or bottom.
     */
    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // A gone or absent child is not laid out.
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Center the single child inside this view
            int childLeft = ((right - left) - measuredWidth) / 2;
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width starts at 0 so a failed size lookup leaves a zero width.
        int width = 0;
        int height;
        View childAt = getChildAt(0);
        // With no child to measure, the size comes from the configured AdSize in pixels for this
        // view's context.
        if (childAt == null || childAt.getVisibility() == View.GONE) {
            AdSize adSize = null;
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                it.b("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                height = 0;
            }
        } else {
            // The parent's specs are passed straight to the child, and its measured size becomes
            // this view's wanted size.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // The suggested minimums can raise the size, then resolveSize fits it to the parent's
        // spec: EXACTLY takes the spec size and AT_MOST caps the value. Example: width 320 under
        // AT_MOST 300 gives 300.
        setMeasuredDimension(View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    public final void setAdListener(AdListener adListener) {
        this.a.a(adListener);
    }

    public final void setAdSize(AdSize adSize) {
        // The single size is wrapped in a one-element array.
        this.a.a(new AdSize[]{adSize});
    }

    public final void setAdUnitId(String str) {
        this.a.a(str);
    }

    /**
     * Passes a null Context to ViewGroup and does not assign field a.
     */
    protected b() {
        super(null);
    }
}
