// Stand-in for ChatKit's user model (the JitPack library is not served here).
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
