/*
 * Lets the user select several chat rows through an Android contextual action mode and then copy
 * their text, or share or save a single file. A long press on a text message, or on a file message
 * that has a local file, starts the mode. After that, taps toggle rows, and the action bar shows
 * copy or the share/save submenu depending on what is selected. Selection is kept twice: in a
 * SparseArray from position to content (text or File) and in the inherited mBundledViewData
 * position list. applyContextualActionBehavior must run on every bind, because it rebuilds the map
 * from that list. Ending the mode clears both.
 */
package com.evdedex.infra.messaging_ui.view.adapter.copybehavior;

import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;
import com.evdedex.messaging.model.FileMessage;

import java.io.File;
import java.util.ArrayList;

public class MessagingContextualActionModeBehavior extends ContextualActionBehavior implements ActionMode.Callback, MenuItem.OnMenuItemClickListener {

    private static final String TAG = MessagingContextualActionModeBehavior.class.getSimpleName();
    /**
     * Set in onCreateActionMode and nulled in onDestroyActionMode, so it is non-null only while
     * the action bar is shown; enableActionItemsAsRequired does nothing while it is null.
     */
    private ActionMode mMode;

    // Selected positions mapped to their content to copy (text or local file)
    private SparseArray<Object> mSelectedItemIds = new SparseArray<>();
    /**
     * Tracks whether the action mode is wanted; setSelectable compares against it so the mode is
     * never started or finished twice.
     */
    private boolean mIsSelectable = false;
    /**
     * Assigned when the action menu is inflated; enableActionItemsAsRequired toggles their
     * visibility.
     */
    private MenuItem copyItem;
    private MenuItem moreItem;

    public MessagingContextualActionModeBehavior(ArrayList<Integer> mBundledViewData, boolean mIsFileSelectedBeforeOrientation) {
        super(mBundledViewData, mIsFileSelectedBeforeOrientation);
    }

    /**
     * Reads the view's current selected state, so the caller must set it first, then adds or
     * removes the position in both structures and refreshes the menu. Example: position 4 selected
     * with text "hi" gives map {4:"hi"} and list [4].
     */
    private void addSelectedItem(int position, BaseViewHolder viewHolder, FileMessage fileMessage) {
        boolean isSelected = viewHolder.itemView.isSelected();
        // The local file for file messages, otherwise the text to copy
        Object itemToAdd = hasFilePath(fileMessage) ? new File(fileMessage.getLocalUrl()) : viewHolder.getTextToCopy();
        if (isSelected) {
            mSelectedItemIds.put(position, itemToAdd);
            // setSelected calls this again for positions already in the restored list, so the
            // check keeps the list free of duplicates.
            if (!mBundledViewData.contains(position)) {
                mBundledViewData.add(position);
            }
        } else {
            mSelectedItemIds.delete(position);
            // The Integer cast selects remove(Object); without it remove(int) would drop whatever
            // element sits at index position.
            mBundledViewData.remove((Integer) position);
        }
        enableActionItemsAsRequired();
    }

    public ArrayList<Integer> getListOfSelectedItems() {
        return mBundledViewData;
    }

    public boolean getIfFileSelectedBeforeOrientation() {
        return hasFile();
    }

    /**
     * Reopens the action mode when positions were handed in at construction, so restored
     * selections come back with their action bar.
     */
    public void setActionMode() {
        if (mBundledViewData.size() > 0) {
            setSelectable(true);
        }
    }

    private boolean hasFile() {
        // The counts differ while some listed positions have not been bound yet and so have no
        // content in the map. Example: list [2,5] with only 2 bound. In that case the inherited
        // mIsFileSelected flag answers instead of the partial map.
        if (mSelectedItemIds.size() != mBundledViewData.size()) {
            return mIsFileSelected;
        }

        if (mSelectedItemIds != null) {
            // Once both agree, any File value means the selection contains a file message.
            for (int i = 0; i < mSelectedItemIds.size(); i++) {
                Object itemAtPosition = mSelectedItemIds.get(mSelectedItemIds.keyAt(i));
                if (itemAtPosition instanceof File) {
                    return true;
                }
            }
        }
        return false;
    }

    private void clearAll() {
        mSelectedItemIds.clear();
        mBundledViewData.clear();
        setSelectable(false);
    }

    /**
     * True only when the map holds content for the position, which is what setSelected uses for
     * rows outside the list.
     */
    private boolean isSelected(int position) {
        return mSelectedItemIds.get(position) != null;
    }

    private void setSelectable(boolean isSelectable) {
        if (mIsSelectable == isSelectable) {
            return;
        }
        // The flag is updated before startActionMode because onCreateActionMode checks
        // isSelectable() and would refuse to create the mode otherwise.
        mIsSelectable = isSelectable;
        if (isSelectable) {
            mActivityProvider.getActivity().startActionMode(this);
        } else {
            if (mMode != null) {
                // Finishing the mode leads to onDestroyActionMode, which clears all selection
                // state.
                mMode.finish();
            }
        }
        LPLog.INSTANCE.d(TAG, "set Selectable : " + isSelectable);
    }

    public boolean isSelectable() {
        return mIsSelectable;
    }

    public void setOnClickListener(int position, BaseViewHolder viewHolder, FileMessage fileMessage) {
        viewHolder.setOnClickListener(view -> onViewClick(position, viewHolder, fileMessage));
    }

    /**
     * Same handler as setOnClickListener, but returned for the caller to attach.
     */
    public View.OnClickListener getOnClickListener(int position, BaseViewHolder viewHolder, FileMessage fileMessage) {
        return view -> onViewClick(position, viewHolder, fileMessage);
    }

    private void onViewClick(int position, BaseViewHolder viewHolder, FileMessage fileMessage) {
        // Only while in selectable state, and only for text messages or files with a local path
        if (isSelectable() && (fileMessage == null || hasFilePath(fileMessage))) {
            // Toggle the selection state
            viewHolder.itemView.setSelected(!viewHolder.itemView.isSelected());
            addSelectedItem(position, viewHolder, fileMessage);
        }
    }

    private void setOnLongClickListener(int position, BaseViewHolder viewHolder, FileMessage fileMessage) {
        viewHolder.setOnLongClickListener((view) -> onViewLongClick(position, viewHolder, fileMessage));
    }

    public View.OnLongClickListener getOnLongClickListener(int position, BaseViewHolder viewHolder, FileMessage fileMessage) {
        return (view) -> onViewLongClick(position, viewHolder, fileMessage);
    }

    /**
     * Starts the mode only when it is not already active; returns true to consume the long press,
     * and false in every other case.
     */
    private boolean onViewLongClick(int position, BaseViewHolder viewHolder, FileMessage fileMessage) {
        if (!isSelectable()) {
            // If it's not a file message (by other words, it's a text message) or the file selected
            // has local file
            if (fileMessage == null || hasFilePath(fileMessage)) {
                setSelectable(true);
                // The view must be marked selected before addSelectedItem, which reads that state
                // to decide between adding and removing.
                viewHolder.itemView.setSelected(true);
                addSelectedItem(position, viewHolder, fileMessage);
                return true;
            }
        }
        return false;
    }

    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setLongClickable(false);
    }

    /**
     * On bind, a position in the restored list is reselected and its content put back into the
     * map. Any other position takes its view state from the map. Example: list [3]; binding 3
     * selects it, binding 7 only refreshes the menu and leaves it unselected.
     */
    private void setSelected(int position, BaseViewHolder viewHolder, FileMessage fileMessage) {
        if (mBundledViewData != null && mBundledViewData.size() != 0) {
            if (mBundledViewData.contains(position)) {
                viewHolder.itemView.setSelected(true);
                addSelectedItem(position, viewHolder, fileMessage);
                return;
            }
            enableActionItemsAsRequired();
        }
        viewHolder.itemView.setSelected(isSelected(position));
    }

    /**
     * Listeners are attached before the selection state is restored.
     */
    public void applyContextualActionBehavior(int position, BaseViewHolder viewHolder, FileMessage fileMessage) {
        setOnLongClickListener(position, viewHolder, fileMessage);
        setOnClickListener(position, viewHolder, fileMessage);
        setSelected(position, viewHolder, fileMessage);
    }

    // Called when the action mode is created; startActionMode() was called
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returns false unless setSelectable(true) ran first, and returning false cancels the
        // mode.
        if (isSelectable()) {
            mMode = mode;
            mMenuCallback.onMenuOpen();

            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mActivityProvider.getActivity().getMenuInflater();
            inflater.inflate(R.menu.lpmessaging_ui_action_mode_item_menu, menu);
            copyItem = menu.findItem(R.id.action_mode_menu_copy);
            moreItem = menu.findItem(R.id.action_mode_menu_more);
            // The share and save submenu items go to onMenuItemClick instead of
            // onActionItemClicked.
            moreItem.getSubMenu().findItem(R.id.action_mode_more_menu_share).setOnMenuItemClickListener(this);
            moreItem.getSubMenu().findItem(R.id.action_mode_more_menu_save).setOnMenuItemClickListener(this);

            return true;
        }
        return false;
    }

    /**
     * Rules: an empty selection closes the mode; a single file shows only the more menu; several
     * rows that include a file hide both items; text-only selections show copy. Example: two text
     * rows show copy.
     */
    private void enableActionItemsAsRequired() {
        if (mMode != null) {
            if (mBundledViewData.size() == 0) {
                setSelectable(false);
            } else if (mBundledViewData.size() == 1 && hasFile()) {
                copyItem.setVisible(false);
                moreItem.setVisible(true);
            } else if (mBundledViewData.size() > 1 && hasFile()) {
                copyItem.setVisible(false);
                moreItem.setVisible(false);
            } else {
                copyItem.setVisible(true);
                moreItem.setVisible(false);
            }
        }
    }


    // Called to refresh an action mode's action menu whenever it is invalidated.
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    // Called to report a user click on an action button.
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Copy joins every selected text and hands it to the clipboard action.
        if (item.getItemId() == R.id.action_mode_menu_copy) {
            String messagesText = getSelectionTextToCopy();
            mContextualItemAction.PerformCopyTextToClipboard(messagesText);
            // Finishing triggers onDestroyActionMode, which clears the selection.
            mode.finish(); // Action picked, so close the CAB
            return true;
        } else if (item.getItemId() == R.id.action_mode_menu_more) {
            // The more item is consumed here; its submenu entries are handled by onMenuItemClick.
            return true;
        }
        return false;
    }

    /**
     * SparseArray keys are iterated in ascending order, so texts join in list order with newlines
     * between them and none at the end. Example: {1:"a",3:"b"} gives "a\nb".
     */
    private String getSelectionTextToCopy() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < mSelectedItemIds.size(); i++) {
            LPLog.INSTANCE.d(TAG, "mSelectedPositions.keyAt(i) = " + mSelectedItemIds.keyAt(i));
            result.append(mSelectedItemIds.get(mSelectedItemIds.keyAt(i)));
            if (i < mSelectedItemIds.size() - 1) {
                result.append('\n');
            }
        }

        return result.toString();
    }

    // Called when the action mode is exited
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clears both structures and the selectable flag before notifying and dropping the mode
        // reference.
        clearAll();
        mMenuCallback.onMenuClose();
        mMode = null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Takes the first entry. The more menu is visible only when exactly one file is selected,
        // so that entry is the File.
        File selectedFile = (File) mSelectedItemIds.get(mSelectedItemIds.keyAt(0));
        if (selectedFile != null) {
            if (item.getItemId() == R.id.action_mode_more_menu_share) {
                mContextualItemAction.performFileAction(selectedFile.getPath(), ContextualItemAction.Action.SHARE);
                return true;
            } else if (item.getItemId() == R.id.action_mode_more_menu_save) {
                mContextualItemAction.performSaveFile(selectedFile.getPath());
                return true;
            }
        }
        return false;
    }
}
