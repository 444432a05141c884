// Stand-in for ChatKit's message list adapter (the JitPack library is not served here): binds
// messages, newest first, into a RecyclerView through the MessageHolders rows, with click,
// view-click, selection and load-more callbacks.
package com.stfalcon.chatkit.messages;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<?>> {

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageViewClickListener<MESSAGE extends IMessage> {
        void onMessageViewClick(View view, MESSAGE message);
    }

    public interface OnMessageViewLongClickListener<MESSAGE extends IMessage> {
        void onMessageViewLongClick(View view, MESSAGE message);
    }

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private final Set<String> selectedIds = new HashSet<>();
    private final List<Integer> clickViewIds = new ArrayList<>();
    private final List<OnMessageViewClickListener<MESSAGE>> clickViewListeners = new ArrayList<>();
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private OnMessageViewClickListener<MESSAGE> onMessageViewClickListener;
    private SelectionListener selectionListener;
    private OnLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private int loadMoreRequestedAt = -1;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    /**
     * Unlike ChatKit, which inserts a date header row whenever the new message falls on another
     * day than the newest one, this stub adds only the message, so the list never shows date rows.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) recyclerView.scrollToPosition(0);
    }

    public void clear() {
        items.clear();
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> listener) {
        onMessageClickListener = listener;
    }

    public void setOnMessageViewClickListener(OnMessageViewClickListener<MESSAGE> listener) {
        onMessageViewClickListener = listener;
    }

    public void registerViewClickListener(int viewId, OnMessageViewClickListener<MESSAGE> listener) {
        clickViewIds.add(viewId);
        clickViewListeners.add(listener);
    }

    /** Long press selects a message; while any is selected, a tap toggles selection. */
    public void enableSelectionMode(SelectionListener listener) {
        selectionListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position), senderId);
    }

    @NonNull
    @Override
    public MessageHolders.BaseMessageViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.createHolder(parent, viewType, imageLoader);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull MessageHolders.BaseMessageViewHolder<?> holder, int position) {
        MESSAGE message = items.get(position);
        holder.isSelected = selectedIds.contains(message.getId());
        ((MessageHolders.BaseMessageViewHolder) holder).onBind(message);
        holder.itemView.setOnClickListener(v -> {
            if (selectionListener != null && !selectedIds.isEmpty()) {
                toggleSelection(holder);
                return;
            }
            if (onMessageClickListener != null) onMessageClickListener.onMessageClick(message);
            if (onMessageViewClickListener != null) onMessageViewClickListener.onMessageViewClick(v, message);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (selectionListener == null) return false;
            toggleSelection(holder);
            return true;
        });
        for (int i = 0; i < clickViewIds.size(); i++) {
            View view = holder.itemView.findViewById(clickViewIds.get(i));
            OnMessageViewClickListener<MESSAGE> listener = clickViewListeners.get(i);
            if (view != null) view.setOnClickListener(v -> listener.onMessageViewClick(v, message));
        }
    }

    private void toggleSelection(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        String id = items.get(position).getId();
        if (!selectedIds.remove(id)) selectedIds.add(id);
        notifyItemChanged(position);
        selectionListener.onSelectionChanged(selectedIds.size());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (loadMoreListener == null || !(view.getLayoutManager() instanceof LinearLayoutManager)) return;
                int lastVisible = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
                int total = getItemCount();
                // The oldest message is last; asking once per list size.
                if (total > 0 && lastVisible >= total - 1 && loadMoreRequestedAt != total) {
                    loadMoreRequestedAt = total;
                    loadMoreListener.onLoadMore(total / 20 + 1, total);
                }
            }
        });
    }
}
