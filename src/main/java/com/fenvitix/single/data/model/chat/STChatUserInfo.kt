package com.fenvitix.single.data.model.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sender or recipient of a chat message: the person and their company.
 */
@Parcelize
class STChatUserInfo(
    var id: String?,
    var name: String?,
    var companyName: String?,
    var companyId: String?,
    var companyLogo: String?,
    var avatar: String?,
    var companyLogoS3: String?,
    var avatarS3: String?,
) : Parcelable
