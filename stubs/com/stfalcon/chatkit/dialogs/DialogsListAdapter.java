// Stand-in for ChatKit's conversation list adapter (the JitPack library is not served here):
// binds each dialog's photo, name, last message, its date and the unread count into the given
// row layout (views named dialogAvatar, dialogName, dialogLastMessage, dialogDate,
// dialogUnreadBubble).
package com.stfalcon.chatkit.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class DialogsListAdapter<DIALOG extends IDialog> extends RecyclerView.Adapter<DialogsListAdapter.DialogViewHolder> {

    public interface OnDialogClickListener<DIALOG extends IDialog> {
        void onDialogClick(DIALOG dialog);
    }

    public interface OnDialogLongClickListener<DIALOG extends IDialog> {
        void onDialogLongClick(DIALOG dialog);
    }

    private final int itemLayoutId;
    private final ImageLoader imageLoader;
    private List<DIALOG> items = new ArrayList<>();
    private OnDialogClickListener<DIALOG> onDialogClickListener;
    private OnDialogLongClickListener<DIALOG> onDialogLongClickListener;
    private DateFormatter.Formatter datesFormatter;

    public DialogsListAdapter(int itemLayoutId, ImageLoader imageLoader) {
        this.itemLayoutId = itemLayoutId;
        this.imageLoader = imageLoader;
    }

    public void setItems(List<DIALOG> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnDialogClickListener(OnDialogClickListener<DIALOG> listener) {
        onDialogClickListener = listener;
    }

    public void setOnDialogLongClickListener(OnDialogLongClickListener<DIALOG> listener) {
        onDialogLongClickListener = listener;
    }

    public void setDatesFormatter(DateFormatter.Formatter formatter) {
        datesFormatter = formatter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public DialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows get no style from DialogsList, unlike ChatKit, where the list hands its style
        // attributes to the adapter; colours and sizes come only from the given layout.
        DialogViewHolder holder = new DialogViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DialogViewHolder holder, int position) {
        DIALOG dialog = items.get(position);
        holder.onBind(dialog);
        holder.itemView.setOnClickListener(v -> {
            if (onDialogClickListener != null) onDialogClickListener.onDialogClick(dialog);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onDialogLongClickListener != null) onDialogLongClickListener.onDialogLongClick(dialog);
            return onDialogLongClickListener != null;
        });
    }

    static class DialogViewHolder extends ViewHolder<IDialog> {
        private DialogsListAdapter<?> adapter;
        private final ImageView avatar = find("dialogAvatar");
        private final TextView name = find("dialogName");
        private final TextView lastMessage = find("dialogLastMessage");
        private final TextView date = find("dialogDate");
        private final TextView unread = find("dialogUnreadBubble");

        DialogViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(IDialog dialog) {
            if (name != null) name.setText(dialog.getDialogName());
            if (avatar != null && adapter.imageLoader != null) adapter.imageLoader.loadImage(avatar, dialog.getDialogPhoto(), null);
            IMessage message = dialog.getLastMessage();
            if (lastMessage != null) lastMessage.setText(message != null ? message.getText() : "");
            if (date != null) {
                if (message == null || message.getCreatedAt() == null) date.setText("");
                else if (adapter.datesFormatter != null) date.setText(adapter.datesFormatter.format(message.getCreatedAt()));
                else date.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.STRING_DAY_MONTH));
            }
            if (unread != null) {
                unread.setText(String.valueOf(dialog.getUnreadCount()));
                unread.setVisibility(dialog.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
