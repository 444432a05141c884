package com.fenvitix.single.data.model.v4.support

/**
JSON
{
    "title": "M",
    "area": "M",
    "type": "M",
    "desc": "M",
    "logs": "O",
    "images": "O"
}
 */
class STSupportConfig {
    val title: String
    val area: String
    val type: String
    val desc: String
    val logs: String
    val images: String

    /**
     * Every instance carries the same fixed values shown in the JSON above, and nothing can change
     * them.
     */
    init {
        this.title = "M"
        this.area = "M"
        this.type = "M"
        this.desc = "M"
        this.logs = "O"
        this.images = "O"
    }
}
