/*
 * Gives each chat row a long-press context menu instead of a selection mode: copy for text
 * messages, and share and save for file messages that have a local file. No selection state is
 * kept, so every selection-related method returns a fixed value or does nothing. The menu is built
 * fresh each time it opens, from the listener attached by applyContextualActionBehavior or
 * getOnLongClickListener.
 */
package com.evdedex.infra.messaging_ui.view.adapter.copybehavior;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;
import com.evdedex.messaging.model.FileMessage;

import java.util.ArrayList;

public class MessagingContextualSimpleMenuBehavior extends ContextualActionBehavior {

    public MessagingContextualSimpleMenuBehavior(ArrayList<Integer> mBundledViewData, boolean mIsFileSelectedBeforeOrientation) {
        super(mBundledViewData, mIsFileSelectedBeforeOrientation);
    }

    @Override
    public void applyContextualActionBehavior(int position, BaseViewHolder viewHolder, FileMessage fileMessage) {
        applyListeners(viewHolder, fileMessage);
    }

    private void applyListeners(BaseViewHolder viewHolder, FileMessage fileMessage) {
        // The listener runs each time the context menu is created, inflating the menu and then
        // adjusting which items are visible.
        viewHolder.itemView.setOnCreateContextMenuListener((contextMenu, view, contextMenuInfo) -> {
            // Without an activity provider, nothing is inflated into the menu.
            if (mActivityProvider != null) {
                // The text is captured when the menu opens, so copy uses the row's text at that
                // moment.
                String textToCopy = viewHolder.getTextToCopy();
                MenuInflater menuInflater = mActivityProvider.getActivity().getMenuInflater();
                menuInflater.inflate(R.menu.lpmessaging_ui_item_copy_menu, contextMenu);
                // A file message without a local path adds no listeners and changes no visibility,
                // so its items keep their defaults from the menu resource.
                if (fileMessage != null) {
                    if (hasFilePath(fileMessage)) {
                        MenuItem shareMenuItem = contextMenu.findItem(R.id.context_menu_share);
                        shareMenuItem.setVisible(true);
                        shareMenuItem.setOnMenuItemClickListener(item -> {
                            mContextualItemAction.performFileAction(fileMessage.getLocalUrl(), ContextualItemAction.Action.SHARE);
                            return true;
                        });

                        MenuItem saveMenuItem = contextMenu.findItem(R.id.context_menu_save);
                        saveMenuItem.setVisible(true);
                        saveMenuItem.setOnMenuItemClickListener(item -> {
                            mContextualItemAction.performSaveFile(fileMessage.getLocalUrl());
                            return true;
                        });

                        // Copy is hidden for files because there is no text to copy.
                        contextMenu.findItem(R.id.context_menu_copy).setVisible(false);
                    }
                } else {
                    MenuItem contextMenuItem = contextMenu.findItem(R.id.context_menu_copy);
                    contextMenuItem.setOnMenuItemClickListener(item -> {
                        mContextualItemAction.PerformCopyTextToClipboard(textToCopy);
                        return true;
                    });
                    contextMenuItem.setVisible(true);

                    // Text messages have no file, so share and save are hidden.
                    contextMenu.findItem(R.id.context_menu_share).setVisible(false);
                    contextMenu.findItem(R.id.context_menu_save).setVisible(false);
                }
            }

        });
    }

    @Override
    public View.OnLongClickListener getOnLongClickListener(int position, BaseViewHolder viewHolder, FileMessage fileMessage) {
        // Attaches the context menu listener as a side effect. The returned listener returns
        // false, so the long press is not consumed and the view goes on to show its context menu.
        applyListeners(viewHolder, fileMessage);
        return view -> false;
    }

    @Override
    public boolean isSelectable() {
        // This behavior never enters a selection state.
        return false;
    }

    @Override
    public View.OnClickListener getOnClickListener(int position, BaseViewHolder viewHolder, FileMessage fileMessage) {
        return null;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {

    }

    @Override
    public ArrayList<Integer> getListOfSelectedItems() {
        // Returns null rather than an empty list, so callers must handle null.
        return null;
    }

    @Override
    public boolean getIfFileSelectedBeforeOrientation() {
        return false;
    }

    @Override
    public void setActionMode() {

    }
}
