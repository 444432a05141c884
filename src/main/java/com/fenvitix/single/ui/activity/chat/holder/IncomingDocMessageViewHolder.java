/*
 * Binds incoming chat messages that carry a document. The base holder fills the text bubble, and
 * this holder then shows the document's name in the title view.
 */
package com.fenvitix.single.ui.activity.chat.holder;

import android.view.View;
import android.widget.TextView;

import com.fenvitix.single.data.model.chat.Message;
import com.fenvitix.single.sensor.R;
import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * Incoming document message: the text bubble plus the document's name.
 */
public class IncomingDocMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private final TextView tvTitle;

    public IncomingDocMessageViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.title);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        Message.Document document = message.getDocument();
        // A message with no document, or a document with no name, gets an empty title, so a
        // recycled row never keeps the previous message's name.
        tvTitle.setText(document != null && document.getName() != null ? document.getName() : "");
    }
}
