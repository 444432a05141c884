// Stand-in for ChatKit's message content marker (the JitPack library is not served here); a
// message implementing Image is shown by the image holders when its URL is set.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {

    interface Image extends MessageContentType {
        String getImageUrl();
    }
}
