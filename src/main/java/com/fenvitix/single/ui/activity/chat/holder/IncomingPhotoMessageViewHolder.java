/*
 * Shows a chat image message through the library's incoming image holder, and adds a caption taken
 * from the message text.
 */
package com.fenvitix.single.ui.activity.chat.holder;

import android.view.View;
import android.widget.TextView;

import com.fenvitix.single.data.model.chat.Message;
import com.fenvitix.single.sensor.R;
import com.stfalcon.chatkit.messages.MessageHolders;

public class IncomingPhotoMessageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<Message> {

    private TextView tvTitle;

    public IncomingPhotoMessageViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.title);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // The caption is set or hidden on every bind because holders are reused, so one message's
        // caption must not stay on the next. Null or empty text uses GONE so no space is kept,
        // while whitespace-only text is still shown.
        if (message.getText() == null || message.getText().equals("")) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(message.getText());
            tvTitle.setVisibility(View.VISIBLE);
        }
    }
}
