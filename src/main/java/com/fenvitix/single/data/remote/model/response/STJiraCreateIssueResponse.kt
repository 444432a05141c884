/*
 * Holds an issue-creation response's id, key and error messages, each nullable.
 */
package com.fenvitix.single.data.remote.model.response

data class STJiraCreateIssueResponse(
    var id: String? = null,
    var key: String? = null,
    var errorMessage: List<String>? = null
)
