// Stand-in for ChatKit's conversation model (the JitPack library is not served here): what a
// dialog row shows.
package com.stfalcon.chatkit.commons.models;

public interface IDialog<MESSAGE extends IMessage> {
    String getId();

    String getDialogPhoto();

    String getDialogName();

    MESSAGE getLastMessage();

    int getUnreadCount();
}
