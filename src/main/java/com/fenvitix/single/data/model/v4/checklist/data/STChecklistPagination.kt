/*
 * Declares no members, so an instance carries no pagination values.
 */
package com.fenvitix.single.data.model.v4.checklist.data

class STChecklistPagination
