/*
 * Draws the auto_select_server_icon drawable as a strip below each visible row of a RecyclerView,
 * spanning the width inside its padding.
 */
package org.fenvevel.android.client;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

class BOOKER_SimpleItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable drawable;

    BOOKER_SimpleItemDecoration(Context context) {
        drawable = ContextCompat.getDrawable(context, R.drawable.auto_select_server_icon);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + drawable.getIntrinsicHeight();

            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }
}
