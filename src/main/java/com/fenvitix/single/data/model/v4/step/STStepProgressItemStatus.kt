/*
 * Progress states; STStepProgress and STStepProgressItem both default to None.
 */
package com.fenvitix.single.data.model.v4.step

enum class STStepProgressItemStatus {
    None,
    Uploading,
    Queued,
    Success,
    Failed
}
