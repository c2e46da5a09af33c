// Stand-in for yanzhenjie SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView): a RecyclerView whose items, swiped to the left, show the right menu made by
// the SwipeMenuCreator (as a popup over the item); a tap on a menu item reaches the SwipeMenuItemClickListener.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private PopupMenu mOpenMenu;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Unlike the library, which slides the item aside to reveal its buttons, a left swipe here
        // springs the item back and lists the right menu's texts in a PopupMenu; the left menu is
        // built but never shown.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public int getSwipeDirs(RecyclerView recyclerView, ViewHolder viewHolder) {
                return mSwipeMenuCreator == null ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                if (getAdapter() != null) getAdapter().notifyItemChanged(position);
                openMenu(viewHolder, position);
            }
        }).attachToRecyclerView(this);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        mSwipeMenuCreator = menuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener menuItemClickListener) {
        mSwipeMenuItemClickListener = menuItemClickListener;
    }

    public void smoothCloseMenu() {
        if (mOpenMenu != null) mOpenMenu.dismiss();
        mOpenMenu = null;
    }

    private void openMenu(ViewHolder holder, int adapterPosition) {
        SwipeMenu left = new SwipeMenu(), right = new SwipeMenu();
        mSwipeMenuCreator.onCreateMenu(left, right, holder.getItemViewType());
        if (right.items.isEmpty()) return;
        smoothCloseMenu();
        mOpenMenu = new PopupMenu(getContext(), holder.itemView);
        for (int i = 0; i < right.items.size(); i++) {
            mOpenMenu.getMenu().add(0, i, i, right.items.get(i).mText);
        }
        mOpenMenu.setOnMenuItemClickListener(item -> {
            // The listener gets a bridge made only from the adapter position, so which menu item
            // was tapped is not passed on, unlike the library's bridge, which also carries the
            // menu position.
            if (mSwipeMenuItemClickListener != null) mSwipeMenuItemClickListener.onItemClick(new SwipeMenuBridge(adapterPosition));
            return true;
        });
        mOpenMenu.show();
    }
}
