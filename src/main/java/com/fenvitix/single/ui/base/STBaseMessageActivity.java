package com.fenvitix.single.ui.base;

import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

/**
 * Base of the chat message screen: holds the message list adapter and takes its selection and
 * load-more events.
 */
public abstract class STBaseMessageActivity<V extends ViewModel, D extends ViewDataBinding> extends STBaseActivity<V, D>
        implements MessagesListAdapter.SelectionListener, MessagesListAdapter.OnLoadMoreListener {

    private static final String TAG = "STBaseMessageActivity";

    protected MessagesListAdapter<IMessage> messagesAdapter;
    protected int selectionCount;

    @Override
    public void onSelectionChanged(int count) {
        selectionCount = count;
    }

    /**
     * The whole thread is loaded at once from the view model, so there is no older page to fetch.
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        Log.d(TAG, "onLoadMore: page " + page + ", " + totalItemsCount + " messages shown");
    }
}
